/*
 * Wraps the view_spinner_item layout, whose root is itself a TextView, so the root is both the
 * only field and the bound view.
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

public final class ViewSpinnerItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ViewSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the TextView root takes layout params matching that parent's type;
    // attaching only happens through addView below.
    View root = inflater.inflate(R.layout.view_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView; no child lookup is
    // needed since the root is the text view.
    return new ViewSpinnerItemBinding((TextView) rootView);
  }
}
