/*
 * Binds view_top_navigation_bar_action_text, whose root is itself the MaterialButton, so the
 * holder has no child fields and bind does no id lookups.
 */
package com.zalvator.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvator.designsystem.R;

public final class ViewTopNavigationBarActionTextBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  public ViewTopNavigationBarActionTextBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopNavigationBarActionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopNavigationBarActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the unattached root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_top_navigation_bar_action_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopNavigationBarActionTextBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null guard and the MaterialButton
    // cast, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTopNavigationBarActionTextBinding((MaterialButton) rootView);
  }
}
