/*
 * Wraps the item_update_price_section layout, giving typed access to its price texts, error text,
 * divider and an included quantity box. Either inflate overload builds the tree and passes it to
 * bind. bind resolves each required child by id in a fixed order, wraps the quantity box in its
 * own ViewQuantityBoxBinding and stores everything in final fields. A missing child stops binding
 * with a NullPointerException that names it.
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

import com.zalvator.app.R;

public final class ItemUpdatePriceSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a binding, not a View, so the quantity box's inner views are reached through it.
   */
  @NonNull
  public final ViewQuantityBoxBinding includeQuantity;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvPiecePerUnit;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Typed as plain View; bind does not cast it to any subclass.
   */
  @NonNull
  public final View viewDivider;

  public ItemUpdatePriceSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewQuantityBoxBinding includeQuantity, @NonNull ConstraintLayout layoutPrice,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvOriginal, @NonNull AppCompatTextView tvPiecePerUnit,
      @NonNull AppCompatTextView tvPrice, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.includeQuantity = includeQuantity;
    this.layoutPrice = layoutPrice;
    this.tvCurrency = tvCurrency;
    this.tvError = tvError;
    this.tvOriginal = tvOriginal;
    this.tvPiecePerUnit = tvPiecePerUnit;
    this.tvPrice = tvPrice;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdatePriceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdatePriceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true, so the returned view is the
    // layout's own root that bind expects; parent only lends layout params.
    View root = inflater.inflate(R.layout.item_update_price_section, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdatePriceSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records id before looking it up, so on a break id is the first required view
      // that was missing, and the lookups after it never run.
      id = R.ViewIds.include_quantity;
      View includeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (includeQuantity == null) {
        break missingId;
      }
      // Bound as soon as the included view is found, before the remaining price lookups run.
      ViewQuantityBoxBinding binding_includeQuantity = ViewQuantityBoxBinding.bind(includeQuantity);

      id = R.ViewIds.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.ViewIds.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.ViewIds.tv_original;
      AppCompatTextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_piece_per_unit;
      AppCompatTextView tvPiecePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPiecePerUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemUpdatePriceSectionBinding((ConstraintLayout) rootView, binding_includeQuantity,
          layoutPrice, tvCurrency, tvError, tvOriginal, tvPiecePerUnit, tvPrice, viewDivider);
    }
    // Converts the recorded id to its resource name for the message; if tv_price is absent, the
    // message names tv_price, not view_divider, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
