/*
 * Inflates or wraps the product price detail layout, whose root is a FlexboxLayout, and exposes
 * that root with five required descendants as final fields. bind checks each descendant in order
 * and throws a NullPointerException naming the first missing id. The root itself is reused as
 * layoutParent without any lookup.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalvator.app.R;

public final class ViewProductPriceDetailBinding implements ViewBinding {
  @NonNull
  public final FlexboxLayout rootView;

  /**
   * When built by bind this is the same object as rootView, so changes made through either field
   * affect the same FlexboxLayout.
   */
  @NonNull
  public final FlexboxLayout layoutParent;

  @NonNull
  public final LinearLayoutCompat layoutQuantityValue;

  @NonNull
  public final AppCompatTextView tvPricePerUnit;

  @NonNull
  public final AppCompatTextView tvPricePerUnitPrefix;

  @NonNull
  public final AppCompatTextView tvValueQuantity;

  @NonNull
  public final AppCompatTextView tvValueQuantityPrefix;

  public ViewProductPriceDetailBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout layoutParent, @NonNull LinearLayoutCompat layoutQuantityValue,
      @NonNull AppCompatTextView tvPricePerUnit, @NonNull AppCompatTextView tvPricePerUnitPrefix,
      @NonNull AppCompatTextView tvValueQuantity,
      @NonNull AppCompatTextView tvValueQuantityPrefix) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.layoutQuantityValue = layoutQuantityValue;
    this.tvPricePerUnit = tvPricePerUnit;
    this.tvPricePerUnitPrefix = tvPricePerUnitPrefix;
    this.tvValueQuantity = tvValueQuantity;
    this.tvValueQuantityPrefix = tvValueQuantityPrefix;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so the result is always the layout root.
    // Passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_product_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductPriceDetailBinding bind(@NonNull View rootView) {
    // Declared without a value. Every break comes after an assignment, so id is always set when
    // the code after the block runs.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a FlexboxLayout throws a
      // ClassCastException rather than the missing-view message.
      FlexboxLayout layoutParent = (FlexboxLayout) rootView;

      id = R.id.layout_quantity_value;
      LinearLayoutCompat layoutQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_price_per_unit;
      AppCompatTextView tvPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_per_unit_prefix;
      AppCompatTextView tvPricePerUnitPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerUnitPrefix == null) {
        break missingId;
      }

      id = R.id.tv_value_quantity;
      AppCompatTextView tvValueQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvValueQuantity == null) {
        break missingId;
      }

      id = R.id.tv_value_quantity_prefix;
      AppCompatTextView tvValueQuantityPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvValueQuantityPrefix == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; rootView and layoutParent receive the same
      // object.
      return new ViewProductPriceDetailBinding((FlexboxLayout) rootView, layoutParent,
          layoutQuantityValue, tvPricePerUnit, tvPricePerUnitPrefix, tvValueQuantity,
          tvValueQuantityPrefix);
    }
    // For example, if tv_price_per_unit_prefix is absent, id holds that id and the message ends
    // with package:id/tv_price_per_unit_prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
