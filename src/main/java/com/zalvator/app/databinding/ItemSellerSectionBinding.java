/*
 * Binds the views of the item_seller_section layout so callers reach them through typed fields
 * instead of repeated lookups. Callers either inflate the layout, which hands the new view tree to
 * bind, or call bind on a tree they already hold. bind looks up fourteen child views by ID in a
 * fixed order and builds the binding only when every one is found. The first absent ID ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemSellerSectionBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the View passed to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnViewShop;

  @NonNull
  public final MaterialCardView cardSellerDetail;

  @NonNull
  public final ShapeableImageView imgSeller;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutSeller;

  @NonNull
  public final LinearLayoutCompat layoutTags;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFollow;

  @NonNull
  public final ScaleRatingBar viewRating;

  /**
   * Only stores the given views and does no lookups or checks, so a caller other than bind is
   * responsible for passing views that belong to one tree.
   */
  public ItemSellerSectionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnChat,
      @NonNull MaterialButton btnViewShop, @NonNull MaterialCardView cardSellerDetail,
      @NonNull ShapeableImageView imgSeller, @NonNull LinearLayout layoutButton,
      @NonNull ConstraintLayout layoutSeller, @NonNull LinearLayoutCompat layoutTags,
      @NonNull TextView tvFollower, @NonNull TextView tvRating, @NonNull TextView tvResponse,
      @NonNull TextView tvSellerName, @NonNull TextView tvTitle, @NonNull TextView tvTitleFollow,
      @NonNull ScaleRatingBar viewRating) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnViewShop = btnViewShop;
    this.cardSellerDetail = cardSellerDetail;
    this.imgSeller = imgSeller;
    this.layoutButton = layoutButton;
    this.layoutSeller = layoutSeller;
    this.layoutTags = layoutTags;
    this.tvFollower = tvFollower;
    this.tvRating = tvRating;
    this.tvResponse = tvResponse;
    this.tvSellerName = tvSellerName;
    this.tvTitle = tvTitle;
    this.tvTitleFollow = tvTitleFollow;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed on, but the parent is still given so the
    // inflater can create layout params for the root.
    View root = inflater.inflate(R.layout.item_seller_section, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerSectionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, and reaching
    // the return means all fourteen views were found. For example, if btn_chat is present but
    // btn_view_shop is not, id still holds btn_view_shop's ID when the block exits, and that name
    // appears in the message.
    missingId: {
      id = R.ViewIds.btn_chat;
      MaterialButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.ViewIds.btn_view_shop;
      MaterialButton btnViewShop = ViewBindings.findChildViewById(rootView, id);
      if (btnViewShop == null) {
        break missingId;
      }

      id = R.ViewIds.card_seller_detail;
      MaterialCardView cardSellerDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardSellerDetail == null) {
        break missingId;
      }

      id = R.ViewIds.img_seller;
      ShapeableImageView imgSeller = ViewBindings.findChildViewById(rootView, id);
      if (imgSeller == null) {
        break missingId;
      }

      id = R.ViewIds.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_seller;
      ConstraintLayout layoutSeller = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeller == null) {
        break missingId;
      }

      id = R.ViewIds.layout_tags;
      LinearLayoutCompat layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.ViewIds.tv_follower;
      TextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.ViewIds.tv_response;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.ViewIds.tv_seller_name;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_follow;
      TextView tvTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFollow == null) {
        break missingId;
      }

      id = R.ViewIds.view_rating;
      ScaleRatingBar viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSellerSectionBinding((ConstraintLayout) rootView, btnChat, btnViewShop,
          cardSellerDetail, imgSeller, layoutButton, layoutSeller, layoutTags, tvFollower, tvRating,
          tvResponse, tvSellerName, tvTitle, tvTitleFollow, viewRating);
    }
    // Converts the numeric ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
