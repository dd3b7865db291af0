/*
 * Holds typed references to the item_summarize_shop_header layout: a ConstraintLayout root with
 * one AppCompatImageView and four TextViews. The inflate overloads create the tree, then bind
 * resolves the five children in a fixed order and wraps them. The first absent child aborts
 * binding with a NullPointerException that carries its resource name.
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

import com.zalvator.app.R;

public final class ItemSummarizeShopHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  /**
   * Takes views in field order; four parameters share the TextView type, so swapping two of those
   * arguments compiles but binds the wrong views.
   */
  public ItemSummarizeShopHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull TextView tvCurrencySymbol,
      @NonNull TextView tvItemCount, @NonNull TextView tvPrice, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvItemCount = tvItemCount;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its concrete ConstraintLayout type, narrowing the ViewBinding return
    // type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemSummarizeShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummarizeShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so LayoutParams come from the parent yet the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_summarize_shop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummarizeShopHeaderBinding bind(@NonNull View rootView) {
    // Updated ahead of each lookup so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, R.ViewIds.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency_symbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView,
          R.ViewIds.tv_currency_symbol);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_item_count);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemSummarizeShopHeaderBinding((ConstraintLayout) rootView, imgIcon,
          tvCurrencySymbol, tvItemCount, tvPrice, tvShopName);
    }
    // The message is built only on failure, so a successful bind never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
