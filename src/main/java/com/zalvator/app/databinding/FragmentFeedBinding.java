package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvator.app.R;

/**
 * Holds references to the feed screen views, including nested bindings for the included search box
 * and toolbar layouts.
 */
public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewSearchBoxBinding includeSearchBox;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final NestedScrollView layoutLoading;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutSearchBox;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final View viewSearchClickableArea;

  public FragmentFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewSearchBoxBinding includeSearchBox, @NonNull ViewToolbarBinding includeToolbar,
      @NonNull FrameLayout layoutContent, @NonNull NestedScrollView layoutLoading,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull CoordinatorLayout layoutRoot,
      @NonNull FrameLayout layoutSearchBox, @NonNull AppBarLayout layoutToolbar,
      @NonNull RecyclerView rvFeed, @NonNull View viewSearchClickableArea) {
    this.rootView = rootView;
    this.includeSearchBox = includeSearchBox;
    this.includeToolbar = includeToolbar;
    this.layoutContent = layoutContent;
    this.layoutLoading = layoutLoading;
    this.layoutRefresh = layoutRefresh;
    this.layoutRoot = layoutRoot;
    this.layoutSearchBox = layoutSearchBox;
    this.layoutToolbar = layoutToolbar;
    this.rvFeed = rvFeed;
    this.viewSearchClickableArea = viewSearchClickableArea;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back unchanged for the CoordinatorLayout casts in
    // bind.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
      int id = com.zalvator.app.R.id.include_search_box;
      // get the reference of the required view
      View objid_include_search_box = ViewBindings.findChildViewById(rootView, id);
      // ------------------- Missing view with id: includeSearchBox -------------------
      if (objid_include_search_box == null) {
        // get the missing view's id name
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
      }
      ViewSearchBoxBinding includeSearchBox;
      // The included layout is bound through its own binding class, so its own required children
      // must also be present or this call fails.
      includeSearchBox = ViewSearchBoxBinding.bind(objid_include_search_box);

    id = com.zalvator.app.R.id.include_toolbar;
    // get the reference of the required view
    View objid_include_toolbar = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: includeToolbar -------------------
    if (objid_include_toolbar == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    ViewToolbarBinding includeToolbar;
    // As with the search box, a missing child inside the included toolbar layout makes this nested
    // bind fail.
    includeToolbar = ViewToolbarBinding.bind(objid_include_toolbar);

    id = com.zalvator.app.R.id.layout_content;
    // get the reference of the required view
    FrameLayout objid_layout_content = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutContent -------------------
    if (objid_layout_content == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    FrameLayout layoutContent;
    layoutContent = (FrameLayout) objid_layout_content;

    id = com.zalvator.app.R.id.layout_loading;
    // get the reference of the required view
    NestedScrollView objid_layout_loading = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutLoading -------------------
    if (objid_layout_loading == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    NestedScrollView layoutLoading;
    layoutLoading = (NestedScrollView) objid_layout_loading;

    id = com.zalvator.app.R.id.layout_refresh;
    // get the reference of the required view
    SwipeRefreshLayout objid_layout_refresh = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutRefresh -------------------
    if (objid_layout_refresh == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    SwipeRefreshLayout layoutRefresh;
    layoutRefresh = (SwipeRefreshLayout) objid_layout_refresh;

    // layoutRoot is the root view itself rather than a looked-up child, so it needs no
    // missing-view check and is the same object as rootView.
    CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

    id = com.zalvator.app.R.id.layout_search_box;
    // get the reference of the required view
    FrameLayout objid_layout_search_box = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutSearchBox -------------------
    if (objid_layout_search_box == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    FrameLayout layoutSearchBox;
    layoutSearchBox = (FrameLayout) objid_layout_search_box;

    id = com.zalvator.app.R.id.layout_toolbar;
    // get the reference of the required view
    AppBarLayout objid_layout_toolbar = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutToolbar -------------------
    if (objid_layout_toolbar == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    AppBarLayout layoutToolbar;
    layoutToolbar = (AppBarLayout) objid_layout_toolbar;

    id = com.zalvator.app.R.id.rv_feed;
    // get the reference of the required view
    RecyclerView objid_rv_feed = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: rvFeed -------------------
    if (objid_rv_feed == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    RecyclerView rvFeed;
    rvFeed = (RecyclerView) objid_rv_feed;

    id = com.zalvator.app.R.id.view_search_clickable_area;
    // get the reference of the required view
    View objid_view_search_clickable_area = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: viewSearchClickableArea -------------------
    if (objid_view_search_clickable_area == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    View viewSearchClickableArea;
    // Kept as a plain View, so any view type under this id is accepted with no cast.
    viewSearchClickableArea = objid_view_search_clickable_area;

    // rootView and layoutRoot are passed the same view, so either field refers to the one root.
    return new FragmentFeedBinding((CoordinatorLayout) rootView, includeSearchBox, includeToolbar, layoutContent, layoutLoading, layoutRefresh, layoutRoot, layoutSearchBox, layoutToolbar, rvFeed, viewSearchClickableArea);
  }

}
