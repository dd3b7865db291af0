/*
 * Holds typed references to the 23 child views of the item_loyalty_landing_profile layout, whose
 * root must be a ConstraintLayout. A binding comes either from inflate, which inflates the layout
 * and hands the new root to bind, or from bind called directly on a view tree that already exists.
 * bind resolves every child by id once, so later code reads these final fields instead of
 * searching the tree again. If any id is absent, no instance is built and a NullPointerException
 * naming that id is thrown. Instances hold no other state and their fields never change after
 * construction.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.AnnounceView;
import com.zalvator.designsystem.components.TextViewExtended;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the root through
 * getRoot; every field is public and final and is set once by the constructor.
 */
public final class ItemLoyaltyLandingProfileBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here down refers to a descendant of rootView found by its id in bind; none is
   * null when bind returns, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AnnounceView announceViewInfo;

  @NonNull
  public final ShapeableImageView imgTier;

  @NonNull
  public final LinearLayoutCompat layoutExpiringPoint;

  @NonNull
  public final ConstraintLayout layoutPendingPoint;

  @NonNull
  public final MaterialCardView layoutPoint;

  @NonNull
  public final ConstraintLayout layoutPointDetail;

  @NonNull
  public final ConstraintLayout layoutTierDetail;

  @NonNull
  public final FrameLayout layoutTierProgress;

  @NonNull
  public final ConstraintLayout layoutTierText;

  @NonNull
  public final AppCompatTextView tvExpiringPoint;

  @NonNull
  public final AppCompatTextView tvExpiringPointDate;

  @NonNull
  public final AppCompatTextView tvNextTier;

  @NonNull
  public final AppCompatTextView tvNextTierTitle;

  @NonNull
  public final TextViewExtended tvPendingPoint;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvPointCap;

  @NonNull
  public final AppCompatTextView tvPointEarned;

  @NonNull
  public final AppCompatTextView tvPointToBath;

  @NonNull
  public final AppCompatTextView tvStatusPendingMessage;

  @NonNull
  public final TextViewExtended tvTier;

  @NonNull
  public final AppCompatTextView tvTierMessage;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final LinearProgressIndicator viewIndicator;

  public ItemLoyaltyLandingProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnnounceView announceViewInfo, @NonNull ShapeableImageView imgTier,
      @NonNull LinearLayoutCompat layoutExpiringPoint,
      @NonNull ConstraintLayout layoutPendingPoint, @NonNull MaterialCardView layoutPoint,
      @NonNull ConstraintLayout layoutPointDetail, @NonNull ConstraintLayout layoutTierDetail,
      @NonNull FrameLayout layoutTierProgress, @NonNull ConstraintLayout layoutTierText,
      @NonNull AppCompatTextView tvExpiringPoint, @NonNull AppCompatTextView tvExpiringPointDate,
      @NonNull AppCompatTextView tvNextTier, @NonNull AppCompatTextView tvNextTierTitle,
      @NonNull TextViewExtended tvPendingPoint, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvPointCap, @NonNull AppCompatTextView tvPointEarned,
      @NonNull AppCompatTextView tvPointToBath, @NonNull AppCompatTextView tvStatusPendingMessage,
      @NonNull TextViewExtended tvTier, @NonNull AppCompatTextView tvTierMessage,
      @NonNull AppCompatTextView tvUserName, @NonNull LinearProgressIndicator viewIndicator) {
    this.rootView = rootView;
    this.announceViewInfo = announceViewInfo;
    this.imgTier = imgTier;
    this.layoutExpiringPoint = layoutExpiringPoint;
    this.layoutPendingPoint = layoutPendingPoint;
    this.layoutPoint = layoutPoint;
    this.layoutPointDetail = layoutPointDetail;
    this.layoutTierDetail = layoutTierDetail;
    this.layoutTierProgress = layoutTierProgress;
    this.layoutTierText = layoutTierText;
    this.tvExpiringPoint = tvExpiringPoint;
    this.tvExpiringPointDate = tvExpiringPointDate;
    this.tvNextTier = tvNextTier;
    this.tvNextTierTitle = tvNextTierTitle;
    this.tvPendingPoint = tvPendingPoint;
    this.tvPoint = tvPoint;
    this.tvPointCap = tvPointCap;
    this.tvPointEarned = tvPointEarned;
    this.tvPointToBath = tvPointToBath;
    this.tvStatusPendingMessage = tvStatusPendingMessage;
    this.tvTier = tvTier;
    this.tvTierMessage = tvTierMessage;
    this.tvUserName = tvUserName;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static ItemLoyaltyLandingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for that container from the root's
   * layout attributes; attaching is done separately below.
   */
  @NonNull
  public static ItemLoyaltyLandingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so the inflater returns the layout's
    // own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_loyalty_landing_profile, parent, false);
    // When attachToParent is true, parent must not be null, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyLandingProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is reassigned just before each lookup, so when a lookup returns null and the break leaves
    // the block, id still holds the failing id for the message below.
    missingId: {
      id = R.id.announce_view_info;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when nothing matches; a view with this id but of another type fails with
      // ClassCastException at this assignment rather than with the missing-id error.
      AnnounceView announceViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (announceViewInfo == null) {
        break missingId;
      }

      id = R.id.img_tier;
      ShapeableImageView imgTier = ViewBindings.findChildViewById(rootView, id);
      if (imgTier == null) {
        break missingId;
      }

      id = R.id.layout_expiring_point;
      LinearLayoutCompat layoutExpiringPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpiringPoint == null) {
        break missingId;
      }

      id = R.id.layout_pending_point;
      ConstraintLayout layoutPendingPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendingPoint == null) {
        break missingId;
      }

      id = R.id.layout_point;
      MaterialCardView layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_point_detail;
      ConstraintLayout layoutPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointDetail == null) {
        break missingId;
      }

      id = R.id.layout_tier_detail;
      ConstraintLayout layoutTierDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTierDetail == null) {
        break missingId;
      }

      id = R.id.layout_tier_progress;
      FrameLayout layoutTierProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTierProgress == null) {
        break missingId;
      }

      id = R.id.layout_tier_text;
      ConstraintLayout layoutTierText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTierText == null) {
        break missingId;
      }

      id = R.id.tv_expiring_point;
      AppCompatTextView tvExpiringPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiringPoint == null) {
        break missingId;
      }

      id = R.id.tv_expiring_point_date;
      AppCompatTextView tvExpiringPointDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiringPointDate == null) {
        break missingId;
      }

      id = R.id.tv_next_tier;
      AppCompatTextView tvNextTier = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTier == null) {
        break missingId;
      }

      id = R.id.tv_next_tier_title;
      AppCompatTextView tvNextTierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTierTitle == null) {
        break missingId;
      }

      id = R.id.tv_pending_point;
      TextViewExtended tvPendingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPoint == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_cap;
      AppCompatTextView tvPointCap = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCap == null) {
        break missingId;
      }

      id = R.id.tv_point_earned;
      AppCompatTextView tvPointEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvPointEarned == null) {
        break missingId;
      }

      id = R.id.tv_point_to_bath;
      AppCompatTextView tvPointToBath = ViewBindings.findChildViewById(rootView, id);
      if (tvPointToBath == null) {
        break missingId;
      }

      id = R.id.tv_status_pending_message;
      AppCompatTextView tvStatusPendingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPendingMessage == null) {
        break missingId;
      }

      id = R.id.tv_tier;
      TextViewExtended tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.id.tv_tier_message;
      AppCompatTextView tvTierMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTierMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      LinearProgressIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemLoyaltyLandingProfileBinding((ConstraintLayout) rootView, announceViewInfo,
          imgTier, layoutExpiringPoint, layoutPendingPoint, layoutPoint, layoutPointDetail,
          layoutTierDetail, layoutTierProgress, layoutTierText, tvExpiringPoint, tvExpiringPointDate,
          tvNextTier, tvNextTierTitle, tvPendingPoint, tvPoint, tvPointCap, tvPointEarned,
          tvPointToBath, tvStatusPendingMessage, tvTier, tvTierMessage, tvUserName, viewIndicator);
    }
    // For example, if tv_point_cap is absent, the first 15 lookups succeed, id stays
    // R.id.tv_point_cap, and getResourceName gives its full package:id/tv_point_cap name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
