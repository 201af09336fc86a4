/*
 * Binds the linha_pedidos layout, a LinearLayout root holding four TextViews whose ids share the
 * lista_linha_pedidos_abertos prefix. inflate builds the tree, adds it to a parent only when
 * asked, and delegates to bind. bind looks up the four ids in order and constructs the binding
 * only after all are found, so none of the public fields is ever null. A missing id instead ends
 * bind with a NullPointerException carrying that id's resource name.
 */
package br.android.caixarapido.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.android.caixarapido.R;

public final class LinhaPedidosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listaLinhaPedidosAbertosId;

  @NonNull
  public final TextView listaLinhaPedidosAbertosNome;

  @NonNull
  public final TextView listaLinhaPedidosAbertosQtd;

  @NonNull
  public final TextView listaLinhaPedidosAbertosValor;

  /**
   * The constructor is private; the only path here is bind, after every lookup has succeeded.
   */
  private LinhaPedidosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listaLinhaPedidosAbertosId,
      @NonNull TextView listaLinhaPedidosAbertosNome,
      @NonNull TextView listaLinhaPedidosAbertosQtd,
      @NonNull TextView listaLinhaPedidosAbertosValor) {
    this.rootView = rootView;
    this.listaLinhaPedidosAbertosId = listaLinhaPedidosAbertosId;
    this.listaLinhaPedidosAbertosNome = listaLinhaPedidosAbertosNome;
    this.listaLinhaPedidosAbertosQtd = listaLinhaPedidosAbertosQtd;
    this.listaLinhaPedidosAbertosValor = listaLinhaPedidosAbertosValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinhaPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinhaPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters during inflation. Attaching is a separate addView
    // call, so inflate(inflater) leaves the row detached.
    View root = inflater.inflate(R.layout.linha_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinhaPedidosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is id, nome, qtd, valor, and a break leaves id on the first failure. For
    // example, if only the valor TextView is absent, the three earlier lookups succeed and the
    // message names lista_linha_pedidos_abertos_valor.
    missingId: {
      id = R.id.lista_linha_pedidos_abertos_id;
      TextView listaLinhaPedidosAbertosId = ViewBindings.findChildViewById(rootView, id);
      if (listaLinhaPedidosAbertosId == null) {
        break missingId;
      }

      id = R.id.lista_linha_pedidos_abertos_nome;
      TextView listaLinhaPedidosAbertosNome = ViewBindings.findChildViewById(rootView, id);
      if (listaLinhaPedidosAbertosNome == null) {
        break missingId;
      }

      id = R.id.lista_linha_pedidos_abertos_qtd;
      TextView listaLinhaPedidosAbertosQtd = ViewBindings.findChildViewById(rootView, id);
      if (listaLinhaPedidosAbertosQtd == null) {
        break missingId;
      }

      id = R.id.lista_linha_pedidos_abertos_valor;
      TextView listaLinhaPedidosAbertosValor = ViewBindings.findChildViewById(rootView, id);
      if (listaLinhaPedidosAbertosValor == null) {
        break missingId;
      }

      return new LinhaPedidosBinding((LinearLayout) rootView, listaLinhaPedidosAbertosId,
          listaLinhaPedidosAbertosNome, listaLinhaPedidosAbertosQtd,
          listaLinhaPedidosAbertosValor);
    }
    // All four ids come from R.id, so getResourceName resolves whichever one failed to its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
