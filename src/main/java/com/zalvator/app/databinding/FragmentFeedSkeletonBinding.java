/*
 * Binds the fragment_feed_skeleton layout: inflate builds the view tree from the layout resource,
 * optionally attaches it, then hands the root to bind, which finds three required children by id
 * and keeps them, with the ConstraintLayout root, in final fields. A missing child makes bind
 * throw NullPointerException naming the id, so an instance exists only when every view was found.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentFeedSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView layoutProductListing;

  /**
   * This and viewTrendingTitle are typed as plain View, so callers get only View methods on them.
   */
  @NonNull
  public final View viewTrendingSubtitle;

  @NonNull
  public final View viewTrendingTitle;

  public FragmentFeedSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView layoutProductListing, @NonNull View viewTrendingSubtitle,
      @NonNull View viewTrendingTitle) {
    this.rootView = rootView;
    this.layoutProductListing = layoutProductListing;
    this.viewTrendingSubtitle = viewTrendingSubtitle;
    this.viewTrendingTitle = viewTrendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_skeleton, parent, false);
    // Attaching with addView after an inflate that did not attach lets bind receive the layout
    // root, not the parent that an attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedSkeletonBinding bind(@NonNull View rootView) {
      // Lookups run in field order, and the first absent id stops binding, so later views are not
      // checked.
      int id = com.zalvator.app.R.id.layout_product_listing;
      // get the reference of the required view
      NestedScrollView objid_layout_product_listing = ViewBindings.findChildViewById(rootView, id);
      // ------------------- Missing view with id: layoutProductListing -------------------
      if (objid_layout_product_listing == null) {
        // get the missing view's id name
        String idName = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and can itself throw Resources.NotFoundException for an id with no name.
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
      }
      NestedScrollView layoutProductListing;
      layoutProductListing = (NestedScrollView) objid_layout_product_listing;

    id = com.zalvator.app.R.id.view_trending_subtitle;
    // get the reference of the required view
    View objid_view_trending_subtitle = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: viewTrendingSubtitle -------------------
    if (objid_view_trending_subtitle == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    View viewTrendingSubtitle;
    viewTrendingSubtitle = objid_view_trending_subtitle;

    id = com.zalvator.app.R.id.view_trending_title;
    // get the reference of the required view
    View objid_view_trending_title = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: viewTrendingTitle -------------------
    if (objid_view_trending_title == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    View viewTrendingTitle;
    viewTrendingTitle = objid_view_trending_title;

    // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
    // here with ClassCastException.
    return new FragmentFeedSkeletonBinding((ConstraintLayout) rootView, layoutProductListing, viewTrendingSubtitle, viewTrendingTitle);
  }

}
