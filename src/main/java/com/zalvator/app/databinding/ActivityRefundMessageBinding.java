/*
 * Gives typed access to the views of the refund message layout: a button, an image, four text
 * views and the root. inflate builds the tree from R.layout.activity_refund_message and passes it
 * to bind. bind looks up the six child views by id in a fixed order and calls the constructor only
 * after all six are found. The first absent view ends binding with a NullPointerException naming
 * its id, so callers get either a fully filled binding or an exception.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ActivityRefundMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUnderstand;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout clRefundMessage;

  @NonNull
  public final AppCompatImageView imgRefund;

  @NonNull
  public final AppCompatTextView tvExpandRefundInfo;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvRefundOrderNumber;

  @NonNull
  public final AppCompatTextView tvRefundTitle;

  /**
   * Assigns the references as given without checking them; bind is the path that guarantees each
   * one is non-null.
   */
  public ActivityRefundMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUnderstand, @NonNull ConstraintLayout clRefundMessage,
      @NonNull AppCompatImageView imgRefund, @NonNull AppCompatTextView tvExpandRefundInfo,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvRefundOrderNumber,
      @NonNull AppCompatTextView tvRefundTitle) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.clRefundMessage = clRefundMessage;
    this.imgRefund = imgRefund;
    this.tvExpandRefundInfo = tvExpandRefundInfo;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRefundOrderNumber = tvRefundOrderNumber;
    this.tvRefundTitle = tvRefundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout params apply; the optional
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refund_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id. For example,
    // if tv_payment_method is absent, btn_understand, img_refund and tv_expand_refund_info are
    // found first, the break leaves id at R.ViewIds.tv_payment_method, and tv_refund_order_number
    // and tv_refund_title are not searched.
    missingId: {
      id = R.ViewIds.btn_understand;
      MaterialButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      // The container is the root itself, so it cannot be missing. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clRefundMessage = (ConstraintLayout) rootView;

      id = R.ViewIds.img_refund;
      AppCompatImageView imgRefund = ViewBindings.findChildViewById(rootView, id);
      if (imgRefund == null) {
        break missingId;
      }

      id = R.ViewIds.tv_expand_refund_info;
      AppCompatTextView tvExpandRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandRefundInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_payment_method;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.ViewIds.tv_refund_order_number;
      AppCompatTextView tvRefundOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tv_refund_title;
      AppCompatTextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      return new ActivityRefundMessageBinding((ConstraintLayout) rootView, btnUnderstand,
          clRefundMessage, imgRefund, tvExpandRefundInfo, tvPaymentMethod, tvRefundOrderNumber,
          tvRefundTitle);
    }
    // Runs only after a break. The id recorded last is turned into its resource name so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
