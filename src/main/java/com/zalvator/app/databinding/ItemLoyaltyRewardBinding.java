/*
 * Holds typed references to the seven child views of the item_loyalty_reward layout, whose root is
 * a MaterialCardView. inflate builds the view tree and passes its root to bind, or bind is called
 * on an existing tree. bind finds each child once by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The fields are final, so a binding
 * always points at the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemLoyaltyRewardBinding implements ViewBinding {
  /**
   * The card passed to bind, narrowed to MaterialCardView; getRoot returns this object.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayoutCompat layoutPointDetail;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Keeps the references without checking them; only bind ensures they are non-null and come from
   * rootView's tree.
   */
  public ItemLoyaltyRewardBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivBanner, @NonNull ShapeableImageView ivLogo,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayoutCompat layoutPointDetail,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.ivNext = ivNext;
    this.layoutPointDetail = layoutPointDetail;
    this.tvDescription = tvDescription;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the card itself; attaching to parent,
    // when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order; with iv_logo absent, iv_banner is found, id is left at
    // R.id.iv_logo, and the message names that id.
    missingId: {
      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.layout_point_detail;
      LinearLayoutCompat layoutPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointDetail == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a MaterialCardView.
      return new ItemLoyaltyRewardBinding((MaterialCardView) rootView, ivBanner, ivLogo, ivNext,
          layoutPointDetail, tvDescription, tvPoint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after any attaching done by inflate, so a failed bind can leave the root already
    // added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
