/*
 * Binds the style-landing skeleton layout. inflate loads R.layout.fragment_style_landing_skeleton,
 * and bind pulls out a NestedScrollView plus four plain views by id. bind returns them with the
 * ConstraintLayout root, or throws for the first id it cannot find. The plain View fields accept
 * any widget type, while layoutProductListing and the root are cast to specific classes.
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

public final class FragmentStyleLandingSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView layoutProductListing;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout passes the lookup
   * without a type check.
   */
  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewTrendingDescription;

  @NonNull
  public final View viewTrendingSubtitle;

  @NonNull
  public final View viewTrendingTitle;

  /**
   * Arguments are stored in the order given; bind passes them in the same order as its lookups.
   */
  public FragmentStyleLandingSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView layoutProductListing, @NonNull View viewBanner,
      @NonNull View viewTrendingDescription, @NonNull View viewTrendingSubtitle,
      @NonNull View viewTrendingTitle) {
    this.rootView = rootView;
    this.layoutProductListing = layoutProductListing;
    this.viewBanner = viewBanner;
    this.viewTrendingDescription = viewTrendingDescription;
    this.viewTrendingSubtitle = viewTrendingSubtitle;
    this.viewTrendingTitle = viewTrendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStyleLandingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must be
   * non-null; with false, parent is only used for layout params.
   */
  @NonNull
  public static FragmentStyleLandingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_style_landing_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyleLandingSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewIds.layout_product_listing;
      // The assignment casts to NestedScrollView, so a view of another class with this id throws
      // ClassCastException rather than the missing-view error.
      NestedScrollView layoutProductListing = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductListing == null) {
        break missingId;
      }

      id = R.ViewIds.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.ViewIds.view_trending_description;
      View viewTrendingDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendingDescription == null) {
        break missingId;
      }

      id = R.ViewIds.view_trending_subtitle;
      View viewTrendingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendingSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_trending_title;
      View viewTrendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendingTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast fails if the layout's top
      // element is not a ConstraintLayout.
      return new FragmentStyleLandingSkeletonBinding((ConstraintLayout) rootView,
          layoutProductListing, viewBanner, viewTrendingDescription, viewTrendingSubtitle,
          viewTrendingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
