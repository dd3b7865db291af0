/*
 * Binds the inflated view_system_message_product layout to typed fields: a ConstraintLayout root
 * holding a thumbnail image and seven text views. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all eight are found; otherwise it throws, naming the first missing id. Fields are
 * final and set once in the constructor, so a binding keeps the views it was built from.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ViewSystemMessageProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind casts the view it receives to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProductThumbnail;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvOriginalCurrency;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductId;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Stores the views as given, with no lookup or null check; bind is the path that finds them and
   * rejects a null one before calling this.
   */
  public ViewSystemMessageProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProductThumbnail, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvOriginalCurrency, @NonNull AppCompatTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProductId,
      @NonNull AppCompatTextView tvProductTitle, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.ivProductThumbnail = ivProductThumbnail;
    this.tvCurrency = tvCurrency;
    this.tvOriginalCurrency = tvOriginalCurrency;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductId = tvProductId;
    this.tvProductTitle = tvProductTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSystemMessageProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSystemMessageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to build layout params and the addView
    // below does any attaching; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_system_message_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSystemMessageProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // A break leaves this block with id still holding the failed id, skipping the return and
    // falling to the throw; e.g. if tv_price is absent, tv_product_id, tv_product_title and
    // tv_unit are never looked up and the message names tv_price.
    missingId: {
      id = R.id.iv_product_thumbnail;
      ShapeableImageView ivProductThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivProductThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_original_currency;
      AppCompatTextView tvOriginalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalCurrency == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_id;
      AppCompatTextView tvProductId = ViewBindings.findChildViewById(rootView, id);
      if (tvProductId == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ViewSystemMessageProductBinding((ConstraintLayout) rootView, ivProductThumbnail,
          tvCurrency, tvOriginalCurrency, tvOriginalPrice, tvPrice, tvProductId, tvProductTitle,
          tvUnit);
    }
    // getResourceName gives the package:type/entry form, such as com.zalvator.app:id/tv_price, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
