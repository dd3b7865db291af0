/*
 * Gives typed access to the views bound from R.layout.activity_coupon. inflate builds the tree and
 * passes its root to bind, which resolves fourteen children by id one after another. bind
 * constructs the binding only when all of them are present; the first absent id ends the lookup
 * with an exception naming it. The root must be a CoordinatorLayout, since bind casts it before
 * calling the constructor. Nothing is cached or shared between instances: each call to inflate or
 * bind yields a new binding over its own view tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvator.app.R;
import com.zalvator.app.R.ViewIds;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class ActivityCouponBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as CoordinatorLayout, narrowing the View return type declared
   * by ViewBinding.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnUseCode;

  @NonNull
  public final ConstraintLayout containerUseCode;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final LinearLayoutCompat layoutCoupon;

  @NonNull
  public final TextInputLayout layoutEditCode;

  /**
   * layoutEmpty and layoutError share the EmptyStateView type but come from the distinct ids
   * layout_empty and layout_error.
   */
  @NonNull
  public final EmptyStateView layoutEmpty;

  @NonNull
  public final EmptyStateView layoutError;

  @NonNull
  public final LinearLayoutCompat layoutGlobalCoupon;

  @NonNull
  public final LinearLayoutCompat layoutSellerCoupon;

  /**
   * Found directly by id as an AppBarLayout rather than through a nested binding, so its children
   * are not exposed here.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvGlobalCoupon;

  @NonNull
  public final RecyclerView rvSellerCoupon;

  @NonNull
  public final AppCompatTextView tvProductCouponNotice;

  @NonNull
  public final AppCompatTextView tvSellerCoupon;

  /**
   * Parameters are positional and must follow the order bind passes them. Several share a type, so
   * swapping two of the same type still compiles but binds the wrong fields.
   */
  public ActivityCouponBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnUseCode, @NonNull ConstraintLayout containerUseCode,
      @NonNull TextInputEditText etCode, @NonNull LinearLayoutCompat layoutCoupon,
      @NonNull TextInputLayout layoutEditCode, @NonNull EmptyStateView layoutEmpty,
      @NonNull EmptyStateView layoutError, @NonNull LinearLayoutCompat layoutGlobalCoupon,
      @NonNull LinearLayoutCompat layoutSellerCoupon, @NonNull AppBarLayout layoutToolbar,
      @NonNull RecyclerView rvGlobalCoupon, @NonNull RecyclerView rvSellerCoupon,
      @NonNull AppCompatTextView tvProductCouponNotice,
      @NonNull AppCompatTextView tvSellerCoupon) {
    this.rootView = rootView;
    this.btnUseCode = btnUseCode;
    this.containerUseCode = containerUseCode;
    this.etCode = etCode;
    this.layoutCoupon = layoutCoupon;
    this.layoutEditCode = layoutEditCode;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutGlobalCoupon = layoutGlobalCoupon;
    this.layoutSellerCoupon = layoutSellerCoupon;
    this.layoutToolbar = layoutToolbar;
    this.rvGlobalCoupon = rvGlobalCoupon;
    this.rvSellerCoupon = rvSellerCoupon;
    this.tvProductCouponNotice = tvProductCouponNotice;
    this.tvSellerCoupon = tvSellerCoupon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root lacks layout params from any
   * container.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent. Attaching, when requested, is done
    // by hand below, so the result is this layout's root.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = ViewIds.btn_use_code;
      // findChildViewById searches rootView's children and their descendants. A null result means
      // no view with that id exists there, and the break jumps straight to the throw.
      MaterialButton btnUseCode = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCode == null) {
        break missingId;
      }

      id = ViewIds.container_use_code;
      ConstraintLayout containerUseCode = ViewBindings.findChildViewById(rootView, id);
      if (containerUseCode == null) {
        break missingId;
      }

      id = ViewIds.et_code;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Order matters only for reporting. If both layout_coupon and tv_seller_coupon are absent,
      // the exception names layout_coupon, because lookups stop at the first failure.
      id = ViewIds.layout_coupon;
      LinearLayoutCompat layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = ViewIds.layout_edit_code;
      TextInputLayout layoutEditCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditCode == null) {
        break missingId;
      }

      id = ViewIds.layout_empty;
      EmptyStateView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = ViewIds.layout_error;
      EmptyStateView layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ViewIds.layout_global_coupon;
      LinearLayoutCompat layoutGlobalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlobalCoupon == null) {
        break missingId;
      }

      id = ViewIds.layout_seller_coupon;
      LinearLayoutCompat layoutSellerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerCoupon == null) {
        break missingId;
      }

      id = ViewIds.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = ViewIds.rv_global_coupon;
      RecyclerView rvGlobalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvGlobalCoupon == null) {
        break missingId;
      }

      id = ViewIds.rv_seller_coupon;
      RecyclerView rvSellerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvSellerCoupon == null) {
        break missingId;
      }

      id = ViewIds.tv_product_coupon_notice;
      AppCompatTextView tvProductCouponNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCouponNotice == null) {
        break missingId;
      }

      id = ViewIds.tv_seller_coupon;
      AppCompatTextView tvSellerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerCoupon == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast is the one check on the root's
      // type and throws ClassCastException for any other root.
      return new ActivityCouponBinding((CoordinatorLayout) rootView, btnUseCode, containerUseCode,
          etCode, layoutCoupon, layoutEditCode, layoutEmpty, layoutError, layoutGlobalCoupon,
          layoutSellerCoupon, layoutToolbar, rvGlobalCoupon, rvSellerCoupon,
          tvProductCouponNotice, tvSellerCoupon);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
