/*
 * Turns the item_search_result_seller layout into a typed holder. inflate builds the view tree and
 * passes it to bind, which finds five required children under the root and keeps them, with the
 * root, in final fields. Callers then reach the image, texts and rating bar directly, and getRoot
 * hands out the top view.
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
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemSearchResultSellerBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgSeller;

  @NonNull
  public final TextView tvNoProduct;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  /**
   * ScaleRatingBar comes from an outside rating-bar library. If the view with id view_rating is of
   * another class, bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ScaleRatingBar viewRating;

  public ItemSearchResultSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgSeller, @NonNull TextView tvNoProduct,
      @NonNull TextView tvRating, @NonNull TextView tvTitle, @NonNull ScaleRatingBar viewRating) {
    this.rootView = rootView;
    this.imgSeller = imgSeller;
    this.tvNoProduct = tvNoProduct;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params, and attaching happens below. So
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_search_result_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultSellerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_seller;
      ShapeableImageView imgSeller = ViewBindings.findChildViewById(rootView, id);
      if (imgSeller == null) {
        break missingId;
      }

      id = R.id.tv_no_product;
      TextView tvNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProduct == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_rating;
      ScaleRatingBar viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // all five children exist.
      return new ItemSearchResultSellerBinding((ConstraintLayout) rootView, imgSeller, tvNoProduct,
          tvRating, tvTitle, viewRating);
    }
    // Checks run top to bottom, so if tv_rating and tv_title are both absent, the message names
    // only tv_rating, as a resource name of the form package:id/tv_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
