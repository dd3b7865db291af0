/*
 * Binds the fragment_bottom_sheet_added layout: two buttons, a coupon card, discount rows, a
 * RecyclerView, text views, separator views and two sub-layouts. inflate builds the tree and hands
 * its root to bind, which looks up sixteen children in a fixed order. Two of them,
 * layout_custom_alert_info and view_price, are wrapped in their own binding classes, so callers
 * reach those sub-layouts' views through nested bindings. A missing child ends the process with an
 * exception naming it, so a partially filled instance is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

/**
 * Implementation of {@link androidx.viewbinding.ViewBinding} created for
 * the layout file <b>fragment_bottom_sheet_added.xml</b>.
 */
public final class FragmentBottomSheetAddedBinding implements ViewBinding {
    /**
     * The root LinearLayoutCompat. bind casts rootView to this type only when it builds the
     * result, after all sixteen lookups have succeeded.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final MaterialButton btnContinueShopping;

    @NonNull
    public final MaterialButton btnViewCart;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivCopy;

    @NonNull
    public final LinearLayoutCompat layoutContentCoupon;

    @NonNull
    public final LinearLayoutCompat layoutContentCouponTicket;

    @NonNull
    public final MaterialCardView layoutCoupon;

    /**
     * Holds the binding built over the view found under layout_custom_alert_info, not the view
     * itself; that layout's children are reached through this object.
     */
    @NonNull
    public final ViewCustomAlertInfoBinding layoutCustomAlertInfo;

    @NonNull
    public final LinearLayoutCompat layoutDiscount;

    @NonNull
    public final RecyclerView rvAddToCart;

    @NonNull
    public final AppCompatTextView tvDiscountCodeTitle;

    @NonNull
    public final AppCompatTextView tvDiscountShop;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * vLine and viewBar are kept as plain View, so bind performs no cast on them and accepts any
     * view type under those ids.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View viewBar;

    /**
     * Like layoutCustomAlertInfo, this is a nested binding built from the view found under
     * view_price.
     */
    @NonNull
    public final ItemSkuPriceBinding viewPrice;

    /**
     * Takes all seventeen references as given, with no checks; bind is the path that verifies
     * presence and types first.
     */
    public FragmentBottomSheetAddedBinding(@NonNull LinearLayoutCompat root,
            @NonNull MaterialButton btnContinueShopping, @NonNull MaterialButton btnViewCart,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCopy,
            @NonNull LinearLayoutCompat layoutContentCoupon,
            @NonNull LinearLayoutCompat layoutContentCouponTicket,
            @NonNull MaterialCardView layoutCoupon,
            @NonNull ViewCustomAlertInfoBinding layoutCustomAlertInfo,
            @NonNull LinearLayoutCompat layoutDiscount, @NonNull RecyclerView rvAddToCart,
            @NonNull AppCompatTextView tvDiscountCodeTitle,
            @NonNull AppCompatTextView tvDiscountShop, @NonNull AppCompatTextView tvTitle,
            @NonNull View vLine, @NonNull View viewBar, @NonNull ItemSkuPriceBinding viewPrice) {
        this.root = root;
        this.btnContinueShopping = btnContinueShopping;
        this.btnViewCart = btnViewCart;
        this.ivClose = ivClose;
        this.ivCopy = ivCopy;
        this.layoutContentCoupon = layoutContentCoupon;
        this.layoutContentCouponTicket = layoutContentCouponTicket;
        this.layoutCoupon = layoutCoupon;
        this.layoutCustomAlertInfo = layoutCustomAlertInfo;
        this.layoutDiscount = layoutDiscount;
        this.rvAddToCart = rvAddToCart;
        this.tvDiscountCodeTitle = tvDiscountCodeTitle;
        this.tvDiscountShop = tvDiscountShop;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.viewBar = viewBar;
        this.viewPrice = viewPrice;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBottomSheetAddedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the sheet's root is detached and lacks container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomSheetAddedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent only shapes LayoutParams, and the addView below
        // does the attaching, so it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_added, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetAddedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores its id before searching, so a break leaves id naming the child that
            // returned null. Lookups run in a fixed order and the first absence ends the search:
            // if iv_copy and tv_title are both missing, only iv_copy is reported.
            id = R.ViewIds.btn_continue_shopping;
            MaterialButton btnContinueShopping = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinueShopping == null) {
                break missingId;
            }

            id = R.ViewIds.btn_view_cart;
            MaterialButton btnViewCart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnViewCart == null) {
                break missingId;
            }

            id = R.ViewIds.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.ViewIds.iv_copy;
            AppCompatImageView ivCopy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.ViewIds.layout_content_coupon;
            LinearLayoutCompat layoutContentCoupon = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layoutContentCoupon == null) {
                break missingId;
            }

            id = R.ViewIds.layout_content_coupon_ticket;
            LinearLayoutCompat layoutContentCouponTicket = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layoutContentCouponTicket == null) {
                break missingId;
            }

            id = R.ViewIds.layout_coupon;
            MaterialCardView layoutCoupon = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (layoutCoupon == null) {
                break missingId;
            }

            id = R.ViewIds.layout_custom_alert_info;
            // Fetched as a plain View and null-checked here first, so the nested bind below runs
            // only when that view exists.
            View layoutCustomAlertInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustomAlertInfo == null) {
                break missingId;
            }
            // Wraps the found view in its own binding. This call runs before the remaining
            // lookups, so anything it throws surfaces ahead of any later missing-id error.
            ViewCustomAlertInfoBinding binding_layoutCustomAlertInfo = ViewCustomAlertInfoBinding.bind(layoutCustomAlertInfo);

            id = R.ViewIds.layout_discount;
            LinearLayoutCompat layoutDiscount = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscount == null) {
                break missingId;
            }

            id = R.ViewIds.rv_add_to_cart;
            RecyclerView rvAddToCart = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvAddToCart == null) {
                break missingId;
            }

            id = R.ViewIds.tv_discount_code_title;
            AppCompatTextView tvDiscountCodeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountCodeTitle == null) {
                break missingId;
            }

            id = R.ViewIds.tv_discount_shop;
            AppCompatTextView tvDiscountShop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountShop == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.ViewIds.v_line;
            // No cast: the field is a plain View, so only its presence is checked.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.ViewIds.view_bar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            id = R.ViewIds.view_price;
            View viewPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewPrice == null) {
                break missingId;
            }
            // Binds the price sub-layout last; every lookup has succeeded by now, and only the
            // cast of rootView is still to come.
            ItemSkuPriceBinding binding_viewPrice = ItemSkuPriceBinding.bind(viewPrice);

            // rootView is cast here, after all lookups, so a root that is not a LinearLayoutCompat
            // fails with ClassCastException only once every child has been found.
            return new FragmentBottomSheetAddedBinding((LinearLayoutCompat) rootView,
                    btnContinueShopping, btnViewCart, ivClose, ivCopy, layoutContentCoupon,
                    layoutContentCouponTicket, layoutCoupon, binding_layoutCustomAlertInfo,
                    layoutDiscount, rvAddToCart, tvDiscountCodeTitle, tvDiscountShop, tvTitle, vLine,
                    viewBar, binding_viewPrice);
        }
        // Converts the id left by the break into its resource name, so the message identifies
        // which required child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
