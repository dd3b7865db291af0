/*
 * Holds typed, final references to the root of the fragment_bottom_sheet_sample layout and to
 * eleven of its child views, so callers avoid repeated id lookups. A caller gets an instance from
 * inflate, which inflates the layout and then delegates to bind, or from bind directly on a view
 * that is already inflated. bind resolves each child id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentBottomSheetSampleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself into this field instead of looking up
   * a child, so both fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnBuyNow;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final RecyclerView rvSample;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewSpace;

  /**
   * Only stores the given views and checks nothing, so a caller that skips bind must pass views
   * that already belong to one inflated layout.
   */
  public FragmentBottomSheetSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton btnAddToCart,
      @NonNull MaterialButton btnBuyNow, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull LinearLayoutCompat layoutTitle, @NonNull RecyclerView rvSample,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBar, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnAddToCart = btnAddToCart;
    this.btnBuyNow = btnBuyNow;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.rvSample = rvSample;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches with addView below; passing parent still lets the
    // inflater build layout params for the root from it. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSampleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id set to the view that
    // failed. For example, if tv_amount and tv_title are both absent, the checks stop at tv_amount
    // and the message names it. Reaching the return inside this block means all eleven lookups
    // succeeded.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.ViewIds.btn_add_to_cart;
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.ViewIds.btn_buy_now;
      MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.ViewIds.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.ViewIds.layout_title;
      LinearLayoutCompat layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.ViewIds.rv_sample;
      RecyclerView rvSample = ViewBindings.findChildViewById(rootView, id);
      if (rvSample == null) {
        break missingId;
      }

      id = R.ViewIds.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.ViewIds.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new FragmentBottomSheetSampleBinding((ConstraintLayout) rootView, bottomSheet,
          btnAddToCart, btnBuyNow, layoutBottom, layoutTitle, rvSample, tvAmount, tvDescription,
          tvRemark, tvTitle, viewBar, viewSpace);
    }
    // Runs only after a break, and turns the numeric id into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
