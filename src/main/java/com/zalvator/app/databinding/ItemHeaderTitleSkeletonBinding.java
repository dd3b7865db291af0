/*
 * Binds the item_header_title_skeleton layout: a ConstraintLayout root holding two plain views,
 * both kept as final fields. inflate creates the layout and passes its root to bind, which finds
 * the two views by ID and then builds the binding. If either is absent, bind throws, naming that
 * ID.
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

public final class ItemHeaderTitleSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both skeleton fields are typed as plain View, so only their IDs need to match; their classes
   * may be anything.
   */
  @NonNull
  public final View viewAllSkeleton;

  @NonNull
  public final View viewHeaderTitleSkeleton;

  public ItemHeaderTitleSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewAllSkeleton, @NonNull View viewHeaderTitleSkeleton) {
    this.rootView = rootView;
    this.viewAllSkeleton = viewAllSkeleton;
    this.viewHeaderTitleSkeleton = viewHeaderTitleSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTitleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root's XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTitleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false means the call returns the layout root itself;
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_title_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTitleSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If view_all_skeleton is missing, id is still R.ViewIds.view_all_skeleton at the break, and
    // view_header_title_skeleton is never looked up.
    missingId: {
      id = R.ViewIds.view_all_skeleton;
      View viewAllSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.view_header_title_skeleton;
      View viewHeaderTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderTitleSkeleton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemHeaderTitleSkeletonBinding((ConstraintLayout) rootView, viewAllSkeleton,
          viewHeaderTitleSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
