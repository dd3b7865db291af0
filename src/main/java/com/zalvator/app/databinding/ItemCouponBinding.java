/*
 * Binds the views of the item_coupon layout, whose root is a MaterialCardView. The inflate
 * overloads produce the view tree and pass it to bind. bind checks ten child ids in order and
 * stops at the first missing one with a NullPointerException carrying its resource name; otherwise
 * it builds the binding. The root is stored twice, as rootView and as cvContainer, both referring
 * to the same card object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Not a separate child: bind assigns the root itself here, so changes made through cvContainer
   * also affect rootView.
   */
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgCollected;

  @NonNull
  public final ConstraintLayout layoutCollected;

  @NonNull
  public final ConstraintLayout layoutCouponDetail;

  @NonNull
  public final LinearLayoutCompat layoutStatusActive;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvTerm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes rootView and cvContainer as separate parameters, though bind passes the same card for
   * both; nothing here requires them to match.
   */
  public ItemCouponBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnApply,
      @NonNull MaterialCardView cvContainer, @NonNull AppCompatImageView imgCheck,
      @NonNull AppCompatImageView imgCollected, @NonNull ConstraintLayout layoutCollected,
      @NonNull ConstraintLayout layoutCouponDetail,
      @NonNull LinearLayoutCompat layoutStatusActive, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView tvCondition, @NonNull AppCompatTextView tvTerm,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cvContainer = cvContainer;
    this.imgCheck = imgCheck;
    this.imgCollected = imgCollected;
    this.layoutCollected = layoutCollected;
    this.layoutCouponDetail = layoutCouponDetail;
    this.layoutStatusActive = layoutStatusActive;
    this.textDescription = textDescription;
    this.tvCondition = tvCondition;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets LayoutParams from it; addView then
   * attaches when asked, which needs parent to be non-null.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btnApply is looked up first, so it is found before the root cast below; each id here,
      // camelCase or snake_case, must match the layout exactly.
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it needs no id and cannot reach the missing-view
      // path; if the root is not a MaterialCardView, ClassCastException is thrown here, after
      // btnApply is found but before img_check is searched.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = R.id.img_check;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_collected;
      AppCompatImageView imgCollected = ViewBindings.findChildViewById(rootView, id);
      if (imgCollected == null) {
        break missingId;
      }

      id = R.id.layout_collected;
      ConstraintLayout layoutCollected = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollected == null) {
        break missingId;
      }

      id = R.id.layout_coupon_detail;
      ConstraintLayout layoutCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponDetail == null) {
        break missingId;
      }

      id = R.id.layout_status_active;
      LinearLayoutCompat layoutStatusActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusActive == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      AppCompatTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_term;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the same root object is passed as both rootView
      // and cvContainer.
      return new ItemCouponBinding((MaterialCardView) rootView, btnApply, cvContainer, imgCheck,
          imgCollected, layoutCollected, layoutCouponDetail, layoutStatusActive, textDescription,
          tvCondition, tvTerm, tvTitle);
    }
    // Only the break path arrives here; e.g. a layout without tv_term passes the tv_condition
    // check, stops at tv_term and reports tv_term's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
