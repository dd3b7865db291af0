/*
 * Binds the view_horizontal_wrapper layout, whose ConstraintLayout root holds a single
 * RecyclerView. The inflate overloads feed the tree into bind, which verifies that the
 * RecyclerView exists before constructing the binding.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewHorizontalWrapperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutHorizontalView;

  public ViewHorizontalWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutHorizontalView) {
    this.rootView = rootView;
    this.layoutHorizontalView = layoutHorizontalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent. The manual
    // addView below then runs only when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_horizontal_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalWrapperBinding bind(@NonNull View rootView) {
    // With a single lookup, the only id that can reach the exception is layout_horizontal_view.
    int id;
    missingId: {
      id = R.ViewIds.layout_horizontal_view;
      RecyclerView layoutHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when the
      // RecyclerView was found.
      return new ViewHorizontalWrapperBinding((ConstraintLayout) rootView, layoutHorizontalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
