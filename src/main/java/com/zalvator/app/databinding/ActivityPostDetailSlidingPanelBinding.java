/*
 * Gives typed access to the activity_post_detail_sliding_panel layout: a ConstraintLayout root
 * holding a sliding panel, two RecyclerViews, an empty-state view, a loading frame, a bottom sheet
 * and an included toolbar. The inflate overloads create the tree and hand the root to bind. bind
 * resolves each id in a fixed order, stops at the first one it cannot find and reports it by
 * resource name. Only when all eight lookups succeed does it call the constructor, so a
 * constructed binding never holds a null view.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;
import com.zalvator.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityPostDetailSlidingPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  /**
   * A nested binding built from the include_toolbar view, not the raw view itself.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * The view found under layout_sliding is assigned to this type, so the layout must declare a
   * SlidingUpPanelLayout there or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlidingUpPanelLayout layoutSliding;

  @NonNull
  public final RecyclerView rvPostDetail;

  @NonNull
  public final RecyclerView rvPostImageGallery;

  /**
   * Like layoutSliding, this needs the view under view_empty_state to be an EmptyStateView.
   */
  @NonNull
  public final EmptyStateView viewEmptyState;

  /**
   * Stores the given views as they are. All lookups and checks happen in bind.
   */
  public ActivityPostDetailSlidingPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull ViewToolbarBinding includeToolbar,
      @NonNull ConstraintLayout layoutContent, @NonNull FrameLayout layoutLoading,
      @NonNull SlidingUpPanelLayout layoutSliding, @NonNull RecyclerView rvPostDetail,
      @NonNull RecyclerView rvPostImageGallery, @NonNull EmptyStateView viewEmptyState) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.includeToolbar = includeToolbar;
    this.layoutContent = layoutContent;
    this.layoutLoading = layoutLoading;
    this.layoutSliding = layoutSliding;
    this.rvPostDetail = rvPostDetail;
    this.rvPostImageGallery = rvPostImageGallery;
    this.viewEmptyState = viewEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailSlidingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailSlidingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the attach is deferred, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.activity_post_detail_sliding_panel, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailSlidingPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order bottomSheet, include_toolbar, layout_content, layout_loading,
    // layout_sliding, rv_post_detail, rv_post_image_gallery, view_empty_state. For example, if
    // both rv_post_detail and view_empty_state are missing, only rv_post_detail is reported.
    missingId: {
      id = R.ViewIds.bottomSheet;
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created right after its view is found, so a failure inside it
      // surfaces before the later lookups run.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.ViewIds.layout_sliding;
      SlidingUpPanelLayout layoutSliding = ViewBindings.findChildViewById(rootView, id);
      if (layoutSliding == null) {
        break missingId;
      }

      id = R.ViewIds.rv_post_detail;
      RecyclerView rvPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPostDetail == null) {
        break missingId;
      }

      id = R.ViewIds.rv_post_image_gallery;
      RecyclerView rvPostImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvPostImageGallery == null) {
        break missingId;
      }

      id = R.ViewIds.view_empty_state;
      EmptyStateView viewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyState == null) {
        break missingId;
      }

      // layoutContent is also a ConstraintLayout but is found by id, while rootView comes from
      // casting the root itself, which must be a ConstraintLayout.
      return new ActivityPostDetailSlidingPanelBinding((ConstraintLayout) rootView, bottomSheet,
          binding_includeToolbar, layoutContent, layoutLoading, layoutSliding, rvPostDetail,
          rvPostImageGallery, viewEmptyState);
    }
    // id still holds the constant of the lookup that broke out, and it is resolved to a name like
    // com.zalvator.app:id/layout_sliding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
