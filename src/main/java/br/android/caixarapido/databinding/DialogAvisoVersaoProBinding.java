/*
 * Binds the dialog_aviso_versao_pro layout, a ScrollView root holding two TextViews, four Buttons
 * and a CheckBox, to typed public fields. Both inflate methods end in bind, and callers that
 * already have an inflated root can call bind directly. bind looks up every required child by ID
 * and either builds the object or throws. A returned instance therefore has all seven views set,
 * and getRoot hands back the ScrollView for display.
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

public final class DialogAvisoVersaoProBinding implements ViewBinding {
  /**
   * The same view bind received, kept private and exposed only through getRoot with its concrete
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addEditClienteTitulo;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnFechar;

  @NonNull
  public final Button btnLoja;

  @NonNull
  public final Button btnMaisInformacoes;

  @NonNull
  public final TextView mensagem;

  /**
   * Holds the view found for R.id.ocultar_aviso; like every field here it is assigned once in the
   * constructor and is never null afterwards.
   */
  @NonNull
  public final CheckBox ocultarAviso;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private DialogAvisoVersaoProBinding(@NonNull ScrollView rootView,
      @NonNull TextView addEditClienteTitulo, @NonNull Button btnChat, @NonNull Button btnFechar,
      @NonNull Button btnLoja, @NonNull Button btnMaisInformacoes, @NonNull TextView mensagem,
      @NonNull CheckBox ocultarAviso) {
    this.rootView = rootView;
    this.addEditClienteTitulo = addEditClienteTitulo;
    this.btnChat = btnChat;
    this.btnFechar = btnFechar;
    this.btnLoja = btnLoja;
    this.btnMaisInformacoes = btnMaisInformacoes;
    this.mensagem = mensagem;
    this.ocultarAviso = ocultarAviso;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvisoVersaoProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no layout params and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvisoVersaoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still lets it build layout params
    // that suit that parent, and attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_aviso_versao_pro, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since the view is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvisoVersaoProBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that failed, and views found earlier are dropped. For example, if btn_loja is absent, the
    // first three lookups succeed and id holds R.id.btn_loja at the break. The thrown message then
    // ends with that ID's resource name.
    missingId: {
      id = R.id.add_edit_cliente_titulo;
      TextView addEditClienteTitulo = ViewBindings.findChildViewById(rootView, id);
      if (addEditClienteTitulo == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_fechar;
      Button btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.btn_loja;
      Button btnLoja = ViewBindings.findChildViewById(rootView, id);
      if (btnLoja == null) {
        break missingId;
      }

      id = R.id.btn_mais_informacoes;
      Button btnMaisInformacoes = ViewBindings.findChildViewById(rootView, id);
      if (btnMaisInformacoes == null) {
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

      // The cast expects the layout root to be a ScrollView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogAvisoVersaoProBinding((ScrollView) rootView, addEditClienteTitulo, btnChat,
          btnFechar, btnLoja, btnMaisInformacoes, mensagem, ocultarAviso);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; lookups run in field order, so only the first absent ID is
    // reported even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
