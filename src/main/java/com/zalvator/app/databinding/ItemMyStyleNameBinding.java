/*
 * Holds typed references to the item_my_style_name layout: a ConstraintLayout root holding a card,
 * a cover image, a list container and five text views. Both inflate overloads build the tree and
 * hand its root to bind. bind finds the eight children by id, stops at the first absent one and
 * throws with that id's resource name. When all are present, it casts the root to ConstraintLayout
 * and stores everything in final fields.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemMyStyleNameBinding implements ViewBinding {
  /**
   * bind casts the layout root to this type, so item_my_style_name must have a ConstraintLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardStyle;

  @NonNull
  public final AppCompatImageView imgCover;

  /**
   * Only the container is bound. Any rows shown inside it are not fields of this binding and have
   * to be found or added by the caller.
   */
  @NonNull
  public final LinearLayout layoutListStyle;

  @NonNull
  public final TextView tvHashtagMyStyle;

  @NonNull
  public final TextView tvHashtagMyStyleZalvator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments directly with no checks. Only bind ties them to a single inflated tree.
   */
  public ItemMyStyleNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardStyle, @NonNull AppCompatImageView imgCover,
      @NonNull LinearLayout layoutListStyle, @NonNull TextView tvHashtagMyStyle,
      @NonNull TextView tvHashtagMyStyleZalvator, @NonNull TextView tvName,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardStyle = cardStyle;
    this.imgCover = imgCover;
    this.layoutListStyle = layoutListStyle;
    this.tvHashtagMyStyle = tvHashtagMyStyle;
    this.tvHashtagMyStyleZalvator = tvHashtagMyStyleZalvator;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStyleNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStyleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is left to addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_style_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStyleNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // Lookups run top to bottom, and each failure breaks to the throw after this block. With
    // tv_name and tv_title both absent, for example, only tv_name is reported, because it is
    // looked up first.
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

      id = R.ViewIds.layout_list_style;
      LinearLayout layoutListStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutListStyle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hashtag_my_style;
      TextView tvHashtagMyStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagMyStyle == null) {
        break missingId;
      }

      // This view and the one above have distinct ids, so each needs its own entry in the layout
      // for bind to succeed.
      id = R.ViewIds.tv_hashtag_my_style_zalvator;
      TextView tvHashtagMyStyleZalvator = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagMyStyleZalvator == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The arguments follow the constructor's parameter order. Six of them are TextViews, so a
      // swap here would compile and bind the wrong views.
      return new ItemMyStyleNameBinding((ConstraintLayout) rootView, cardStyle, imgCover,
          layoutListStyle, tvHashtagMyStyle, tvHashtagMyStyleZalvator, tvName, tvSubtitle, tvTitle);
    }
    // id holds the id that failed, and getResourceName turns it into package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
