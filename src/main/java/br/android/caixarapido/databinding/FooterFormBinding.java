/*
 * Binds the footer_form layout, a LinearLayout root holding three Buttons that callers reach
 * through public final fields. inflate builds the view tree, adds it to a parent only when asked,
 * and passes it to bind. bind finds each button by id and either returns a binding holding all
 * three or throws naming the first one absent.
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

public final class FooterFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApagar;

  @NonNull
  public final Button btnSalvar;

  @NonNull
  public final Button btnVoltar;

  private FooterFormBinding(@NonNull LinearLayout rootView, @NonNull Button btnApagar,
      @NonNull Button btnSalvar, @NonNull Button btnVoltar) {
    this.rootView = rootView;
    this.btnApagar = btnApagar;
    this.btnSalvar = btnSalvar;
    this.btnVoltar = btnVoltar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout parameters from it. With attachToParent true,
    // the root is added here by addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.footer_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, so id still
    // holds the id that failed. For example, if btn_apagar was found but btn_salvar is missing, id
    // is left at R.id.btn_salvar.
    missingId: {
      id = R.id.btn_apagar;
      Button btnApagar = ViewBindings.findChildViewById(rootView, id);
      if (btnApagar == null) {
        break missingId;
      }

      id = R.id.btn_salvar;
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      return new FooterFormBinding((LinearLayout) rootView, btnApagar, btnSalvar, btnVoltar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
