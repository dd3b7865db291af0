/*
 * Binds an item layout for a paged image gallery: a ViewPager2 for the images, a container and two
 * text views for a page indicator, an InstaDotView, and a plain top-line view, all under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind resolves the
 * six children one after another and constructs the holder only when every one of them is present.
 * The holder itself changes none of these views; it only exposes them as final fields for the code
 * that fills the pager and indicators.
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

public final class ItemPostGalleryV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutPageIndicator;

  @NonNull
  public final TextView tvAllPageIndicator;

  @NonNull
  public final TextView tvCurrentPageIndicator;

  @NonNull
  public final InstaDotView viewIndicator;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Arguments follow field order, and bind passes them in that same order, so adding a view means
   * changing the fields, this constructor and bind together.
   */
  public ItemPostGalleryV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutPageIndicator, @NonNull TextView tvAllPageIndicator,
      @NonNull TextView tvCurrentPageIndicator, @NonNull InstaDotView viewIndicator,
      @NonNull View viewTopLine, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.layoutPageIndicator = layoutPageIndicator;
    this.tvAllPageIndicator = tvAllPageIndicator;
    this.tvCurrentPageIndicator = tvCurrentPageIndicator;
    this.viewIndicator = viewIndicator;
    this.viewTopLine = viewTopLine;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostGalleryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostGalleryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_gallery_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostGalleryV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in constructor order, and the first gap ends the search. For example, a layout
    // missing both view_indicator and vp_image reports only view_indicator, because the break at
    // the fourth lookup skips the later ones.
    missingId: {
      id = R.ViewIds.layout_page_indicator;
      LinearLayout layoutPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageIndicator == null) {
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

      id = R.ViewIds.view_indicator;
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

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after all
      // six children were found.
      return new ItemPostGalleryV2Binding((ConstraintLayout) rootView, layoutPageIndicator,
          tvAllPageIndicator, tvCurrentPageIndicator, viewIndicator, viewTopLine, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
