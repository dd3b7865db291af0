/*
 * Binds the fragment_bottom_sheet_shop_coupon layout, a LinearLayout root holding a RecyclerView
 * and a text view, to final typed fields. inflate builds the view tree and passes it to bind,
 * which resolves both children by id or throws, so a returned binding never has a null field.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentBottomSheetShopCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final AppCompatTextView txtTitle;

  public FragmentBottomSheetShopCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCoupon, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type instead of View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's layout params are left to
    // whoever adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetShopCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // rv_coupon is checked before txt_title, so when both are absent the exception names
    // rv_coupon.
    missingId: {
      id = R.ViewIds.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.ViewIds.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts the root only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new FragmentBottomSheetShopCouponBinding((LinearLayout) rootView, rvCoupon, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
