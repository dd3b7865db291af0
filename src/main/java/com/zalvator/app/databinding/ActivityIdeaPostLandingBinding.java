/*
 * Binds the activity_idea_post_landing layout, whose root is a CoordinatorLayout, to typed
 * references for its app bar, collapsing toolbar, loading frame, two RecyclerViews and a
 * TopNavigationBar. inflate builds the tree and defers to bind. bind resolves each id in turn and
 * either returns a fully filled object or throws a NullPointerException naming the first missing
 * id. The root is exposed twice, as rootView and as clIdeaPostLanding.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TopNavigationBar;

public final class ActivityIdeaPostLandingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablCommunity;

  /**
   * Same instance as rootView; bind gets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout clIdeaPostLanding;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;

  @NonNull
  public final FrameLayout layoutLoadingSkeleton;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvHeader;

  /**
   * Typed as TopNavigationBar, so the layout element with this id must be that class or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final TopNavigationBar toolbar;

  public ActivityIdeaPostLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablCommunity, @NonNull CoordinatorLayout clIdeaPostLanding,
      @NonNull CollapsingToolbarLayout layoutCollapsingToolbar,
      @NonNull FrameLayout layoutLoadingSkeleton, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvHeader, @NonNull TopNavigationBar toolbar) {
    this.rootView = rootView;
    this.ablCommunity = ablCommunity;
    this.clIdeaPostLanding = clIdeaPostLanding;
    this.layoutCollapsingToolbar = layoutCollapsingToolbar;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.rvContent = rvContent;
    this.rvHeader = rvHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaPostLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaPostLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching, when
    // asked for, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_idea_post_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaPostLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // abl_community is checked before the root cast below, so a missing app bar is reported even
      // if the root is of the wrong type.
      id = R.id.abl_community;
      AppBarLayout ablCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ablCommunity == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CoordinatorLayout throws here,
      // before any of the later ids are checked.
      CoordinatorLayout clIdeaPostLanding = (CoordinatorLayout) rootView;

      id = R.id.layout_collapsing_toolbar;
      CollapsingToolbarLayout layoutCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.layout_loading_skeleton;
      FrameLayout layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityIdeaPostLandingBinding((CoordinatorLayout) rootView, ablCommunity,
          clIdeaPostLanding, layoutCollapsingToolbar, layoutLoadingSkeleton, rvContent, rvHeader,
          toolbar);
    }
    // Reached only through a break, with id holding the last id tried; for example, if rv_content
    // is found but rv_header is not, the message names rv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
