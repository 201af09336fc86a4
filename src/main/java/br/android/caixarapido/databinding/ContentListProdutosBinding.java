/*
 * Gives typed access to the content_list_produtos layout: a ListView and a title TextView under a
 * ConstraintLayout root. The inflate overloads share one path that inflates the layout, optionally
 * attaches it, and hands its root to bind; bind checks both ids in turn and either throws naming
 * the first missing one or returns the binding, whose getRoot yields that root.
 */
package br.android.caixarapido.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.android.caixarapido.R;

public final class ContentListProdutosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvLista;

  @NonNull
  public final TextView tvTitulo;

  private ContentListProdutosBinding(@NonNull ConstraintLayout rootView, @NonNull ListView lvLista,
      @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.lvLista = lvLista;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind needs; passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.content_list_produtos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListProdutosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lv_lista;
      // A view found under this id that is not a ListView fails at this assignment with a
      // ClassCastException.
      ListView lvLista = ViewBindings.findChildViewById(rootView, id);
      if (lvLista == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      return new ContentListProdutosBinding((ConstraintLayout) rootView, lvLista, tvTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
