/*
 * Binds the linha_fale_conosco layout, a LinearLayout root containing five TextViews, to typed
 * fields. inflate produces a new view tree and hands it to bind. bind resolves the five ids in a
 * fixed order and returns a binding only when every one is found; otherwise it throws
 * NullPointerException naming the first absent id. Fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views.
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

public final class LinhaFaleConoscoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAssunto;

  @NonNull
  public final TextView tvDataHora;

  /**
   * Filled from the view with id tv_mensgaem; the field name follows that id's spelling.
   */
  @NonNull
  public final TextView tvMensgaem;

  @NonNull
  public final TextView tvResposta;

  @NonNull
  public final TextView tvRespostaDataHora;

  private LinhaFaleConoscoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAssunto,
      @NonNull TextView tvDataHora, @NonNull TextView tvMensgaem, @NonNull TextView tvResposta,
      @NonNull TextView tvRespostaDataHora) {
    this.rootView = rootView;
    this.tvAssunto = tvAssunto;
    this.tvDataHora = tvDataHora;
    this.tvMensgaem = tvMensgaem;
    this.tvResposta = tvResposta;
    this.tvRespostaDataHora = tvRespostaDataHora;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinhaFaleConoscoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinhaFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the add can be skipped. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.linha_fale_conosco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinhaFaleConoscoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups proceed tv_assunto, tv_data_hora, tv_mensgaem, tv_resposta, tv_resposta_data_hora.
    // For example, if tv_data_hora and tv_resposta are both absent, the break at tv_data_hora
    // leaves id there and tv_resposta is never searched.
    missingId: {
      id = R.id.tv_assunto;
      TextView tvAssunto = ViewBindings.findChildViewById(rootView, id);
      if (tvAssunto == null) {
        break missingId;
      }

      id = R.id.tv_data_hora;
      TextView tvDataHora = ViewBindings.findChildViewById(rootView, id);
      if (tvDataHora == null) {
        break missingId;
      }

      id = R.id.tv_mensgaem;
      TextView tvMensgaem = ViewBindings.findChildViewById(rootView, id);
      if (tvMensgaem == null) {
        break missingId;
      }

      id = R.id.tv_resposta;
      TextView tvResposta = ViewBindings.findChildViewById(rootView, id);
      if (tvResposta == null) {
        break missingId;
      }

      id = R.id.tv_resposta_data_hora;
      TextView tvRespostaDataHora = ViewBindings.findChildViewById(rootView, id);
      if (tvRespostaDataHora == null) {
        break missingId;
      }

      return new LinhaFaleConoscoBinding((LinearLayout) rootView, tvAssunto, tvDataHora, tvMensgaem,
          tvResposta, tvRespostaDataHora);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
