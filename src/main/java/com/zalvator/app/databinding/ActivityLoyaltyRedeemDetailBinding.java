/*
 * Binds the loyalty redeem detail layout. inflate builds activity_loyalty_redeem_detail and passes
 * its root to bind. bind resolves fifteen children by id, among them buttons, image views, nested
 * layouts and text views. It also reuses the root as layoutLoyaltyRedeemDetail, then passes all of
 * them to the constructor in one fixed order. Any absent id stops bind with an exception naming
 * that id. A root that is not a ConstraintLayout fails at the cast.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextViewDrawableSize;

public final class ActivityLoyaltyRedeemDetailBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind fills it by casting the view it receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final ShapeableImageView ivBarcode;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ShapeableImageView ivQr;

  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final MaterialCardView layoutContent;

  /**
   * Same object as rootView: bind sets it from the root by a cast, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutLoyaltyRedeemDetail;

  @NonNull
  public final ConstraintLayout layoutRender;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCopySuccess;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvShowReward;

  @NonNull
  public final TextViewDrawableSize tvSwitch;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final TextViewDrawableSize tvValidUntil;

  /**
   * The parameters are positional, and several share a type: three ShapeableImageViews, three
   * ConstraintLayouts, three AppCompatTextViews, two MaterialTextViews and two
   * TextViewDrawableSizes. A swapped argument still compiles but binds a field to the wrong view,
   * so the order here, in bind's call and in the fields must stay the same.
   */
  public ActivityLoyaltyRedeemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnCopy,
      @NonNull ShapeableImageView ivBarcode, @NonNull ShapeableImageView ivLogo,
      @NonNull ShapeableImageView ivQr, @NonNull ConstraintLayout layoutCode,
      @NonNull MaterialCardView layoutContent,
      @NonNull ConstraintLayout layoutLoyaltyRedeemDetail, @NonNull ConstraintLayout layoutRender,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvCopySuccess,
      @NonNull MaterialTextView tvDescription,
      @NonNull AppCompatTextView tvShowReward, @NonNull TextViewDrawableSize tvSwitch,
      @NonNull MaterialTextView tvTitle, @NonNull TextViewDrawableSize tvValidUntil) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.ivBarcode = ivBarcode;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.layoutCode = layoutCode;
    this.layoutContent = layoutContent;
    this.layoutLoyaltyRedeemDetail = layoutLoyaltyRedeemDetail;
    this.layoutRender = layoutRender;
    this.tvCode = tvCode;
    this.tvCopySuccess = tvCopySuccess;
    this.tvDescription = tvDescription;
    this.tvShowReward = tvShowReward;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
    this.tvValidUntil = tvValidUntil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyRedeemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyRedeemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than parent, which bind requires.
    // When attachToParent is true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_loyalty_redeem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyRedeemDetailBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id for the message. For
    // example, if the first four views are found but layout_code is not, the message names
    // layout_code, and the ten later lookups are skipped.
    missingId: {
      id = R.ViewIds.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.ViewIds.btn_copy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.ViewIds.iv_barcode;
      ShapeableImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.iv_qr;
      ShapeableImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.ViewIds.layout_code;
      ConstraintLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.ViewIds.layout_content;
      MaterialCardView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Taking the root needs no check and cannot break. id still holds layout_content here, but
      // layout_render overwrites it before the next null test.
      ConstraintLayout layoutLoyaltyRedeemDetail = (ConstraintLayout) rootView;

      id = R.ViewIds.layout_render;
      ConstraintLayout layoutRender = ViewBindings.findChildViewById(rootView, id);
      if (layoutRender == null) {
        break missingId;
      }

      id = R.ViewIds.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.ViewIds.tv_copy_success;
      AppCompatTextView tvCopySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCopySuccess == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_show_reward;
      AppCompatTextView tvShowReward = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReward == null) {
        break missingId;
      }

      id = R.ViewIds.tv_switch;
      TextViewDrawableSize tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_valid_until;
      TextViewDrawableSize tvValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvValidUntil == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root appears twice, as rootView and as
      // layoutLoyaltyRedeemDetail, and both casts require a ConstraintLayout.
      return new ActivityLoyaltyRedeemDetailBinding((ConstraintLayout) rootView, btnBack, btnCopy,
          ivBarcode, ivLogo, ivQr, layoutCode, layoutContent, layoutLoyaltyRedeemDetail,
          layoutRender, tvCode, tvCopySuccess, tvDescription, tvShowReward, tvSwitch, tvTitle, tvValidUntil);
    }
    // Only the first missing id is reported; later lookups never ran, so other absent views show
    // up only after this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
