/*
 * Holds typed references to a payment-method row: a ConstraintLayout root, the image iv_shipping
 * and the text views tv_change, tv_payment and tv_payment_method. Callers either call inflate,
 * which builds R.layout.view_change_payment_method and hands the result to bind, or pass an
 * already inflated root straight to bind. bind looks up the four children by ID in a fixed order
 * and either returns a binding holding all of them or throws NullPointerException naming the first
 * ID it could not find, so an instance built through bind has no null view fields.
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

public final class ViewChangePaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShipping;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentMethod;

  public ViewChangePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShipping, @NonNull TextView tvChange,
      @NonNull TextView tvPayment, @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.ivShipping = ivShipping;
    this.tvChange = tvChange;
    this.tvPayment = tvPayment;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the attach step below stays optional; attachToParent true needs a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.view_change_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangePaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.iv_shipping;
      // findChildViewById searches the root's children and their descendants, so the root itself
      // never matches an ID here.
      AppCompatImageView ivShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivShipping == null) {
        break missingId;
      }

      id = R.ViewIds.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.ViewIds.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.ViewIds.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of returning.
      return new ViewChangePaymentMethodBinding((ConstraintLayout) rootView, ivShipping,
          tvChange, tvPayment, tvPaymentMethod);
    }
    // Reached only through a break, with id holding the last ID assigned; if tv_change and
    // tv_payment are both absent, the message names tv_change alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
