/*
 * Binds the item_cancel_order_skeleton layout, exposing its ConstraintLayout root plus ten child
 * views typed only as View, so a widget of any class with a matching id satisfies the lookup. bind
 * checks the ten ids one after another from radio to view_title_detail and builds the binding only
 * when each one is found; the first absent id ends the search and is reported by name in a
 * NullPointerException. The inflate overloads only create the view tree and then delegate to bind.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the layout 'item_cancel_order_skeleton.xml'.
 */
public final class ItemCancelOrderSkeletonBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /**
   * Declared as plain View, so a caller needs a cast to reach any widget-specific methods of these
   * children.
   */
  @NonNull public final View radio;

  @NonNull public final View viewChoose;

  @NonNull public final View viewDetail;

  @NonNull public final View viewGuideline;

  @NonNull public final View viewItem;

  @NonNull public final View viewLine;

  @NonNull public final View viewPrice;

  @NonNull public final View viewShopName;

  @NonNull public final View viewTitle;

  @NonNull public final View viewTitleDetail;

  public ItemCancelOrderSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View radio,
      @NonNull View viewChoose, @NonNull View viewDetail, @NonNull View viewGuideline,
      @NonNull View viewItem, @NonNull View viewLine, @NonNull View viewPrice,
      @NonNull View viewShopName, @NonNull View viewTitle, @NonNull View viewTitleDetail) {
    this.root = rootView;
    this.radio = radio;
    this.viewChoose = viewChoose;
    this.viewDetail = viewDetail;
    this.viewGuideline = viewGuideline;
    this.viewItem = viewItem;
    this.viewLine = viewLine;
    this.viewPrice = viewPrice;
    this.viewShopName = viewShopName;
    this.viewTitle = viewTitle;
    this.viewTitleDetail = viewTitleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCancelOrderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelOrderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the inflated item root rather than
    // the parent; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.item_cancel_order_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelOrderSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported when several are missing: if both
    // view_price and view_title are absent, the block breaks at view_price because it is checked
    // first, and id still holds that value at the throw.
    missingId: {
      id = R.id.radio;
      View radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.view_choose;
      View viewChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewChoose == null) {
        break missingId;
      }

      id = R.id.view_detail;
      View viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.view_guideline;
      View viewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideline == null) {
        break missingId;
      }

      id = R.id.view_item;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_price;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_shop_name;
      View viewShopName = ViewBindings.findChildViewById(rootView, id);
      if (viewShopName == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_title_detail;
      View viewTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDetail == null) {
        break missingId;
      }

      // Each lookup has succeeded by this point, so every constructor argument is non-null; the
      // cast of rootView requires the layout's root element to be a ConstraintLayout.
      return new ItemCancelOrderSkeletonBinding((ConstraintLayout) rootView, radio, viewChoose,
          viewDetail, viewGuideline, viewItem, viewLine, viewPrice, viewShopName, viewTitle,
          viewTitleDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
