/*
 * Binds the payment-code layout's views to typed final fields so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and passes it to bind. bind can
 * also be called directly on a view that already exists; it finds every required child by ID and
 * builds the instance. Once built, the root and fields never change, and a missing child makes
 * bind throw instead of leaving a null field.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ViewOtcPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btQRCode;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvFinalAmount;

  @NonNull
  public final AppCompatTextView tvFinalAmountCurrencySymbol;

  @NonNull
  public final AppCompatTextView tvFinalAmountTitle;

  @NonNull
  public final AppCompatTextView tvPaymentCode;

  @NonNull
  public final AppCompatTextView tvPaymentCodeTitle;

  @NonNull
  public final View viewLine;

  public ViewOtcPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btQRCode,
      @NonNull LinearLayout layoutPrice, @NonNull TextView tvFinalAmount,
      @NonNull AppCompatTextView tvFinalAmountCurrencySymbol,
      @NonNull AppCompatTextView tvFinalAmountTitle, @NonNull AppCompatTextView tvPaymentCode,
      @NonNull AppCompatTextView tvPaymentCodeTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btQRCode = btQRCode;
    this.layoutPrice = layoutPrice;
    this.tvFinalAmount = tvFinalAmount;
    this.tvFinalAmountCurrencySymbol = tvFinalAmountCurrencySymbol;
    this.tvFinalAmountTitle = tvFinalAmountTitle;
    this.tvPaymentCode = tvPaymentCode;
    this.tvPaymentCodeTitle = tvPaymentCodeTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtcPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached,
    // so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving attachment to the step below. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.view_otc_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtcPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view. For example, if btQRCode is found but layout_price is not, id is layout_price
    // and the remaining six lookups never run.
    missingId: {
      id = R.ViewIds.btQRCode;
      // The result is cast to the declared type on assignment, so a view with the right ID but a
      // different class throws ClassCastException rather than breaking out.
      MaterialButton btQRCode = ViewBindings.findChildViewById(rootView, id);
      if (btQRCode == null) {
        break missingId;
      }

      id = R.ViewIds.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tvFinalAmount;
      TextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tvFinalAmountCurrencySymbol;
      AppCompatTextView tvFinalAmountCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmountCurrencySymbol == null) {
        break missingId;
      }

      id = R.ViewIds.tvFinalAmountTitle;
      AppCompatTextView tvFinalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmountTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvPaymentCode;
      AppCompatTextView tvPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCode == null) {
        break missingId;
      }

      id = R.ViewIds.tvPaymentCodeTitle;
      AppCompatTextView tvPaymentCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCodeTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewOtcPaymentBinding((ConstraintLayout) rootView, btQRCode, layoutPrice,
          tvFinalAmount, tvFinalAmountCurrencySymbol, tvFinalAmountTitle, tvPaymentCode,
          tvPaymentCodeTitle, viewLine);
    }
    // Only reached through a break; the resource name turns the numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
