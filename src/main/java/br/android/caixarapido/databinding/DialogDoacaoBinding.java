/*
 * Binds the dialog_doacao layout, a ScrollView root with a title and a message TextView, three
 * Buttons, an ImageView and a CheckBox, to typed public fields. The inflate overloads create the
 * view tree and hand it to bind. bind finds each child by ID in field order and throws on the
 * first one that is absent. Any instance returned therefore has all seven views set.
 */
package br.android.caixarapido.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.android.caixarapido.R;

public final class DialogDoacaoBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ScrollView type, after the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addEditClienteTitulo;

  @NonNull
  public final Button btnFechar;

  @NonNull
  public final Button btnPaypal;

  @NonNull
  public final Button btnPix;

  @NonNull
  public final ImageView imgPix;

  @NonNull
  public final CheckBox ocultarAviso;

  @NonNull
  public final TextView tvMensagem;

  /**
   * Private so that construction goes only through bind, which has already checked every view.
   */
  private DialogDoacaoBinding(@NonNull ScrollView rootView, @NonNull TextView addEditClienteTitulo,
      @NonNull Button btnFechar, @NonNull Button btnPaypal, @NonNull Button btnPix,
      @NonNull ImageView imgPix, @NonNull CheckBox ocultarAviso, @NonNull TextView tvMensagem) {
    this.rootView = rootView;
    this.addEditClienteTitulo = addEditClienteTitulo;
    this.btnFechar = btnFechar;
    this.btnPaypal = btnPaypal;
    this.btnPix = btnPix;
    this.imgPix = imgPix;
    this.ocultarAviso = ocultarAviso;
    this.tvMensagem = tvMensagem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies layout params, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.dialog_doacao, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The IDs add_edit_cliente_titulo, btn_fechar and ocultar_aviso are also used by
    // DialogAvisoVersaoProBinding; each lookup searches only under this rootView, so the two
    // layouts do not clash. On a failed lookup, id keeps the ID just tried.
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

      id = R.id.btn_paypal;
      Button btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.btn_pix;
      Button btnPix = ViewBindings.findChildViewById(rootView, id);
      if (btnPix == null) {
        break missingId;
      }

      id = R.id.img_pix;
      ImageView imgPix = ViewBindings.findChildViewById(rootView, id);
      if (imgPix == null) {
        break missingId;
      }

      id = R.id.ocultar_aviso;
      CheckBox ocultarAviso = ViewBindings.findChildViewById(rootView, id);
      if (ocultarAviso == null) {
        break missingId;
      }

      id = R.id.tv_mensagem;
      TextView tvMensagem = ViewBindings.findChildViewById(rootView, id);
      if (tvMensagem == null) {
        break missingId;
      }

      // The root must be a ScrollView; another type throws ClassCastException here.
      return new DialogDoacaoBinding((ScrollView) rootView, addEditClienteTitulo, btnFechar,
          btnPaypal, btnPix, imgPix, ocultarAviso, tvMensagem);
    }
    // Runs only after a break and turns the failing numeric ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
