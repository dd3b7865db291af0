/*
 * Holds typed references to the item_my_style_normal layout: a ConstraintLayout root, a card, a
 * cover image and three text views. inflate builds the tree and passes it to bind. bind looks up
 * the five children by id in a fixed order. If all are found, it casts the root and builds the
 * binding; otherwise it throws naming the first id missing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemMyStyleNormalBinding implements ViewBinding {
  /**
   * The layout root must be a ConstraintLayout, because bind casts it without a check.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardStyle;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views with no null checks or lookups. Using bind keeps them consistent with
   * one tree.
   */
  public ItemMyStyleNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardStyle, @NonNull AppCompatImageView imgCover,
      @NonNull TextView tvPercent, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardStyle = cardStyle;
    this.imgCover = imgCover;
    this.tvPercent = tvPercent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStyleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied through parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStyleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_style_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStyleNormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id left at the failing
    // id.
    missingId: {
      id = R.ViewIds.card_style;
      MaterialCardView cardStyle = ViewBindings.findChildViewById(rootView, id);
      if (cardStyle == null) {
        break missingId;
      }

      id = R.ViewIds.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // tv_percent is the one view here that item_my_style_name does not bind. A layout missing it
      // fails here with id/tv_percent in the message.
      id = R.ViewIds.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Three of the arguments are TextViews, so they must stay in the constructor's order, or a
      // view ends up in the wrong field with no compile error.
      return new ItemMyStyleNormalBinding((ConstraintLayout) rootView, cardStyle, imgCover,
          tvPercent, tvSubtitle, tvTitle);
    }
    // The message carries the resource name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
