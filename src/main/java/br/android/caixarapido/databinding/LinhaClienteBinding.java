/*
 * Binds the linha_cliente layout, a LinearLayout root holding two TextViews exposed as final
 * fields. Callers either inflate a fresh copy through inflate, which delegates to bind, or call
 * bind on a view already inflated from this layout. bind verifies that both TextViews exist before
 * building the binding and otherwise throws NullPointerException.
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

public final class LinhaClienteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listaLinhaClienteNome;

  @NonNull
  public final TextView listaLinhaClienteTelefone;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private LinhaClienteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listaLinhaClienteNome, @NonNull TextView listaLinhaClienteTelefone) {
    this.rootView = rootView;
    this.listaLinhaClienteNome = listaLinhaClienteNome;
    this.listaLinhaClienteTelefone = listaLinhaClienteTelefone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinhaClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinhaClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, giving a detached root
    // with no layout parameters taken from any parent.
    View root = inflater.inflate(R.layout.linha_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinhaClienteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups search the root's descendants. The name TextView is checked first, so if both are
      // missing only lista_linha_cliente_nome is named.
      id = R.id.lista_linha_cliente_nome;
      TextView listaLinhaClienteNome = ViewBindings.findChildViewById(rootView, id);
      if (listaLinhaClienteNome == null) {
        break missingId;
      }

      id = R.id.lista_linha_cliente_telefone;
      TextView listaLinhaClienteTelefone = ViewBindings.findChildViewById(rootView, id);
      if (listaLinhaClienteTelefone == null) {
        break missingId;
      }

      return new LinhaClienteBinding((LinearLayout) rootView, listaLinhaClienteNome,
          listaLinhaClienteTelefone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
