/*
 * Binds a recently viewed item whose ConstraintLayout root contains two image views, a CardView, a
 * LinearLayout and four TextViews. Callers get a binding in one of two ways: they inflate
 * item_recent_view through an inflate overload, or they pass an existing view to bind. Both paths
 * find the eight children once and keep them in final fields. bind is all-or-nothing: it returns a
 * binding only when every child is found and otherwise throws, so a binding made by bind never
 * holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemRecentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOverlay;

  @NonNull
  public final AppCompatImageView imgUrl;

  @NonNull
  public final CardView layoutContent;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPackage;

  /**
   * Stores the views as given, without checks; bind is the path that makes sure each argument was
   * actually found in the tree.
   */
  public ItemRecentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOverlay, @NonNull AppCompatImageView imgUrl,
      @NonNull CardView layoutContent, @NonNull LinearLayout layoutDetail, @NonNull TextView tvLine,
      @NonNull TextView tvShop, @NonNull TextView tvTitle, @NonNull TextView tvUnitPackage) {
    this.rootView = rootView;
    this.imgOverlay = imgOverlay;
    this.imgUrl = imgUrl;
    this.layoutContent = layoutContent;
    this.layoutDetail = layoutDetail;
    this.tvLine = tvLine;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
    this.tvUnitPackage = tvUnitPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout's own root,
    // which is what bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_recent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent ID. For example, if both img_url
      // and tv_title are missing, only img_url appears in the exception.
      AppCompatImageView imgOverlay = ViewBindings.findChildViewById(rootView, R.id.img_overlay);
      if (imgOverlay == null) {
        id = R.id.img_overlay;
        break missingId;
      }
      AppCompatImageView imgUrl = ViewBindings.findChildViewById(rootView, R.id.img_url);
      if (imgUrl == null) {
        id = R.id.img_url;
        break missingId;
      }
      CardView layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
      if (layoutContent == null) {
        id = R.id.layout_content;
        break missingId;
      }
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, R.id.layout_detail);
      if (layoutDetail == null) {
        id = R.id.layout_detail;
        break missingId;
      }
      TextView tvLine = ViewBindings.findChildViewById(rootView, R.id.tv_line);
      if (tvLine == null) {
        id = R.id.tv_line;
        break missingId;
      }
      TextView tvShop = ViewBindings.findChildViewById(rootView, R.id.tv_shop);
      if (tvShop == null) {
        id = R.id.tv_shop;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      TextView tvUnitPackage = ViewBindings.findChildViewById(rootView, R.id.tv_unit_package);
      if (tvUnitPackage == null) {
        id = R.id.tv_unit_package;
        break missingId;
      }
      // Every lookup has succeeded by this point; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemRecentViewBinding((ConstraintLayout) rootView, imgOverlay, imgUrl,
          layoutContent, layoutDetail, tvLine, tvShop, tvTitle, tvUnitPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, with the resource name of the first missing
    // view appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
