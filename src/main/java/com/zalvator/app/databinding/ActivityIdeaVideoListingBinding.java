/*
 * Binds the activity_idea_video_listing layout to typed references for an empty-state view, an
 * included toolbar, a loading frame, a SwipeRefreshLayout, a card and a RecyclerView. The
 * ConstraintLayout root is exposed both as rootView and as layoutIdeaVideoListing. inflate
 * produces the tree, and bind resolves each id in order, wrapping the included toolbar view in a
 * ViewToolbarBinding. A missing id stops binding with a NullPointerException that names it.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class ActivityIdeaVideoListingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  /**
   * Nested binding of the included toolbar layout, so the toolbar's inner views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final ConstraintLayout layoutIdeaVideoListing;

  @NonNull
  public final FrameLayout layoutLoadingSkeleton;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  /**
   * A MaterialCardView found under layout_toolbar; it has a different id from includeToolbar, so
   * the two fields hold different views.
   */
  @NonNull
  public final MaterialCardView layoutToolbar;

  @NonNull
  public final RecyclerView rvVideoListing;

  public ActivityIdeaVideoListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyStateView, @NonNull ViewToolbarBinding includeToolbar,
      @NonNull ConstraintLayout layoutIdeaVideoListing,
      @NonNull FrameLayout layoutLoadingSkeleton, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull MaterialCardView layoutToolbar, @NonNull RecyclerView rvVideoListing) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.includeToolbar = includeToolbar;
    this.layoutIdeaVideoListing = layoutIdeaVideoListing;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.layoutRefresh = layoutRefresh;
    this.layoutToolbar = layoutToolbar;
    this.rvVideoListing = rvVideoListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaVideoListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaVideoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_idea_video_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaVideoListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state_view;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because only ViewToolbarBinding.bind uses it, and that call
      // comes after the null check so it never gets null.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      // The root doubles as this field; the cast runs after the first two lookups, so those
      // missing ids are reported ahead of a wrong root type.
      ConstraintLayout layoutIdeaVideoListing = (ConstraintLayout) rootView;

      id = R.id.layout_loading_skeleton;
      FrameLayout layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Comes after the included toolbar in lookup order, so if both ids are absent the message
      // names include_toolbar.
      MaterialCardView layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rv_video_listing;
      RecyclerView rvVideoListing = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoListing == null) {
        break missingId;
      }

      return new ActivityIdeaVideoListingBinding((ConstraintLayout) rootView, emptyStateView,
          binding_includeToolbar, layoutIdeaVideoListing, layoutLoadingSkeleton, layoutRefresh,
          layoutToolbar, rvVideoListing);
    }
    // id is the last one assigned before the break; if only rv_video_listing is absent, the
    // message ends with package:id/rv_video_listing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
