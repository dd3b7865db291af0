/*
 * Maps the my-warranty layout, a ConstraintLayout, to typed fields for a loading-skeleton
 * FrameLayout, the top navigation bar, a tab row, an empty-state view and a ViewPager2. Both
 * inflate methods create the view tree and funnel into bind. bind fills every field in one pass
 * over the required IDs, so any instance it returns has all five children set. Here layoutToolbar
 * is a TopNavigationBar, not an AppBarLayout.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;
import com.zalvator.designsystem.components.TopNavigationBar;

public final class ActivityMyWarrantyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutLoadingSkeleton;

  @NonNull
  public final TopNavigationBar layoutToolbar;

  @NonNull
  public final TabLayout tlMyWarranty;

  @NonNull
  public final EmptyStateView viewEmptyState;

  @NonNull
  public final ViewPager2 vpMyWarranty;

  public ActivityMyWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutLoadingSkeleton, @NonNull TopNavigationBar layoutToolbar,
      @NonNull TabLayout tlMyWarranty, @NonNull EmptyStateView viewEmptyState,
      @NonNull ViewPager2 vpMyWarranty) {
    this.rootView = rootView;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.layoutToolbar = layoutToolbar;
    this.tlMyWarranty = tlMyWarranty;
    this.viewEmptyState = viewEmptyState;
    this.vpMyWarranty = vpMyWarranty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the later addView controls it, and the parent is still used for
    // layout params, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWarrantyBinding bind(@NonNull View rootView) {
    int id;
    // Every child is required: the block is left with break as soon as a lookup returns null, and
    // id still holds that lookup's ID, for example vp_my_warranty when only the pager is absent.
    missingId: {
      id = R.id.layout_loading_skeleton;
      FrameLayout layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The declared type must match the view class in the layout, so a view with this ID that is
      // not a TopNavigationBar throws ClassCastException at this assignment.
      TopNavigationBar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tl_my_warranty;
      TabLayout tlMyWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tlMyWarranty == null) {
        break missingId;
      }

      id = R.id.view_empty_state;
      EmptyStateView viewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyState == null) {
        break missingId;
      }

      id = R.id.vp_my_warranty;
      ViewPager2 vpMyWarranty = ViewBindings.findChildViewById(rootView, id);
      if (vpMyWarranty == null) {
        break missingId;
      }

      return new ActivityMyWarrantyBinding((ConstraintLayout) rootView, layoutLoadingSkeleton,
          layoutToolbar, tlMyWarranty, viewEmptyState, vpMyWarranty);
    }
    // Reached only through a break; the resource name of the failing ID is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
