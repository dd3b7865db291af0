/*
 * Binds the skeleton placeholder layout to typed fields. inflate builds the tree, and bind checks
 * for two required child views and then exposes them alongside the root. The root is exposed
 * twice, as root and as containerShopByCategory, and both fields hold the same object.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A binding class for the elements in {@code R.layout.mini_carousel_skeleton}.
 */
public final class MiniCarouselSkeletonBinding implements ViewBinding {
  /**
   * The root of the bound layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The root element of the layout.
   */
  @NonNull
  public final ConstraintLayout containerShopByCategory;

  /**
   * The view with the identifier {@code R.ViewIds.view_mini_carousel}.
   */
  @NonNull
  public final View viewMiniCarousel;

  /**
   * The view with the identifier {@code R.ViewIds.view_shop_by_category}.
   */
  @NonNull
  public final View viewShopByCategory;

  /**
   * When built through bind, containerShopByCategory is the same object as root, because bind
   * passes rootView for both.
   */
  public MiniCarouselSkeletonBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout containerShopByCategory, @NonNull View viewMiniCarousel,
      @NonNull View viewShopByCategory) {
    this.root = root;
    this.containerShopByCategory = containerShopByCategory;
    this.viewMiniCarousel = viewMiniCarousel;
    this.viewShopByCategory = viewShopByCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MiniCarouselSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniCarouselSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mini_carousel_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniCarouselSkeletonBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before missing children are checked.
    ConstraintLayout containerShopByCategory = (ConstraintLayout) rootView;

    // id holds the identifier of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. If view_mini_carousel is missing, the error names it even when
    // view_shop_by_category is also missing, since the break happens at the first null.
    missingId: {
      id = R.ViewIds.view_mini_carousel;
      // Typed as plain View, so a child of any widget class with this identifier is accepted.
      View viewMiniCarousel = ViewBindings.findChildViewById(rootView, id);
      if (viewMiniCarousel == null) {
        break missingId;
      }

      id = R.ViewIds.view_shop_by_category;
      View viewShopByCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewShopByCategory == null) {
        break missingId;
      }

      return new MiniCarouselSkeletonBinding((ConstraintLayout) rootView,
          containerShopByCategory, viewMiniCarousel, viewShopByCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
