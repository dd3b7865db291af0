/*
 * Wraps a dropdown row for account deletion reasons whose entire layout is a single TextView, so
 * the binding has no child lookups and exposes only the root.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.R;

public final class ItemDropdownAccountDeleteReasonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemDropdownAccountDeleteReasonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownAccountDeleteReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownAccountDeleteReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_account_delete_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownAccountDeleteReasonBinding bind(@NonNull View rootView) {
    // Fails at once with the message rootView when no view is supplied. Since the row has no
    // children, this is the only check before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemDropdownAccountDeleteReasonBinding((TextView) rootView);
  }
}
