/*
 * Binds the dialog_aviso_cancelamento layout, whose root is a ScrollView, to typed fields for two
 * text views, a close button and a check box. inflate builds the tree and hands it to bind, which
 * finds the four children by id in a fixed order, throws for the first that is absent and
 * otherwise returns an instance holding all of them, with the ScrollView as getRoot.
 */
package br.android.caixarapido.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.android.caixarapido.R;

public final class DialogAvisoCancelamentoBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot narrows its return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addEditClienteTitulo;

  @NonNull
  public final Button btnFechar;

  @NonNull
  public final TextView mensagem;

  @NonNull
  public final CheckBox ocultarAviso;

  private DialogAvisoCancelamentoBinding(@NonNull ScrollView rootView,
      @NonNull TextView addEditClienteTitulo, @NonNull Button btnFechar, @NonNull TextView mensagem,
      @NonNull CheckBox ocultarAviso) {
    this.rootView = rootView;
    this.addEditClienteTitulo = addEditClienteTitulo;
    this.btnFechar = btnFechar;
    this.mensagem = mensagem;
    this.ocultarAviso = ocultarAviso;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvisoCancelamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvisoCancelamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the ScrollView itself; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_aviso_cancelamento, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvisoCancelamentoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.add_edit_cliente_titulo;
      TextView addEditClienteTitulo = ViewBindings.findChildViewById(rootView, id);
      if (addEditClienteTitulo == null) {
        break missingId;
      }

      id = R.id.btn_fechar;
      Button btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.mensagem;
      TextView mensagem = ViewBindings.findChildViewById(rootView, id);
      if (mensagem == null) {
        break missingId;
      }

      id = R.id.ocultar_aviso;
      CheckBox ocultarAviso = ViewBindings.findChildViewById(rootView, id);
      if (ocultarAviso == null) {
        break missingId;
      }

      // Passing bind a root that is not a ScrollView throws ClassCastException here, even after
      // all four lookups succeed.
      return new DialogAvisoCancelamentoBinding((ScrollView) rootView, addEditClienteTitulo,
          btnFechar, mensagem, ocultarAviso);
    }
    // If both add_edit_cliente_titulo and btn_fechar are absent, only add_edit_cliente_titulo is
    // reported, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
