/*
 * Binds the linha_item layout: a LinearLayout root with two TextViews and a nested LinearLayout
 * exposed as llBg. inflate creates the tree and passes it to bind. bind finds all three children
 * by id and returns the binding only if each exists; otherwise it reports the first missing id in
 * a NullPointerException.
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

public final class LinhaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listaLinhaItemNome;

  @NonNull
  public final TextView listaLinhaItemQtd;

  /**
   * This is a child LinearLayout distinct from rootView. It is a required descendant, so bind
   * fails if the layout lacks ll_bg.
   */
  @NonNull
  public final LinearLayout llBg;

  private LinhaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView listaLinhaItemNome,
      @NonNull TextView listaLinhaItemQtd, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.listaLinhaItemNome = listaLinhaItemNome;
    this.listaLinhaItemQtd = listaLinhaItemQtd;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinhaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinhaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linha_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinhaItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lista_linha_item_nome;
      TextView listaLinhaItemNome = ViewBindings.findChildViewById(rootView, id);
      if (listaLinhaItemNome == null) {
        break missingId;
      }

      id = R.id.lista_linha_item_qtd;
      TextView listaLinhaItemQtd = ViewBindings.findChildViewById(rootView, id);
      if (listaLinhaItemQtd == null) {
        break missingId;
      }

      // The target type is inferred from the variable, here LinearLayout. A view with id ll_bg of
      // another class would raise ClassCastException instead of the missing-id error.
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      return new LinhaItemBinding((LinearLayout) rootView, listaLinhaItemNome, listaLinhaItemQtd,
          llBg);
    }
    // Reached only through a break, so id is the failed lookup. For example, it is
    // lista_linha_item_qtd when the name was found but the quantity was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
