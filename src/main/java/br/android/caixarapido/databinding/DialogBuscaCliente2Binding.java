/*
 * Binds the dialog_busca_cliente_2 layout, whose root is cast to LinearLayout, to thirteen typed
 * views: one EditText, four Buttons and eight TextViews. Both inflate methods funnel into bind,
 * which looks up each ID in a fixed order inside a labeled block. It either builds the binding or
 * throws with the name of the first missing ID. Because the constructor is private and reached
 * only from bind, every field of an instance refers to a view found under the same root. The view
 * fields are public and final, so callers read them directly; only the root is private and reached
 * through getRoot.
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

public final class DialogBuscaCliente2Binding implements ViewBinding {
  /**
   * The same object bind received, typed as LinearLayout after the cast in bind.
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

  /**
   * The only editable field in this binding, found under R.id.add_edit_pedido_dialog_palavra. The
   * phone entry, R.id.add_edit_pedido_dialog_telefone, is bound here as a plain TextView.
   */
  @NonNull
  public final EditText addEditPedidoDialogPalavra;

  @NonNull
  public final TextView addEditPedidoDialogPontoReferenciaCliente;

  @NonNull
  public final TextView addEditPedidoDialogTelefone;

  @NonNull
  public final TextView addEditPedidoDialogUfCliente;

  /**
   * Only stores references and runs no checks itself; it relies on bind having confirmed that each
   * view is present, which is what makes the NonNull annotations on the fields hold.
   */
  private DialogBuscaCliente2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView addEditPedidoDialogBairroCliente,
      @NonNull Button addEditPedidoDialogBtnAdicionaCliente,
      @NonNull Button addEditPedidoDialogBtnCancelar,
      @NonNull Button addEditPedidoDialogBtnNovoCliente,
      @NonNull Button addEditPedidoDialogBtnProcurar,
      @NonNull TextView addEditPedidoDialogCidadeCliente,
      @NonNull TextView addEditPedidoDialogComplementoCliente,
      @NonNull TextView addEditPedidoDialogEnderecoCliente,
      @NonNull TextView addEditPedidoDialogNomeCliente, @NonNull EditText addEditPedidoDialogPalavra,
      @NonNull TextView addEditPedidoDialogPontoReferenciaCliente,
      @NonNull TextView addEditPedidoDialogTelefone, @NonNull TextView addEditPedidoDialogUfCliente) {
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
    this.addEditPedidoDialogPalavra = addEditPedidoDialogPalavra;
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
  public static DialogBuscaCliente2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
    // yield no layout params and the view is left detached, ready to be set as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuscaCliente2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the view is added below with addView, after which
    // bind runs on that same root.
    View root = inflater.inflate(R.layout.dialog_busca_cliente_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call with a NullPointerException, so
      // callers that attach must supply the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuscaCliente2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The label lets any failed lookup jump past the constructor straight to the error path, with
    // id holding the last ID tried. For instance, if only add_edit_pedido_dialog_palavra is
    // missing, the nine lookups before it succeed and id is set to that ID. The break then fires,
    // and the three remaining IDs are never searched.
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

      id = R.id.add_edit_pedido_dialog_palavra;
      // findChildViewById returns a generic type, so the declared type here must match the view in
      // the layout; if it does not, a ClassCastException occurs at this assignment rather than a
      // null.
      EditText addEditPedidoDialogPalavra = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogPalavra == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_ponto_referencia_cliente;
      TextView addEditPedidoDialogPontoReferenciaCliente = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogPontoReferenciaCliente == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_telefone;
      TextView addEditPedidoDialogTelefone = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogTelefone == null) {
        break missingId;
      }

      id = R.id.add_edit_pedido_dialog_uf_cliente;
      TextView addEditPedidoDialogUfCliente = ViewBindings.findChildViewById(rootView, id);
      if (addEditPedidoDialogUfCliente == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; a different type throws
      // ClassCastException here even though every child was found.
      return new DialogBuscaCliente2Binding((LinearLayout) rootView,
          addEditPedidoDialogBairroCliente, addEditPedidoDialogBtnAdicionaCliente,
          addEditPedidoDialogBtnCancelar, addEditPedidoDialogBtnNovoCliente,
          addEditPedidoDialogBtnProcurar, addEditPedidoDialogCidadeCliente,
          addEditPedidoDialogComplementoCliente, addEditPedidoDialogEnderecoCliente,
          addEditPedidoDialogNomeCliente, addEditPedidoDialogPalavra,
          addEditPedidoDialogPontoReferenciaCliente, addEditPedidoDialogTelefone,
          addEditPedidoDialogUfCliente);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // form, so the message names the view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order appears in the message, because the block is left
    // at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
