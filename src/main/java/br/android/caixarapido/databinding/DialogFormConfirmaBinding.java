/*
 * Binds the dialog_form_confirma layout, a LinearLayout root with an ImageView and two TextViews,
 * to typed public fields. inflate creates the tree and bind looks up each view by ID, throwing
 * with the name of the first absent one.
 */
package br.android.caixarapido.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.android.caixarapido.R;

public final class DialogFormConfirmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvMensagem;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private DialogFormConfirmaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvMensagem, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvMensagem = tvMensagem;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormConfirmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormConfirmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only shapes the layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.dialog_form_confirma, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormConfirmaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Lookups run as img_icon, tv_mensagem, then tv_titulo. If only tv_titulo is absent, the first
    // two succeed, id holds R.id.tv_titulo at the break, and the message names that ID.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_mensagem;
      TextView tvMensagem = ViewBindings.findChildViewById(rootView, id);
      if (tvMensagem == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another type throws ClassCastException
      // here.
      return new DialogFormConfirmaBinding((LinearLayout) rootView, imgIcon, tvMensagem, tvTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
