/*
 * Holds typed references to the ListView and title TextView of the content_list_pedidos layout,
 * whose root is a ConstraintLayout. inflate creates the tree from that layout and passes it to
 * bind; bind resolves both views by id, throwing for the first that is missing, and only a
 * complete set produces an instance, so neither field is ever null.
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

public final class ContentListPedidosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvLista;

  @NonNull
  public final TextView tvTitulo;

  private ContentListPedidosBinding(@NonNull ConstraintLayout rootView, @NonNull ListView lvLista,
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
  public static ContentListPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_list_pedidos, parent, false);
    // When true the view is added to parent with the layout params the inflater derived from it; a
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListPedidosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lv_lista;
      ListView lvLista = ViewBindings.findChildViewById(rootView, id);
      if (lvLista == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ContentListPedidosBinding((ConstraintLayout) rootView, lvLista, tvTitulo);
    }
    // The exception carries the resource name of the absent id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
