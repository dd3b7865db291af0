/*
 * Holds typed references to the product detail gallery views: an image pager, a dot indicator,
 * page-number texts, a stock status block, two line views and an included bookmark button. inflate
 * inflates R.layout.view_product_detail_gallery and passes the root to bind, which checks each
 * required id in turn, wraps the include in its own binding and builds the instance. The first
 * missing id stops binding with a NullPointerException carrying that id's resource name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hrskrs.instadotlib.InstaDotView;
import com.zalvator.app.R;

public final class ViewProductDetailGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the included bookmark layout's own binding rather than a bare view, so the views inside
   * it are reached through this field.
   */
  @NonNull
  public final ViewBookmarkButtonBinding includeButtonBookmark;

  @NonNull
  public final LinearLayout layoutPageIndicator;

  @NonNull
  public final ConstraintLayout layoutStockStatus;

  @NonNull
  public final TextView tvAllPageIndicator;

  @NonNull
  public final TextView tvCurrentPageIndicator;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final View viewBottomLine;

  /**
   * Dot page indicator from the InstaDotView library; nothing here links it to vpImage, so the
   * caller has to push paging state to it.
   */
  @NonNull
  public final InstaDotView viewIndicator;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final ViewPager2 vpImage;

  public ViewProductDetailGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBookmarkButtonBinding includeButtonBookmark,
      @NonNull LinearLayout layoutPageIndicator, @NonNull ConstraintLayout layoutStockStatus,
      @NonNull TextView tvAllPageIndicator, @NonNull TextView tvCurrentPageIndicator,
      @NonNull TextView tvStockStatus, @NonNull View viewBottomLine,
      @NonNull InstaDotView viewIndicator, @NonNull View viewTopLine, @NonNull ViewPager2 vpImage) {
    this.rootLayout = rootView;
    this.includeButtonBookmark = includeButtonBookmark;
    this.layoutPageIndicator = layoutPageIndicator;
    this.layoutStockStatus = layoutStockStatus;
    this.tvAllPageIndicator = tvAllPageIndicator;
    this.tvCurrentPageIndicator = tvCurrentPageIndicator;
    this.tvStockStatus = tvStockStatus;
    this.viewBottomLine = viewBottomLine;
    this.viewIndicator = viewIndicator;
    this.viewTopLine = viewTopLine;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewProductDetailGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the price breakdown binding: the parent is passed only for layout params,
    // and the view is attached by hand so that bind gets the layout's own root.
    View root = inflater.inflate(R.layout.view_product_detail_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The include is looked up by the id on its include tag, which Android applies to the
      // included layout's root view.
      id = R.ViewIds.include_button_bookmark;
      View includeButtonBookmark = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonBookmark == null) {
        break missingId;
      }
      // The found view is wrapped by ViewBookmarkButtonBinding.bind here, before the remaining
      // lookups, so anything it throws is raised before any later missing id is checked.
      ViewBookmarkButtonBinding binding_includeButtonBookmark = ViewBookmarkButtonBinding.bind(includeButtonBookmark);

      id = R.ViewIds.layout_page_indicator;
      LinearLayout layoutPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.layout_stock_status;
      ConstraintLayout layoutStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tv_all_page_indicator;
      TextView tvAllPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPageIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.tv_current_page_indicator;
      TextView tvCurrentPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPageIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.tv_stock_status;
      TextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      id = R.ViewIds.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.ViewIds.viewIndicator;
      InstaDotView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      id = R.ViewIds.vp_image;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast is the only check of the root's type and throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ViewProductDetailGalleryBinding((ConstraintLayout) rootView,
          binding_includeButtonBookmark, layoutPageIndicator, layoutStockStatus, tvAllPageIndicator,
          tvCurrentPageIndicator, tvStockStatus, viewBottomLine, viewIndicator, viewTopLine, vpImage);
    }
    // For example, if every lookup up to viewIndicator succeeds and view_top_line is absent, id
    // still holds that id and the message ends with its resolved name, id/view_top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
