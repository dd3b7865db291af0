/*
 * Wraps the product review layout, whose LinearLayoutCompat root holds an image card, a review
 * item container and two text views. bind resolves each child by id and throws on the first one
 * absent. The product review layout field is not looked up but taken from the root, so it and
 * rootView are the same object. The inflate overloads only build the tree and delegate to bind.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ViewReviewProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgContent;

  @NonNull
  public final ConstraintLayout itemReview;

  @NonNull
  public final MaterialCardView layoutImage;

  /**
   * Same instance as rootView; bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutProductReview;

  @NonNull
  public final AppCompatTextView receiveDateContent;

  @NonNull
  public final AppCompatTextView titleContent;

  public ViewReviewProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgContent, @NonNull ConstraintLayout itemReview,
      @NonNull MaterialCardView layoutImage, @NonNull LinearLayoutCompat layoutProductReview,
      @NonNull AppCompatTextView receiveDateContent, @NonNull AppCompatTextView titleContent) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.itemReview = itemReview;
    this.layoutImage = layoutImage;
    this.layoutProductReview = layoutProductReview;
    this.receiveDateContent = receiveDateContent;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps parent as the source of
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_review_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewProductBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it names the view that was missing.
    int id;
    missingId: {
      // findChildViewById looks only below the root, which is why the product review layout is
      // taken from the root directly instead of by id.
      id = R.ViewIds.img_content;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.ViewIds.item_review;
      ConstraintLayout itemReview = ViewBindings.findChildViewById(rootView, id);
      if (itemReview == null) {
        break missingId;
      }

      id = R.ViewIds.layout_image;
      MaterialCardView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root view itself is the product review layout
      LinearLayoutCompat layoutProductReview = (LinearLayoutCompat) rootView;

      // The root cast just above runs before this lookup, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException rather than with the missing-view
      // message.
      id = R.ViewIds.receive_date_content;
      AppCompatTextView receiveDateContent = ViewBindings.findChildViewById(rootView, id);
      if (receiveDateContent == null) {
        break missingId;
      }

      id = R.ViewIds.title_content;
      AppCompatTextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // The first and fifth arguments both come from rootView, so they are identical references.
      return new ViewReviewProductBinding((LinearLayoutCompat) rootView, imgContent, itemReview,
          layoutImage, layoutProductReview, receiveDateContent, titleContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
