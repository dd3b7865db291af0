/*
 * Binds the trends landing layout, whose root is a FrameLayout. inflate creates the tree and hands
 * it to bind, which finds the floating action button, the loading skeleton container, the
 * swipe-refresh layout and the feed list by id. The root is stored twice, as rootView and as
 * layoutParent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvator.app.R;

public final class FragmentHomeTrendsLandingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabIdeaPost;

  @NonNull
  public final FrameLayout layoutLoadingSkeleton;

  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvFeed;

  public FragmentHomeTrendsLandingBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabIdeaPost, @NonNull FrameLayout layoutLoadingSkeleton,
      @NonNull FrameLayout layoutParent, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull RecyclerView rvFeed) {
    this.rootView = rootView;
    this.fabIdeaPost = fabIdeaPost;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.layoutParent = layoutParent;
    this.layoutRefresh = layoutRefresh;
    this.rvFeed = rvFeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller adds getRoot() to its container.
   */
  @NonNull
  public static FragmentHomeTrendsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTrendsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The optional addView below does the attaching, once.
    View root = inflater.inflate(R.layout.fragment_home_trends_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTrendsLandingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which id to report.
    int id;
    missingId: {
      id = R.id.fab_idea_post;
      FloatingActionButton fabIdeaPost = ViewBindings.findChildViewById(rootView, id);
      if (fabIdeaPost == null) {
        break missingId;
      }

      id = R.id.layout_loading_skeleton;
      FrameLayout layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      // This is the root itself, cast to FrameLayout with no lookup. So layoutParent is the same
      // object as rootView, and this step cannot break out of the block.
      FrameLayout layoutParent = (FrameLayout) rootView;

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rv_feed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast again for the rootView
      // parameter.
      return new FragmentHomeTrendsLandingBinding((FrameLayout) rootView, fabIdeaPost,
          layoutLoadingSkeleton, layoutParent, layoutRefresh, rvFeed);
    }
    // If several ids are missing, only the first in lookup order is named. For example,
    // fab_idea_post is reported ahead of rv_feed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
