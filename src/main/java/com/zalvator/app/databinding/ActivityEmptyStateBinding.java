/*
 * Binds the activity_empty_state layout to typed fields. inflate creates the layout and hands its
 * root to bind. bind takes the top ConstraintLayout from rootView itself, then looks up the
 * empty-state view and the toolbar by id before calling the constructor. If a child is missing,
 * bind throws with that child's resource name, so a binding it returns has every field set.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;
import com.zalvator.designsystem.components.TopNavigationBar;

public final class ActivityEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root, since bind casts rootView for both fields.
   */
  @NonNull
  public final ConstraintLayout clEmptyState;

  @NonNull
  public final EmptyStateView layoutEmptyState;

  @NonNull
  public final TopNavigationBar toolbar;

  public ActivityEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyState, @NonNull EmptyStateView layoutEmptyState,
      @NonNull TopNavigationBar toolbar) {
    this.root = rootView;
    this.clEmptyState = clEmptyState;
    this.layoutEmptyState = layoutEmptyState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; any requested attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before the
      // id checks run.
      ConstraintLayout clEmptyState = (ConstraintLayout) rootView;

      // layout_empty_state is checked before toolbar, so when both are missing the message names
      // layout_empty_state.
      id = R.ViewIds.layout_empty_state;
      EmptyStateView layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      TopNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEmptyStateBinding((ConstraintLayout) rootView, clEmptyState,
          layoutEmptyState, toolbar);
    }
    // Reached only through a break, while id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
