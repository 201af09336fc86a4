/*
 * Exposes the six buttons of the content_main layout as typed fields under a ConstraintLayout
 * root. inflate builds the tree from the layout and, after optionally attaching it to a parent,
 * passes the root to bind. bind resolves the buttons in a fixed order, throws for the first one
 * that is absent, and otherwise builds an instance holding all six. The constructor is private and
 * only bind calls it, so every field of an instance refers to a view that was present.
 */
package br.android.caixarapido.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.android.caixarapido.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMainCliente;

  @NonNull
  public final Button btnMainItem;

  @NonNull
  public final Button btnMainPedido;

  @NonNull
  public final Button btnMainPedidosAbertos;

  @NonNull
  public final Button btnMainPedidosFechados;

  @NonNull
  public final Button btnMainProduto;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMainCliente,
      @NonNull Button btnMainItem, @NonNull Button btnMainPedido,
      @NonNull Button btnMainPedidosAbertos, @NonNull Button btnMainPedidosFechados,
      @NonNull Button btnMainProduto) {
    this.rootView = rootView;
    this.btnMainCliente = btnMainCliente;
    this.btnMainItem = btnMainItem;
    this.btnMainPedido = btnMainPedido;
    this.btnMainPedidosAbertos = btnMainPedidosAbertos;
    this.btnMainPedidosFechados = btnMainPedidosFechados;
    this.btnMainProduto = btnMainProduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false so the inflater returns
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Leaving the block early keeps in id the last id tried; a fully successful pass returns from
    // inside and never reaches the error.
    missingId: {
      id = R.id.btn_main_cliente;
      Button btnMainCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnMainCliente == null) {
        break missingId;
      }

      id = R.id.btn_main_item;
      Button btnMainItem = ViewBindings.findChildViewById(rootView, id);
      if (btnMainItem == null) {
        break missingId;
      }

      id = R.id.btn_main_pedido;
      Button btnMainPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnMainPedido == null) {
        break missingId;
      }

      // The open and closed order buttons have separate ids, and each is required, so a layout
      // holding only one of them fails bind.
      id = R.id.btn_main_pedidos_abertos;
      Button btnMainPedidosAbertos = ViewBindings.findChildViewById(rootView, id);
      if (btnMainPedidosAbertos == null) {
        break missingId;
      }

      id = R.id.btn_main_pedidos_fechados;
      Button btnMainPedidosFechados = ViewBindings.findChildViewById(rootView, id);
      if (btnMainPedidosFechados == null) {
        break missingId;
      }

      id = R.id.btn_main_produto;
      Button btnMainProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnMainProduto == null) {
        break missingId;
      }

      // The root cast requires bind's argument to be a ConstraintLayout; another class throws
      // ClassCastException even when all six buttons were found.
      return new ContentMainBinding((ConstraintLayout) rootView, btnMainCliente, btnMainItem,
          btnMainPedido, btnMainPedidosAbertos, btnMainPedidosFechados, btnMainProduto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
