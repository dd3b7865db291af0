/*
 * Holds typed references to an image carousel layout rooted in a ConstraintLayout: a ViewPager2,
 * an InstaDotView, two AppCompatTextViews and a LinearLayoutCompat. inflate loads the layout and
 * delegates to bind. bind checks the five children in declaration order and either returns a fully
 * populated binding or throws NullPointerException naming the first id it could not find. The
 * fields are final and set once in the constructor, so the binding never changes which views it
 * points to.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ViewUgcPostDetailImageCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutPageIndicator;

  @NonNull
  public final AppCompatTextView tvAllPageIndicator;

  @NonNull
  public final AppCompatTextView tvCurrentPageIndicator;

  /**
   * Typed as the InstaDotView class from the com.hrskrs.instadotlib library. A view of another
   * class under this id fails the implicit cast in bind.
   */
  @NonNull
  public final InstaDotView viewIndicator;

  @NonNull
  public final ViewPager2 vpImage;

  public ViewUgcPostDetailImageCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutPageIndicator,
      @NonNull AppCompatTextView tvAllPageIndicator,
      @NonNull AppCompatTextView tvCurrentPageIndicator, @NonNull InstaDotView viewIndicator,
      @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.layoutPageIndicator = layoutPageIndicator;
    this.tvAllPageIndicator = tvAllPageIndicator;
    this.tvCurrentPageIndicator = tvCurrentPageIndicator;
    this.viewIndicator = viewIndicator;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUgcPostDetailImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUgcPostDetailImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads parent only for layout params here. Attachment, if requested, happens on
    // the next lines, so the returned binding wraps the inflated root.
    View root = inflater.inflate(R.layout.view_ugc_post_detail_image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUgcPostDetailImageCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewIds.layout_page_indicator;
      LinearLayoutCompat layoutPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageIndicator == null) {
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

      id = R.ViewIds.viewIndicator;
      InstaDotView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.vp_image;
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is why each result is null-checked.
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded, and the cast needs the root to be a
      // ConstraintLayout.
      return new ViewUgcPostDetailImageCarouselBinding((ConstraintLayout) rootView,
          layoutPageIndicator, tvAllPageIndicator, tvCurrentPageIndicator, viewIndicator, vpImage);
    }
    // Here id holds the failed lookup. For example, it is vp_image when the first four children
    // exist, and the exception message is built from that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
