/*
 * Binds the footer_list layout, a LinearLayout root with two Buttons, so callers get typed fields
 * instead of calling findViewById. A binding comes either from inflate, which feeds the new view
 * tree to bind, or from calling bind directly on an existing view. bind fails with
 * NullPointerException when a button id is absent.
 */
package br.android.caixarapido.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.android.caixarapido.R;

public final class FooterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNovo;

  @NonNull
  public final Button btnVoltar;

  private FooterListBinding(@NonNull LinearLayout rootView, @NonNull Button btnNovo,
      @NonNull Button btnVoltar) {
    this.rootView = rootView;
    this.btnNovo = btnNovo;
    this.btnVoltar = btnVoltar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order, btn_novo then btn_voltar. Breaking out leaves id at the
    // failed lookup, so only that one id is reported even if both are absent.
    missingId: {
      id = R.id.btn_novo;
      Button btnNovo = ViewBindings.findChildViewById(rootView, id);
      if (btnNovo == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FooterListBinding((LinearLayout) rootView, btnNovo, btnVoltar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
