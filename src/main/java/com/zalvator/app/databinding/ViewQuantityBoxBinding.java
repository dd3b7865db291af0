/*
 * Wraps the quantity box layout in a holder for its quantity text field and its wrapper, minus and
 * plus images with their containers, and the root ConstraintLayout. inflate creates the tree and
 * hands it to bind. bind looks up six children by id in a fixed order and throws on the first one
 * absent. The add-quantity layout is not looked up, because it is the root itself. As a result,
 * rootView and layoutAddQuantity end up as two names for one view.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvator.app.R;

public final class ViewQuantityBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  /**
   * Refers to the same ConstraintLayout instance as rootView. A change made through either field,
   * such as visibility or padding, shows through the other.
   */
  @NonNull
  public final ConstraintLayout layoutAddQuantity;

  @NonNull
  public final TextInputLayout layoutEtQuantity;

  @NonNull
  public final FrameLayout layoutMinus;

  @NonNull
  public final FrameLayout layoutPlus;

  public ViewQuantityBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etQuantity, @NonNull AppCompatImageView imgMinus,
      @NonNull AppCompatImageView imgPlus, @NonNull ConstraintLayout layoutAddQuantity,
      @NonNull TextInputLayout layoutEtQuantity, @NonNull FrameLayout layoutMinus,
      @NonNull FrameLayout layoutPlus) {
    this.rootView = rootView;
    this.etQuantity = etQuantity;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.layoutAddQuantity = layoutAddQuantity;
    this.layoutEtQuantity = layoutEtQuantity;
    this.layoutMinus = layoutMinus;
    this.layoutPlus = layoutPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuantityBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved against a container, and the
    // returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuantityBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the quantity box root rather than parent, while parent still
    // provides layout params. Attaching happens only on request below.
    View root = inflater.inflate(R.layout.view_quantity_box, parent, false);
    // Requesting attachment with a null parent fails on addView, so a parent must be passed
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuantityBoxBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the first child not found. For
      // example, if et_quantity and img_minus exist but img_plus does not, the message names
      // img_plus and layout_et_quantity is never checked.
      id = R.ViewIds.et_quantity;
      TextInputEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.img_minus;
      AppCompatImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.ViewIds.img_plus;
      AppCompatImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      // The root view itself is the add-quantity layout.
      ConstraintLayout layoutAddQuantity = (ConstraintLayout) rootView;

      // No id is assigned for the add-quantity layout above, and it cannot fail, so a break from
      // this point on reports only ids from here onward.
      id = R.ViewIds.layout_et_quantity;
      TextInputLayout layoutEtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.layout_minus;
      FrameLayout layoutMinus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinus == null) {
        break missingId;
      }

      id = R.ViewIds.layout_plus;
      FrameLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutAddQuantity. Both casts therefore need
      // the layout's root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ViewQuantityBoxBinding((ConstraintLayout) rootView, etQuantity, imgMinus, imgPlus,
          layoutAddQuantity, layoutEtQuantity, layoutMinus, layoutPlus);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
