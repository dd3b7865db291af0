/*
 * Inflates or wraps the product shipping progress layout, a ConstraintLayout holding two
 * guidelines, three images and two text views, all required. bind looks up the seven descendants
 * in order and throws a NullPointerException naming the first absent id. Unlike the other
 * bindings, no field here refers to the root under a second name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewProductShippingProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout positioning helpers, but bind still requires them, so removing
   * one from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgFirst;

  @NonNull
  public final AppCompatImageView imgSecond;

  @NonNull
  public final AppCompatImageView imgThird;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProduction;

  public ViewProductShippingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imgFirst, @NonNull AppCompatImageView imgSecond,
      @NonNull AppCompatImageView imgThird, @NonNull TextView tvLocation,
      @NonNull TextView tvProduction) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.tvLocation = tvLocation;
    this.tvProduction = tvProduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductShippingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductShippingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then calls addView when asked, so the root returned is the
    // layout root. A true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_product_shipping_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductShippingProgressBinding bind(@NonNull View rootView) {
    // Tracks the last id looked up, so the exception after the block names the view that was
    // absent.
    int id;
    missingId: {
      // Checked first, so a layout missing both guidelines is reported as missing guideline1.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_first;
      AppCompatImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img_second;
      AppCompatImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.img_third;
      AppCompatImageView imgThird = ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_production;
      TextView tvProduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProduction == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root is cast only here, so a root that
      // is not a ConstraintLayout throws a ClassCastException after every lookup has succeeded.
      return new ViewProductShippingProgressBinding((ConstraintLayout) rootView, guideline1,
          guideline2, imgFirst, imgSecond, imgThird, tvLocation, tvProduction);
    }
    // For example, a layout without tv_production breaks out with id equal to R.id.tv_production,
    // giving a message ending in package:id/tv_production.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
