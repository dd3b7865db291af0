/*
 * Gives typed access to the views of the coupon detail bottom sheet layout, so callers can skip
 * repeated id lookups. Both inflate overloads create the layout and then hand its root to bind. A
 * caller can also call bind directly on a root that is already inflated. bind looks up each
 * required child by id in a fixed order and builds the object only if every lookup succeeds;
 * otherwise it throws, naming the first id it could not find.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentBottomSheetCouponDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind also passes this same object as layoutContainer, so the
   * two fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * This field is not looked up by id: bind casts the root view itself to ConstraintLayout and
   * stores it here.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvConditionValue;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvDetailValue;

  @NonNull
  public final AppCompatTextView tvRangePromoValue;

  @NonNull
  public final AppCompatTextView tvShop;

  @NonNull
  public final AppCompatTextView tvShopValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Stores the references without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public FragmentBottomSheetCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutContainer,
      @NonNull AppCompatTextView tvCondition, @NonNull AppCompatTextView tvConditionValue,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvDetailValue,
      @NonNull AppCompatTextView tvRangePromoValue, @NonNull AppCompatTextView tvShop,
      @NonNull AppCompatTextView tvShopValue, @NonNull AppCompatTextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.layoutContainer = layoutContainer;
    this.tvCondition = tvCondition;
    this.tvConditionValue = tvConditionValue;
    this.tvDetail = tvDetail;
    this.tvDetailValue = tvDetailValue;
    this.tvRangePromoValue = tvRangePromoValue;
    this.tvShop = tvShop;
    this.tvShopValue = tvShopValue;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new layout root rather than the parent,
    // while the parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_coupon_detail, parent, false);
    // Attaching happens here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetCouponDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first records its id in id, and a null result leaves the block early so the code
    // after it can report that id. The lookups run in the order written: if both tv_condition and
    // tv_shop were absent, the message would name tv_condition.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches the views below rootView and returns null instead of throwing
      // when nothing matches.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.tv_condition;
      AppCompatTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition_value;
      AppCompatTextView tvConditionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionValue == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_value;
      AppCompatTextView tvDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailValue == null) {
        break missingId;
      }

      id = R.id.tv_range_promo_value;
      AppCompatTextView tvRangePromoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangePromoValue == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_value;
      AppCompatTextView tvShopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShopValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a non-null view.
      return new FragmentBottomSheetCouponDetailBinding((ConstraintLayout) rootView, guideline,
          layoutContainer, tvCondition, tvConditionValue, tvDetail, tvDetailValue, tvRangePromoValue,
          tvShop, tvShopValue, tvTitle, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
