/*
 * Binds the item_sku_price layout, a LinearLayoutCompat holding a currency text and a total price
 * text. Creation always runs through bind, whether from the inflate overloads or from a caller's
 * existing tree, and bind rejects a tree missing either text view.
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

import com.zalvator.app.R;

public final class ItemSkuPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  public ItemSkuPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the explicit addView is what attaches, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sku_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuPriceBinding bind(@NonNull View rootView) {
    int id;
    // tv_currency is checked before tv_total_price. Since id is set before each lookup, a tree
    // lacking both views reports tv_currency.
    missingId: {
      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; otherwise ClassCastException is
      // thrown even though both children were found.
      return new ItemSkuPriceBinding((LinearLayoutCompat) rootView, tvCurrency, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
