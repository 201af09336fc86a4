/*
 * Binds the footer_sim_nao layout, a LinearLayout root with two Buttons held in the btnNao and
 * btnSim fields. inflate creates the view tree, adds it to a parent only when asked, and delegates
 * to bind. bind resolves both buttons by id before constructing the binding, so a returned binding
 * never holds a null button.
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

public final class FooterSimNaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNao;

  @NonNull
  public final Button btnSim;

  private FooterSimNaoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNao,
      @NonNull Button btnSim) {
    this.rootView = rootView;
    this.btnNao = btnNao;
    this.btnSim = btnSim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSimNaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSimNaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.footer_sim_nao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSimNaoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_nao;
      Button btnNao = ViewBindings.findChildViewById(rootView, id);
      if (btnNao == null) {
        break missingId;
      }

      id = R.id.btn_sim;
      Button btnSim = ViewBindings.findChildViewById(rootView, id);
      if (btnSim == null) {
        break missingId;
      }

      return new FooterSimNaoBinding((LinearLayout) rootView, btnNao, btnSim);
    }
    // getResourceName turns the failed id into its package-qualified type/entry name. For example,
    // a missing btn_sim yields a message ending in the resource name of R.id.btn_sim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
