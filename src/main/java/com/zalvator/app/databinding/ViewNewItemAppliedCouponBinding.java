/*
 * Binds the views of the view_new_item_applied_coupon layout into one object of typed, final
 * references, so callers reach them without repeated lookups. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or hand an already inflated
 * root to bind directly. bind checks each required child in a fixed order and fails fast with the
 * resource name of the first one it cannot find. The two included sub-layouts become nested
 * ViewNewCouponMinimizeDeletableBinding objects, and layoutCoupon is the same ConstraintLayout
 * object as rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewNewItemAppliedCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Wraps the included coupon sub-layout; its own children are reached through this nested binding
   * rather than through fields of this class.
   */
  @NonNull
  public final ViewNewCouponMinimizeDeletableBinding includeCoupon;

  @NonNull
  public final ViewNewCouponMinimizeDeletableBinding includeFailedCoupon;

  /**
   * Holds the same object as rootView, since bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final TextView txtSelectDiscount;

  public ViewNewItemAppliedCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgIcon,
      @NonNull ViewNewCouponMinimizeDeletableBinding includeCoupon,
      @NonNull ViewNewCouponMinimizeDeletableBinding includeFailedCoupon,
      @NonNull ConstraintLayout layoutCoupon, @NonNull TextView txtSelectDiscount) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.includeCoupon = includeCoupon;
    this.includeFailedCoupon = includeFailedCoupon;
    this.layoutCoupon = layoutCoupon;
    this.txtSelectDiscount = txtSelectDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewItemAppliedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewItemAppliedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself, then adds
    // it to parent only when asked; parent, when given, still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.view_new_item_applied_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewItemAppliedCouponBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the missing view; for
    // example, if img_arrow is found but img_icon is not, the exception names img_icon.
    int id;
    missingId: {
      id = R.ViewIds.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.ViewIds.include_coupon;
      View includeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (includeCoupon == null) {
        break missingId;
      }
      // The included view is passed to the nested binding's bind, which resolves the sub-layout's
      // own children; this happens before txt_select_discount is checked.
      ViewNewCouponMinimizeDeletableBinding binding_includeCoupon = ViewNewCouponMinimizeDeletableBinding.bind(includeCoupon);

      id = R.ViewIds.include_failed_coupon;
      View includeFailedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (includeFailedCoupon == null) {
        break missingId;
      }
      ViewNewCouponMinimizeDeletableBinding binding_includeFailedCoupon = ViewNewCouponMinimizeDeletableBinding.bind(includeFailedCoupon);

      // The root itself serves as layoutCoupon, so no lookup is made, and a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutCoupon = (ConstraintLayout) rootView;

      id = R.ViewIds.txt_select_discount;
      TextView txtSelectDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDiscount == null) {
        break missingId;
      }

      return new ViewNewItemAppliedCouponBinding((ConstraintLayout) rootView, imgArrow, imgIcon,
          binding_includeCoupon, binding_includeFailedCoupon, layoutCoupon, txtSelectDiscount);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
