/*
 * Binds the linha_item_spinner layout, whose root is itself a TextView, so getRoot returns that
 * TextView and there are no child fields or lookups.
 */
package br.android.caixarapido.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.android.caixarapido.R;

public final class LinhaItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LinhaItemSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LinhaItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinhaItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.linha_item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinhaItemSpinnerBinding bind(@NonNull View rootView) {
    // This explicit guard catches callers that ignore @NonNull, throwing a NullPointerException
    // naming rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView fails this cast.
    return new LinhaItemSpinnerBinding((TextView) rootView);
  }
}
