/*
 * Binds the image gallery of a post detail screen: a ViewPager2 for images, a dot indicator, a
 * text page indicator, a stock status layout with its text, and a toggle. bind finds eight
 * children by ID in a fixed order and constructs the binding only when all exist. Both inflate
 * overloads build the layout and then call bind. Filling the pager, indicator or texts is left to
 * the caller through the public fields.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hrskrs.instadotlib.InstaDotView;
import com.zalvator.app.R;

public final class ViewPostDetailImageGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutPageIndicator;

  @NonNull
  public final ConstraintLayout layoutStockStatus;

  @NonNull
  public final ToggleButton toggleTag;

  @NonNull
  public final AppCompatTextView tvAllPageIndicator;

  @NonNull
  public final AppCompatTextView tvCurrentPageIndicator;

  @NonNull
  public final AppCompatTextView tvStockStatus;

  /**
   * Cast like the others, so the layout must use this library class under this ID.
   */
  @NonNull
  public final InstaDotView viewIndicator;

  /**
   * A ViewPager2 shows pages only once the caller sets an adapter; the binding only holds the
   * reference.
   */
  @NonNull
  public final ViewPager2 vpImage;

  public ViewPostDetailImageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutPageIndicator, @NonNull ConstraintLayout layoutStockStatus,
      @NonNull ToggleButton toggleTag, @NonNull AppCompatTextView tvAllPageIndicator,
      @NonNull AppCompatTextView tvCurrentPageIndicator, @NonNull AppCompatTextView tvStockStatus,
      @NonNull InstaDotView viewIndicator, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.layoutPageIndicator = layoutPageIndicator;
    this.layoutStockStatus = layoutStockStatus;
    this.toggleTag = toggleTag;
    this.tvAllPageIndicator = tvAllPageIndicator;
    this.tvCurrentPageIndicator = tvCurrentPageIndicator;
    this.tvStockStatus = tvStockStatus;
    this.viewIndicator = viewIndicator;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostDetailImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostDetailImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater builds layout params for it. Attaching happens through addView
    // only when requested, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_post_detail_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostDetailImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if toggle_tag is absent, id names toggle_tag and the five lookups after it are skipped.
    missingId: {
      id = R.ViewIds.layout_page_indicator;
      LinearLayoutCompat layoutPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.layout_stock_status;
      ConstraintLayout layoutStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockStatus == null) {
        break missingId;
      }

      id = R.ViewIds.toggle_tag;
      // The found view is cast on assignment; a different class under toggle_tag throws
      // ClassCastException instead of breaking out.
      ToggleButton toggleTag = ViewBindings.findChildViewById(rootView, id);
      if (toggleTag == null) {
        break missingId;
      }

      id = R.ViewIds.tv_all_page_indicator;
      AppCompatTextView tvAllPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPageIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.tv_current_page_indicator;
      AppCompatTextView tvCurrentPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPageIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.tv_stock_status;
      AppCompatTextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      id = R.ViewIds.viewIndicator;
      InstaDotView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.vp_image;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or this throws ClassCastException.
      return new ViewPostDetailImageGalleryBinding((ConstraintLayout) rootView, layoutPageIndicator,
          layoutStockStatus, toggleTag, tvAllPageIndicator, tvCurrentPageIndicator, tvStockStatus,
          viewIndicator, vpImage);
    }
    // getResourceName converts the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
