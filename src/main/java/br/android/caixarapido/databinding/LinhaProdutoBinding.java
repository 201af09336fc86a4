/*
 * Binds the linha_produto layout, a LinearLayout root with three TextViews exposed as
 * listaLinhaProdutoNome, listaLinhaProdutoQtd and listaLinhaProdutoValor. inflate creates the
 * tree, attaches it only when asked, and then calls bind. bind searches the root's descendants for
 * each id and returns a binding only when all three are present; otherwise it throws
 * NullPointerException naming the first one absent.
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

public final class LinhaProdutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listaLinhaProdutoNome;

  @NonNull
  public final TextView listaLinhaProdutoQtd;

  @NonNull
  public final TextView listaLinhaProdutoValor;

  private LinhaProdutoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listaLinhaProdutoNome, @NonNull TextView listaLinhaProdutoQtd,
      @NonNull TextView listaLinhaProdutoValor) {
    this.rootView = rootView;
    this.listaLinhaProdutoNome = listaLinhaProdutoNome;
    this.listaLinhaProdutoQtd = listaLinhaProdutoQtd;
    this.listaLinhaProdutoValor = listaLinhaProdutoValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinhaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinhaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, shapes the root's layout parameters but is not attached here. The
    // addView below does that, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.linha_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinhaProdutoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // nome, qtd and valor are checked in that order. For example, a layout missing only
    // lista_linha_produto_qtd fails at the second lookup, and valor is never searched.
    missingId: {
      id = R.id.lista_linha_produto_nome;
      TextView listaLinhaProdutoNome = ViewBindings.findChildViewById(rootView, id);
      if (listaLinhaProdutoNome == null) {
        break missingId;
      }

      id = R.id.lista_linha_produto_qtd;
      TextView listaLinhaProdutoQtd = ViewBindings.findChildViewById(rootView, id);
      if (listaLinhaProdutoQtd == null) {
        break missingId;
      }

      id = R.id.lista_linha_produto_valor;
      TextView listaLinhaProdutoValor = ViewBindings.findChildViewById(rootView, id);
      if (listaLinhaProdutoValor == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a different root class makes bind throw
      // ClassCastException rather than the missing-id message.
      return new LinhaProdutoBinding((LinearLayout) rootView, listaLinhaProdutoNome,
          listaLinhaProdutoQtd, listaLinhaProdutoValor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
