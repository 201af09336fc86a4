/*
 * Gives typed access to the views of the content_form_produto layout: one button, ten check boxes,
 * two edit fields, a linear layout and a title text. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up every child by id in a fixed order and
 * either throws at the first one that is absent or wraps them all in one instance whose final
 * fields never change afterwards.
 */
package br.android.caixarapido.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.android.caixarapido.R;

public final class ContentFormProdutoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelecionaItem;

  @NonNull
  public final CheckBox cbItem1;

  @NonNull
  public final CheckBox cbItem10;

  @NonNull
  public final CheckBox cbItem2;

  @NonNull
  public final CheckBox cbItem3;

  @NonNull
  public final CheckBox cbItem4;

  @NonNull
  public final CheckBox cbItem5;

  @NonNull
  public final CheckBox cbItem6;

  @NonNull
  public final CheckBox cbItem7;

  @NonNull
  public final CheckBox cbItem8;

  @NonNull
  public final CheckBox cbItem9;

  @NonNull
  public final EditText etNome;

  @NonNull
  public final EditText etPrecoVenda;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final TextView tvTitulo;

  private ContentFormProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelecionaItem, @NonNull CheckBox cbItem1, @NonNull CheckBox cbItem10,
      @NonNull CheckBox cbItem2, @NonNull CheckBox cbItem3, @NonNull CheckBox cbItem4,
      @NonNull CheckBox cbItem5, @NonNull CheckBox cbItem6, @NonNull CheckBox cbItem7,
      @NonNull CheckBox cbItem8, @NonNull CheckBox cbItem9, @NonNull EditText etNome,
      @NonNull EditText etPrecoVenda, @NonNull LinearLayout llId, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnSelecionaItem = btnSelecionaItem;
    this.cbItem1 = cbItem1;
    this.cbItem10 = cbItem10;
    this.cbItem2 = cbItem2;
    this.cbItem3 = cbItem3;
    this.cbItem4 = cbItem4;
    this.cbItem5 = cbItem5;
    this.cbItem6 = cbItem6;
    this.cbItem7 = cbItem7;
    this.cbItem8 = cbItem8;
    this.cbItem9 = cbItem9;
    this.etNome = etNome;
    this.etPrecoVenda = etPrecoVenda;
    this.llId = llId;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFormProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFormProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of the
    // parent; the parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.content_form_produto, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root has already been added to the
    // parent when the exception leaves.
    return bind(root);
  }

  @NonNull
  public static ContentFormProdutoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Every failed lookup leaves this block with id still holding the id just tried; only the path
    // where all fifteen views are found returns from inside it.
    missingId: {
      id = R.id.btn_seleciona_item;
      // findChildViewById is generic, so a view with this id but of another class fails with a
      // ClassCastException at the assignment, not with a null.
      Button btnSelecionaItem = ViewBindings.findChildViewById(rootView, id);
      if (btnSelecionaItem == null) {
        break missingId;
      }

      id = R.id.cb_item_1;
      CheckBox cbItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem1 == null) {
        break missingId;
      }

      // Lookups run in name order, with cb_item_10 right after cb_item_1: if cb_item_10 and
      // cb_item_2 are both absent, the message names cb_item_10.
      id = R.id.cb_item_10;
      CheckBox cbItem10 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem10 == null) {
        break missingId;
      }

      id = R.id.cb_item_2;
      CheckBox cbItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem2 == null) {
        break missingId;
      }

      id = R.id.cb_item_3;
      CheckBox cbItem3 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem3 == null) {
        break missingId;
      }

      id = R.id.cb_item_4;
      CheckBox cbItem4 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem4 == null) {
        break missingId;
      }

      id = R.id.cb_item_5;
      CheckBox cbItem5 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem5 == null) {
        break missingId;
      }

      id = R.id.cb_item_6;
      CheckBox cbItem6 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem6 == null) {
        break missingId;
      }

      id = R.id.cb_item_7;
      CheckBox cbItem7 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem7 == null) {
        break missingId;
      }

      id = R.id.cb_item_8;
      CheckBox cbItem8 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem8 == null) {
        break missingId;
      }

      id = R.id.cb_item_9;
      CheckBox cbItem9 = ViewBindings.findChildViewById(rootView, id);
      if (cbItem9 == null) {
        break missingId;
      }

      id = R.id.et_nome;
      EditText etNome = ViewBindings.findChildViewById(rootView, id);
      if (etNome == null) {
        break missingId;
      }

      id = R.id.et_preco_venda;
      EditText etPrecoVenda = ViewBindings.findChildViewById(rootView, id);
      if (etPrecoVenda == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root class
      // throws ClassCastException here, after all lookups have passed.
      return new ContentFormProdutoBinding((ConstraintLayout) rootView, btnSelecionaItem, cbItem1,
          cbItem10, cbItem2, cbItem3, cbItem4, cbItem5, cbItem6, cbItem7, cbItem8, cbItem9,
          etNome, etPrecoVenda, llId, tvTitulo);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/et_nome when the name field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
