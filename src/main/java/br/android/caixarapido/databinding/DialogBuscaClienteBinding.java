/*
 * Binds the dialog_busca_cliente layout, whose root is cast to LinearLayout, to twelve typed
 * views: four Buttons, seven TextViews and one EditText found under
 * R.id.add_edit_pedido_dialog_telefone. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves each child ID in a fixed order and either builds the binding or
 * throws with the name of the first ID it could not find. Every instance comes from bind through
 * the private constructor, so all fields are non-null views under the same root.
 */
package br.android.caixarapido.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.android.caixarapido.R;

public final class DialogBuscaClienteBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept as LinearLayout because bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addEditPedidoDialogBairroCliente;

  @NonNull
  public final Button addEditPedidoDialogBtnAdicionaCliente;

  @NonNull
  public final Button addEditPedidoDialogBtnCancelar;

  @NonNull
  public final Button addEditPedidoDialogBtnNovoCliente;

  @NonNull
  public final Button addEditPedidoDialogBtnProcurar;

  @NonNull
  public final TextView addEditPedidoDialogCidadeCliente;

  @NonNull
  public final TextView addEditPedidoDialogComplementoCliente;

  @NonNull
  public final TextView addEditPedidoDialogEnderecoCliente;

  @NonNull
  public final TextView addEditPedidoDialogNomeCliente;

  @NonNull
  public final TextView addEditPedidoDialogPontoReferenciaCliente;

  /**
   * The single editable field here, holding the phone entry. No field is bound to
   * R.id.add_edit_pedido_dialog_palavra, so this binding does not require that ID in its layout.
   */
  @NonNull
  public final EditText addEditPedidoDialogTelefone;

  @NonNull
  public final TextView addEditPedidoDialogUfCliente;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private DialogBuscaClienteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addEditPedidoDialogBairroCliente,
      @NonNull Button addEditPedidoDialogBtnAdicionaCliente,
      @NonNull Button addEditPedidoDialogBtnCancelar,
      @NonNull Button addEditPedidoDialogBtnNovoCliente,
      @NonNull Button addEditPedidoDialogBtnProcurar,
      @NonNull TextView addEditPedidoDialogCidadeCliente,
      @NonNull TextView addEditPedidoDialogComplementoCliente,
      @NonNull TextView addEditPedidoDialogEnderecoCliente,
      @NonNull TextView addEditPedidoDialogNomeCliente,
      @NonNull TextView addEditPedidoDialogPontoReferenciaCliente,
      @NonNull EditText addEditPedidoDialogTelefone, @NonNull TextView addEditPedidoDialogUfCliente) {
    this.rootView = rootView;
    this.addEditPedidoDialogBairroCliente = addEditPedidoDialogBairroCliente;
    this.addEditPedidoDialogBtnAdicionaCliente = addEditPedidoDialogBtnAdicionaCliente;
    this.addEditPedidoDialogBtnCancelar = addEditPedidoDialogBtnCancelar;
    this.addEditPedidoDialogBtnNovoCliente = addEditPedidoDialogBtnNovoCliente;
    this.addEditPedidoDialogBtnProcurar = addEditPedidoDialogBtnProcurar;
    this.addEditPedidoDialogCidadeCliente = addEditPedidoDialogCidadeCliente;
    this.addEditPedidoDialogComplementoCliente = addEditPedidoDialogComplementoCliente;
    this.addEditPedidoDialogEnderecoCliente = addEditPedidoDialogEnderecoCliente;
    this.addEditPedidoDialogNomeCliente = addEditPedidoDialogNomeCliente;
    this.addEditPedidoDialogPontoReferenciaCliente = addEditPedidoDialogPontoReferenciaCliente;
    this.addEditPedidoDialogTelefone = addEditPedidoDialogTelefone;
    this.addEditPedidoDialogUfCliente = addEditPedidoDialogUfCliente;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuscaClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent, so no layout params come from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuscaClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when non-null, only shapes the layout params,
    // and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_busca_cliente, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuscaClienteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // id is updated before each lookup so that, on a break, it names the view just searched for.
    // Say add_edit_pedido_dialog_telefone is absent: ten lookups succeed, id becomes that ID, and
    // the break skips the last lookup and the constructor.
    missingId: {
      id = R.id.add_edit_pedido_dialog_bairro_cliente;
      TextView addEditPedidoDialogBairroCliente = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogBairroCliente == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_btn_adiciona_cliente;
      Button addEditPedidoDialogBtnAdicionaCliente = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogBtnAdicionaCliente == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_btn_cancelar;
      Button addEditPedidoDialogBtnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogBtnCancelar == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_btn_novo_cliente;
      Button addEditPedidoDialogBtnNovoCliente = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogBtnNovoCliente == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_btn_procurar;
      Button addEditPedidoDialogBtnProcurar = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogBtnProcurar == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_cidade_cliente;
      TextView addEditPedidoDialogCidadeCliente = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogCidadeCliente == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_complemento_cliente;
      TextView addEditPedidoDialogComplementoCliente = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogComplementoCliente == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_endereco_cliente;
      TextView addEditPedidoDialogEnderecoCliente = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogEnderecoCliente == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_nome_cliente;
      TextView addEditPedidoDialogNomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogNomeCliente == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_ponto_referencia_cliente;
      TextView addEditPedidoDialogPontoReferenciaCliente = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogPontoReferenciaCliente == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_telefone;
      // Because findChildViewById is generic, a view of another class under this ID would fail
      // with a ClassCastException here, not be treated as missing.
      EditText addEditPedidoDialogTelefone = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogTelefone == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_uf_cliente;
      TextView addEditPedidoDialogUfCliente = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogUfCliente == null) {
        break missingId;
      }

      // Casting the root assumes the layout's outer element is a LinearLayout; any other type
      // throws ClassCastException at this point.
      return new DialogBuscaClienteBinding((LinearLayout) rootView, addEditPedidoDialogBairroCliente,
          addEditPedidoDialogBtnAdicionaCliente, addEditPedidoDialogBtnCancelar,
          addEditPedidoDialogBtnNovoCliente, addEditPedidoDialogBtnProcurar,
          addEditPedidoDialogCidadeCliente, addEditPedidoDialogComplementoCliente,
          addEditPedidoDialogEnderecoCliente, addEditPedidoDialogNomeCliente,
          addEditPedidoDialogPontoReferenciaCliente, addEditPedidoDialogTelefone,
          addEditPedidoDialogUfCliente);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name so the
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
