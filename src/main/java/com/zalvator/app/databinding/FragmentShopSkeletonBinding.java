/*
 * Gathers the views of the shop skeleton layout: a ConstraintLayout root with a NestedScrollView
 * and two plain View blocks under it. The inflate overloads create the tree from
 * R.layout.fragment_shop_skeleton and pass it to bind, which checks the three children in order,
 * throws on the first one missing and casts the root last. The instance keeps only these four
 * references.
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

public final class FragmentShopSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The lookup result is assigned to NestedScrollView, so another view class under
   * layout_product_listing throws ClassCastException in bind.
   */
  @NonNull
  public final NestedScrollView layoutProductListing;

  /**
   * Plain View type, so any view class under view_banner is accepted, as for viewTrendingTitle.
   */
  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewTrendingTitle;

  public FragmentShopSkeletonBinding(@NonNull ConstraintLayout root,
      @NonNull NestedScrollView layoutProductListing, @NonNull View viewBanner,
      @NonNull View viewTrendingTitle) {
    this.root = root;
    this.layoutProductListing = layoutProductListing;
    this.viewBanner = viewBanner;
    this.viewTrendingTitle = viewTrendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentShopSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if asked, the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_shop_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopSkeletonBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so with layout_product_listing and view_banner both missing
      // only layout_product_listing is reported.
      id = R.ViewIds.layout_product_listing;
      NestedScrollView layoutProductListing = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductListing == null) {
        break missingId;
      }

      id = R.ViewIds.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.ViewIds.view_trending_title;
      View viewTrendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendingTitle == null) {
        break missingId;
      }

      // Runs only after all three views are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentShopSkeletonBinding((ConstraintLayout) rootView, layoutProductListing,
          viewBanner, viewTrendingTitle);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
