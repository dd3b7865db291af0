/*
 * Binds the view_bookmark_button layout, whose root is itself the FloatingActionButton. Bind needs
 * no child lookups, and both fields point at the same button.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvator.app.R;

public final class ViewBookmarkButtonBinding implements ViewBinding {
  @NonNull
  public final FloatingActionButton root;

  @NonNull
  public final FloatingActionButton buttonBookmark;

  public ViewBookmarkButtonBinding(@NonNull FloatingActionButton root,
      @NonNull FloatingActionButton buttonBookmark) {
    this.root = root;
    this.buttonBookmark = buttonBookmark;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return root;
  }

  @NonNull
  public static ViewBookmarkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookmarkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since the root is added by addView after
    // an unattached inflate.
    View root = inflater.inflate(R.layout.view_bookmark_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookmarkButtonBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so a null rootView is rejected with its own
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the button, so a root of any other type throws ClassCastException here.
    FloatingActionButton buttonBookmark = (FloatingActionButton) rootView;

    return new ViewBookmarkButtonBinding((FloatingActionButton) rootView, buttonBookmark);
  }
}
