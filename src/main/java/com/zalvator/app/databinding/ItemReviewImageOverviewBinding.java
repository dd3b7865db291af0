/*
 * Binds a review image overview item: a ConstraintLayout root with a ShapeableImageView, an
 * overlay ConstraintLayout and a see-more TextView. inflate builds item_review_image_overview and
 * passes the result to bind. bind finds the three children once and throws as soon as one is
 * missing, so the binding it returns never holds a null view. Nothing here sets the overlay's
 * visibility or text.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemReviewImageOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgContent;

  /**
   * A separate ConstraintLayout from the root: the lookup searches only below the root, so this is
   * always a child layout.
   */
  @NonNull
  public final ConstraintLayout layoutOverlay;

  @NonNull
  public final TextView tvOverlaySeeMore;

  public ItemReviewImageOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgContent, @NonNull ConstraintLayout layoutOverlay,
      @NonNull TextView tvOverlaySeeMore) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.layoutOverlay = layoutOverlay;
    this.tvOverlaySeeMore = tvOverlaySeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewImageOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewImageOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_review_image_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewImageOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Children are checked in the order img_content, layout_overlay, tv_overlay_see_more. If the
      // overlay and its text are both missing, only layout_overlay is reported.
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, R.id.img_content);
      if (imgContent == null) {
        id = R.id.img_content;
        break missingId;
      }
      ConstraintLayout layoutOverlay = ViewBindings.findChildViewById(rootView, R.id.layout_overlay);
      if (layoutOverlay == null) {
        id = R.id.layout_overlay;
        break missingId;
      }
      TextView tvOverlaySeeMore = ViewBindings.findChildViewById(rootView, R.id.tv_overlay_see_more);
      if (tvOverlaySeeMore == null) {
        id = R.id.tv_overlay_see_more;
        break missingId;
      }
      // The root cast needs a ConstraintLayout; the three children that were found are passed in
      // field order.
      return new ItemReviewImageOverviewBinding((ConstraintLayout) rootView, imgContent,
          layoutOverlay, tvOverlaySeeMore);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
