/*
 * Binds the fragment_product_listing layout, rooted at a FrameLayout, to typed fields: an
 * AppBarLayout with a collapsing toolbar, content and empty-result containers, four RecyclerViews
 * and one included layout. inflate, with or without a parent, builds the view tree and passes it
 * to bind. bind resolves nine children by id in field order. Unlike the plain view fields, the
 * included layout is exposed as its own ViewCommunitySearchEmptyBinding, built by handing the
 * found child view to that class's bind. A missing child stops the lookup at once and raises an
 * exception naming its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvator.app.R;

public final class FragmentProductListingBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout must keep a FrameLayout as its top-level
   * element.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEmptyResult;

  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * The four RecyclerViews are bound separately as rvFilter, rvHeaderList, rvLoading and
   * rvProductList; nothing here decides which one is shown or what fills it.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvHeaderList;

  @NonNull
  public final RecyclerView rvLoading;

  @NonNull
  public final RecyclerView rvProductList;

  /**
   * Holds a nested binding rather than a View, so the children of the included layout are reached
   * through this object.
   */
  @NonNull
  public final ViewCommunitySearchEmptyBinding viewCommunitySearchEmpty;

  public FragmentProductListingBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout layoutCollapsingToolbar,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutEmptyResult,
      @NonNull AppBarLayout layoutToolbar, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvHeaderList, @NonNull RecyclerView rvLoading,
      @NonNull RecyclerView rvProductList,
      @NonNull ViewCommunitySearchEmptyBinding viewCommunitySearchEmpty) {
    this.rootView = rootView;
    this.layoutCollapsingToolbar = layoutCollapsingToolbar;
    this.layoutContent = layoutContent;
    this.layoutEmptyResult = layoutEmptyResult;
    this.layoutToolbar = layoutToolbar;
    this.rvFilter = rvFilter;
    this.rvHeaderList = rvHeaderList;
    this.rvLoading = rvLoading;
    this.rvProductList = rvProductList;
    this.viewCommunitySearchEmpty = viewCommunitySearchEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Adding to it is done below when attachToParent is
    // true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the nine lookups, so at a break it holds the id of the child
    // that was not found.
    missingId: {
      id = R.ViewIds.layout_collapsing_toolbar;
      CollapsingToolbarLayout layoutCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsingToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_empty_result;
      ConstraintLayout layoutEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyResult == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.ViewIds.rv_header_list;
      RecyclerView rvHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderList == null) {
        break missingId;
      }

      id = R.ViewIds.rv_loading;
      RecyclerView rvLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvLoading == null) {
        break missingId;
      }

      id = R.ViewIds.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.ViewIds.view_community_search_empty;
      // Looked up as a plain View; only its presence is checked here before the nested bind wraps
      // it.
      View viewCommunitySearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunitySearchEmpty == null) {
        break missingId;
      }
      // Runs only after the root of the include was found. Any exception thrown by this call
      // propagates out of bind unchanged, because it is outside the missingId handling.
      ViewCommunitySearchEmptyBinding viewBinding_viewCommunitySearchEmpty = ViewCommunitySearchEmptyBinding.bind(viewCommunitySearchEmpty);

      // The checks above guarantee that every reference passed here is non-null; the root cast
      // requires a FrameLayout.
      return new FragmentProductListingBinding((FrameLayout) rootView, layoutCollapsingToolbar,
          layoutContent, layoutEmptyResult, layoutToolbar, rvFilter, rvHeaderList, rvLoading,
          rvProductList, viewBinding_viewCommunitySearchEmpty);
    }
    // Resolves the failing id to its resource name, for example com.zalvator.app:id/rv_loading,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
