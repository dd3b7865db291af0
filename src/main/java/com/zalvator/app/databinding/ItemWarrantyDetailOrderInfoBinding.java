/*
 * Binds item_warranty_detail_order_info, a ConstraintLayout root with a Barrier and four
 * label-and-value pairs of text views: invoice, order number, received on and shop. Each value
 * field sits beside a matching field with a Label suffix. inflate funnels into bind, which
 * searches the nine IDs in alphabetical order and throws on the first missing one, so every
 * returned binding has all fields set.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemWarrantyDetailOrderInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView tvInvoice;

  @NonNull
  public final AppCompatTextView tvInvoiceLabel;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberLabel;

  @NonNull
  public final AppCompatTextView tvReceivedOn;

  @NonNull
  public final AppCompatTextView tvReceivedOnLabel;

  @NonNull
  public final AppCompatTextView tvShop;

  @NonNull
  public final AppCompatTextView tvShopLabel;

  /**
   * Assigns each argument as given. Because all eight text parameters share one type, swapping two
   * still compiles, so arguments must follow the field order, value before its label, as bind
   * passes them.
   */
  public ItemWarrantyDetailOrderInfoBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrier, @NonNull AppCompatTextView tvInvoice,
      @NonNull AppCompatTextView tvInvoiceLabel, @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvOrderNumberLabel, @NonNull AppCompatTextView tvReceivedOn,
      @NonNull AppCompatTextView tvReceivedOnLabel, @NonNull AppCompatTextView tvShop,
      @NonNull AppCompatTextView tvShopLabel) {
    this.root = root;
    this.barrier = barrier;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceLabel = tvInvoiceLabel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberLabel = tvOrderNumberLabel;
    this.tvReceivedOn = tvReceivedOn;
    this.tvReceivedOnLabel = tvReceivedOnLabel;
    this.tvShop = tvShop;
    this.tvShopLabel = tvShopLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor, the view to place into a hierarchy.
    return root;
  }

  @NonNull
  public static ItemWarrantyDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item view itself. The conditional addView
    // attaches it, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warranty_detail_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyDetailOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. When tv_shop_label alone is absent, all eight earlier
    // views are found, the break leaves id at tv_shop_label, and the thrown message names it.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      AppCompatTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_label;
      AppCompatTextView tvInvoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_label;
      AppCompatTextView tvOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_received_on;
      AppCompatTextView tvReceivedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedOn == null) {
        break missingId;
      }

      id = R.id.tv_received_on_label;
      AppCompatTextView tvReceivedOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedOnLabel == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_label;
      AppCompatTextView tvShopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLabel == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ItemWarrantyDetailOrderInfoBinding((ConstraintLayout) rootView, barrier, tvInvoice,
          tvInvoiceLabel, tvOrderNumber, tvOrderNumberLabel, tvReceivedOn, tvReceivedOnLabel,
          tvShop, tvShopLabel);
    }
    // getResourceName gives the package-qualified entry name, such as package:id/tv_invoice. The
    // NullPointerException carries it after the text Missing required view with ID:.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
