/*
 * Binds a LinearLayoutCompat root with three AppCompatImageViews, an AppCompatTextView and an
 * inner LinearLayoutCompat, each found by id, while contentContainer is the root itself. Either
 * inflate overload ends in bind, which looks children up in field-name order and stops at the
 * first absent one. The missing view's id is reported through a NullPointerException, and once
 * built the holder's fields are final.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewNewCouponMinimizeDeletableBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnRemove;

  /**
   * Same object as rootView; bind assigns it from the cast root. layoutCoupon, by contrast, is a
   * separate child found by id.
   */
  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final AppCompatImageView imgEnd;

  @NonNull
  public final AppCompatImageView imgIconCoupon;

  @NonNull
  public final LinearLayoutCompat layoutCoupon;

  @NonNull
  public final AppCompatTextView txtTitle;

  public ViewNewCouponMinimizeDeletableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnRemove, @NonNull LinearLayoutCompat contentContainer,
      @NonNull AppCompatImageView imgEnd, @NonNull AppCompatImageView imgIconCoupon,
      @NonNull LinearLayoutCompat layoutCoupon, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.contentContainer = contentContainer;
    this.imgEnd = imgEnd;
    this.imgIconCoupon = imgIconCoupon;
    this.layoutCoupon = layoutCoupon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewCouponMinimizeDeletableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewCouponMinimizeDeletableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // and the manual addView that follows keeps bind working on that root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_new_coupon_minimize_deletable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewCouponMinimizeDeletableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btn_remove;
      AppCompatImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is left untouched. The cast happens before
      // img_end is searched, so a root that is not a LinearLayoutCompat throws ClassCastException
      // before the remaining lookups run.
      LinearLayoutCompat contentContainer = (LinearLayoutCompat) rootView;

      id = R.ViewIds.img_end;
      AppCompatImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon_coupon;
      AppCompatImageView imgIconCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCoupon == null) {
        break missingId;
      }

      id = R.ViewIds.layout_coupon;
      LinearLayoutCompat layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.ViewIds.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and contentContainer are passed as the same view, so the holder carries two
      // references to one root.
      return new ViewNewCouponMinimizeDeletableBinding((LinearLayoutCompat) rootView, btnRemove,
          contentContainer, imgEnd, imgIconCoupon, layoutCoupon, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
