/*
 * Holds typed references to the eleven views of the item_my_review layout (the root and ten
 * children), so one review entry can be filled in without repeated id lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds the ten children by id in
 * a fixed order and passes them to the constructor, with the root cast to LinearLayout. Every
 * field is final, so a binding stays tied to the one tree it was built from. If any id is absent,
 * bind throws before any binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemMyReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to this type, so the root of item_my_review
   * must be a LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final ScaleRatingBar layoutRating;

  /**
   * Only the view itself is bound here, so the caller must attach an adapter and a layout manager
   * before any review photos can appear.
   */
  @NonNull
  public final RecyclerView rvReviewPhoto;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductVariant;

  @NonNull
  public final TextView tvRatingStatus;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSellerName;

  /**
   * Stores the views exactly as given, with no lookup or null check. Going through bind is what
   * ensures that all of them come from the same inflated tree.
   */
  public ItemMyReviewBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imgProduct,
      @NonNull ConstraintLayout layoutProduct, @NonNull ScaleRatingBar layoutRating,
      @NonNull RecyclerView rvReviewPhoto, @NonNull TextView tvDate, @NonNull TextView tvProductName,
      @NonNull TextView tvProductVariant, @NonNull TextView tvRatingStatus,
      @NonNull TextView tvReview, @NonNull TextView tvSellerName) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.layoutProduct = layoutProduct;
    this.layoutRating = layoutRating;
    this.rvReviewPhoto = rvReviewPhoto;
    this.tvDate = tvDate;
    this.tvProductName = tvProductName;
    this.tvProductVariant = tvProductVariant;
    this.tvRatingStatus = tvRatingStatus;
    this.tvReview = tvReview;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's layout_ attributes
    // against, so the returned root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false still lets the inflater build layout params from
    // the parent. Attaching happens next through addView, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // Each break jumps past the return to the throw below. The code after the block therefore runs
    // only when a lookup fails, and id still holds the id that failed.
    missingId: {
      id = R.ViewIds.img_product;
      // findChildViewById searches the descendants of rootView. Lookups run in the order written,
      // so when several views are missing, only the first one is reported.
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_rating;
      ScaleRatingBar layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.ViewIds.rv_review_photo;
      RecyclerView rvReviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewPhoto == null) {
        break missingId;
      }

      id = R.ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_product_variant;
      TextView tvProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVariant == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rating_status;
      TextView tvRatingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.ViewIds.tv_seller_name;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      // The root cast is unchecked. It succeeds only when rootView really is a LinearLayout, which
      // holds for any tree inflated from item_my_review.
      return new ItemMyReviewBinding((LinearLayout) rootView, imgProduct, layoutProduct,
          layoutRating, rvReviewPhoto, tvDate, tvProductName, tvProductVariant, tvRatingStatus,
          tvReview, tvSellerName);
    }
    // getResourceName returns a name of the form package:id/entry. If tv_review were absent, for
    // example, the message would end in id/tv_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
