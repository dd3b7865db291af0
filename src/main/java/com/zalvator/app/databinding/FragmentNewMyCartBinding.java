/*
 * Exposes the views of the fragment_new_my_cart layout as typed final fields, including two nested
 * bindings built from included layouts. inflate inflates the layout and calls bind. bind walks the
 * required ids in a fixed order. It wraps the coupon-wrapper and toolbar views in their own
 * binding classes, reuses the root as layoutContainer, and then builds the binding in one
 * constructor call. If any child view is missing, bind throws with that view's resource name, and
 * no partial binding is ever returned.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class FragmentNewMyCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCheckout;

  @NonNull
  public final MaterialCheckBox cbButtonSelectAll;

  /**
   * Holds a binding object for the included coupon layout rather than a View, so callers reach
   * that layout's inner views through this field.
   */
  @NonNull
  public final ViewNewItemAppliedCouponBinding includeCouponWrapper;

  @NonNull
  public final ConstraintLayout layoutBottomNav;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both parameters.
   * Changing one field's view therefore changes the other.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutCouponWrapper;

  @NonNull
  public final EmptyStateView layoutEmptyCart;

  @NonNull
  public final EmptyStateView layoutErrorCart;

  @NonNull
  public final EmptyStateView layoutRequireLogin;

  @NonNull
  public final RecyclerView rvCouponSkeletonLoading;

  @NonNull
  public final RecyclerView rvMyCart;

  @NonNull
  public final RecyclerView rvPaymentSkeletonLoading;

  @NonNull
  public final RecyclerView rvSkeletonLoading;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBath;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView txtTotalPrice;

  @NonNull
  public final LottieAnimationView vConfetti;

  @NonNull
  public final ViewPager2 vpPrompt;

  /**
   * Several parameters share a type: three ConstraintLayouts, three EmptyStateViews, four
   * RecyclerViews and three AppCompatTextViews. Swapping two of the same type still compiles but
   * silently wires a field to the wrong view, so the order must match the call at the end of bind.
   */
  public FragmentNewMyCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCheckout, @NonNull MaterialCheckBox cbButtonSelectAll,
      @NonNull ViewNewItemAppliedCouponBinding includeCouponWrapper,
      @NonNull ConstraintLayout layoutBottomNav, @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout layoutCouponWrapper, @NonNull EmptyStateView layoutEmptyCart,
      @NonNull EmptyStateView layoutErrorCart, @NonNull EmptyStateView layoutRequireLogin,
      @NonNull RecyclerView rvCouponSkeletonLoading, @NonNull RecyclerView rvMyCart,
      @NonNull RecyclerView rvPaymentSkeletonLoading, @NonNull RecyclerView rvSkeletonLoading,
      @NonNull ViewToolbarBinding toolbar, @NonNull AppCompatTextView tvBath,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView txtTotalPrice,
      @NonNull LottieAnimationView vConfetti, @NonNull ViewPager2 vpPrompt) {
    this.rootView = rootView;
    this.btCheckout = btCheckout;
    this.cbButtonSelectAll = cbButtonSelectAll;
    this.includeCouponWrapper = includeCouponWrapper;
    this.layoutBottomNav = layoutBottomNav;
    this.layoutContainer = layoutContainer;
    this.layoutCouponWrapper = layoutCouponWrapper;
    this.layoutEmptyCart = layoutEmptyCart;
    this.layoutErrorCart = layoutErrorCart;
    this.layoutRequireLogin = layoutRequireLogin;
    this.rvCouponSkeletonLoading = rvCouponSkeletonLoading;
    this.rvMyCart = rvMyCart;
    this.rvPaymentSkeletonLoading = rvPaymentSkeletonLoading;
    this.rvSkeletonLoading = rvSkeletonLoading;
    this.toolbar = toolbar;
    this.tvBath = tvBath;
    this.tvNote = tvNote;
    this.txtTotalPrice = txtTotalPrice;
    this.vConfetti = vConfetti;
    this.vpPrompt = vpPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only uses parent for layout params. The explicit
    // addView attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_my_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMyCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each one records its id before searching, so a break from any
    // step, including a missing include or toolbar, reports exactly that view.
    missingId: {
      id = R.ViewIds.bt_checkout;
      MaterialButton btCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btCheckout == null) {
        break missingId;
      }

      id = R.ViewIds.cb_button_select_all;
      MaterialCheckBox cbButtonSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbButtonSelectAll == null) {
        break missingId;
      }

      id = R.ViewIds.include_coupon_wrapper;
      // Included layouts are found as plain View, because the concrete type depends on the
      // included file. The null check covers only the include's root; its inner views are resolved
      // by the nested bind call that follows.
      View includeCouponWrapper = ViewBindings.findChildViewById(rootView, id);
      if (includeCouponWrapper == null) {
        break missingId;
      }
      ViewNewItemAppliedCouponBinding binding_includeCouponWrapper = ViewNewItemAppliedCouponBinding.bind(includeCouponWrapper);

      id = R.ViewIds.layout_bottom_nav;
      ConstraintLayout layoutBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNav == null) {
        break missingId;
      }

      // The root layout doubles as the container
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      // layoutContainer gets no lookup and no null check, so the missing-id handling never reports
      // it. Checking resumes here with layout_coupon_wrapper.
      id = R.ViewIds.layout_coupon_wrapper;
      ConstraintLayout layoutCouponWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.layout_empty_cart;
      EmptyStateView layoutEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCart == null) {
        break missingId;
      }

      id = R.ViewIds.layout_error_cart;
      EmptyStateView layoutErrorCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorCart == null) {
        break missingId;
      }

      id = R.ViewIds.layout_require_login;
      EmptyStateView layoutRequireLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequireLogin == null) {
        break missingId;
      }

      id = R.ViewIds.rv_coupon_skeleton_loading;
      RecyclerView rvCouponSkeletonLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponSkeletonLoading == null) {
        break missingId;
      }

      id = R.ViewIds.rv_my_cart;
      RecyclerView rvMyCart = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCart == null) {
        break missingId;
      }

      id = R.ViewIds.rv_payment_skeleton_loading;
      RecyclerView rvPaymentSkeletonLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentSkeletonLoading == null) {
        break missingId;
      }

      id = R.ViewIds.rv_skeleton_loading;
      RecyclerView rvSkeletonLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvSkeletonLoading == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      // Like the coupon include, the toolbar is found as a generic View and then handed to
      // ViewToolbarBinding.bind. The field therefore stores that binding, not the raw view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.ViewIds.tv_bath;
      AppCompatTextView tvBath = ViewBindings.findChildViewById(rootView, id);
      if (tvBath == null) {
        break missingId;
      }

      id = R.ViewIds.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.ViewIds.txt_total_price;
      AppCompatTextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.ViewIds.v_confetti;
      LottieAnimationView vConfetti = ViewBindings.findChildViewById(rootView, id);
      if (vConfetti == null) {
        break missingId;
      }

      id = R.ViewIds.vp_prompt;
      ViewPager2 vpPrompt = ViewBindings.findChildViewById(rootView, id);
      if (vpPrompt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eighteen id lookups succeed.
      // layoutContainer is that same root, so a non-ConstraintLayout root would already have
      // failed at its earlier cast.
      return new FragmentNewMyCartBinding((ConstraintLayout) rootView, btCheckout, cbButtonSelectAll,
          binding_includeCouponWrapper, layoutBottomNav, layoutContainer, layoutCouponWrapper,
          layoutEmptyCart, layoutErrorCart, layoutRequireLogin, rvCouponSkeletonLoading, rvMyCart,
          rvPaymentSkeletonLoading, rvSkeletonLoading, binding_toolbar, tvBath, tvNote,
          txtTotalPrice, vConfetti, vpPrompt);
    }
    // The missing-view message is built only on failure. A successful bind therefore does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
