/*
 * Wraps the content_list_itens layout, a ConstraintLayout holding a ListView and a title TextView,
 * in typed fields. Either inflate overload builds the tree and calls bind, which resolves lv_lista
 * then tv_titulo inside that tree and throws for the first one not found; otherwise the instance
 * keeps both views plus the root returned by getRoot.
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

public final class ContentListItensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvLista;

  @NonNull
  public final TextView tvTitulo;

  private ContentListItensBinding(@NonNull ConstraintLayout rootView, @NonNull ListView lvLista,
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
  public static ContentListItensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListItensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new layout root; the parent, if any,
    // only shapes that root's layout params.
    View root = inflater.inflate(R.layout.content_list_itens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListItensBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lv_lista;
      // Only views under the given root are searched, so an lv_lista belonging to another layout
      // on screen can't satisfy this lookup.
      ListView lvLista = ViewBindings.findChildViewById(rootView, id);
      if (lvLista == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      return new ContentListItensBinding((ConstraintLayout) rootView, lvLista, tvTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
