/*
 * Wraps an empty-state item whose layout root is itself an EmptyStateView, so both fields of the
 * holder refer to the same view object.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class ItemEmptyStateBinding implements ViewBinding {
  @NonNull
  public final EmptyStateView rootView;

  @NonNull
  public final EmptyStateView layoutEmptyState;

  public ItemEmptyStateBinding(@NonNull EmptyStateView rootView,
      @NonNull EmptyStateView layoutEmptyState) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
  }

  @Override
  @NonNull
  public EmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyStateBinding bind(@NonNull View rootView) {
    // This is the only check before the casts. bind does no child lookup because the view exposed
    // as layoutEmptyState is the root itself, so nothing can be missing below it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts act on the same reference and throw ClassCastException if the root is not an
    // EmptyStateView.
    EmptyStateView layoutEmptyState = (EmptyStateView) rootView;

    return new ItemEmptyStateBinding((EmptyStateView) rootView, layoutEmptyState);
  }
}
