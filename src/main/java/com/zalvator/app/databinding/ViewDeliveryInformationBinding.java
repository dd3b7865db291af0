/*
 * Holds typed references to the views of the view_delivery_information layout, so callers can
 * reach them without their own lookups. An instance comes from inflate, which inflates the layout
 * and hands its root to bind, or from calling bind directly on a root that is already inflated.
 * bind resolves thirty view IDs one after another beneath that root. If every lookup succeeds, it
 * passes the root and all the found views to the constructor. The first ID that resolves to
 * nothing stops the chain and raises a NullPointerException naming that ID. The fields are final,
 * so an instance stays tied to the one view tree it was bound to.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ViewDeliveryInformationBinding implements ViewBinding {
  /**
   * The top of the inflated layout. bind fills it by casting the view it was given, so a root that
   * is not a ConstraintLayout throws ClassCastException, but only after all thirty child lookups
   * have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSeeMore;

  @NonNull
  public final AppCompatImageView ivCustomerShipping;

  @NonNull
  public final AppCompatImageView ivDotLine;

  @NonNull
  public final AppCompatImageView ivDotLineActive;

  @NonNull
  public final AppCompatImageView ivDotLineInActive;

  @NonNull
  public final AppCompatImageView ivLineActive;

  @NonNull
  public final AppCompatImageView ivSellerShipping;

  @NonNull
  public final MaterialCardView layoutAddress;

  @NonNull
  public final ConstraintLayout layoutComplete;

  @NonNull
  public final ConstraintLayout layoutCustomer;

  @NonNull
  public final ConstraintLayout layoutCustomerDetail;

  @NonNull
  public final LinearLayoutCompat layoutNavigation;

  @NonNull
  public final ConstraintLayout layoutSeller;

  @NonNull
  public final ConstraintLayout layoutSellerDetail;

  @NonNull
  public final AppCompatTextView tvAddressCustomer;

  @NonNull
  public final AppCompatTextView tvAddressSeller;

  @NonNull
  public final AppCompatTextView tvCancelCause;

  @NonNull
  public final AppCompatTextView tvCancelCauseDate;

  @NonNull
  public final AppCompatTextView tvCancelDate;

  @NonNull
  public final AppCompatTextView tvCancelStatus;

  @NonNull
  public final AppCompatTextView tvNameCustomer;

  @NonNull
  public final AppCompatTextView tvNameSeller;

  @NonNull
  public final AppCompatTextView tvPhoneCustomer;

  @NonNull
  public final AppCompatTextView tvPickupContact;

  @NonNull
  public final AppCompatTextView tvPickupDate;

  @NonNull
  public final AppCompatTextView tvSellerCarrier;

  @NonNull
  public final AppCompatTextView tvSellerDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTypeToShip;

  /**
   * Typed as plain View, so any view class that carries view_line satisfies the lookup, whereas
   * every other field also requires its view to be of the declared class.
   */
  @NonNull
  public final View viewLine;

  public ViewDeliveryInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSeeMore, @NonNull AppCompatImageView ivCustomerShipping,
      @NonNull AppCompatImageView ivDotLine, @NonNull AppCompatImageView ivDotLineActive,
      @NonNull AppCompatImageView ivDotLineInActive, @NonNull AppCompatImageView ivLineActive,
      @NonNull AppCompatImageView ivSellerShipping, @NonNull MaterialCardView layoutAddress,
      @NonNull ConstraintLayout layoutComplete, @NonNull ConstraintLayout layoutCustomer,
      @NonNull ConstraintLayout layoutCustomerDetail,
      @NonNull LinearLayoutCompat layoutNavigation, @NonNull ConstraintLayout layoutSeller,
      @NonNull ConstraintLayout layoutSellerDetail,
      @NonNull AppCompatTextView tvAddressCustomer, @NonNull AppCompatTextView tvAddressSeller,
      @NonNull AppCompatTextView tvCancelCause, @NonNull AppCompatTextView tvCancelCauseDate,
      @NonNull AppCompatTextView tvCancelDate, @NonNull AppCompatTextView tvCancelStatus,
      @NonNull AppCompatTextView tvNameCustomer, @NonNull AppCompatTextView tvNameSeller,
      @NonNull AppCompatTextView tvPhoneCustomer, @NonNull AppCompatTextView tvPickupContact,
      @NonNull AppCompatTextView tvPickupDate, @NonNull AppCompatTextView tvSellerCarrier,
      @NonNull AppCompatTextView tvSellerDate, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTypeToShip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.ivCustomerShipping = ivCustomerShipping;
    this.ivDotLine = ivDotLine;
    this.ivDotLineActive = ivDotLineActive;
    this.ivDotLineInActive = ivDotLineInActive;
    this.ivLineActive = ivLineActive;
    this.ivSellerShipping = ivSellerShipping;
    this.layoutAddress = layoutAddress;
    this.layoutComplete = layoutComplete;
    this.layoutCustomer = layoutCustomer;
    this.layoutCustomerDetail = layoutCustomerDetail;
    this.layoutNavigation = layoutNavigation;
    this.layoutSeller = layoutSeller;
    this.layoutSellerDetail = layoutSellerDetail;
    this.tvAddressCustomer = tvAddressCustomer;
    this.tvAddressSeller = tvAddressSeller;
    this.tvCancelCause = tvCancelCause;
    this.tvCancelCauseDate = tvCancelCauseDate;
    this.tvCancelDate = tvCancelDate;
    this.tvCancelStatus = tvCancelStatus;
    this.tvNameCustomer = tvNameCustomer;
    this.tvNameSeller = tvNameSeller;
    this.tvPhoneCustomer = tvPhoneCustomer;
    this.tvPickupContact = tvPickupContact;
    this.tvPickupDate = tvPickupDate;
    this.tvSellerCarrier = tvSellerCarrier;
    this.tvSellerDate = tvSellerDate;
    this.tvStatus = tvStatus;
    this.tvTypeToShip = tvTypeToShip;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout passed in at construction, the top of the layout, which is
   * the view a caller adds to a screen or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller decides where it goes.
   */
  @NonNull
  public static ViewDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is always handed to LayoutInflater with attachToRoot false, so it can supply layout
   * params for the root while attaching is done by hand below. When attachToParent is true, parent
   * must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ViewDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_delivery_information, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root is
      // already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it contains all thirty IDs. The checks run
   * in a fixed order and stop at the first missing view, so only one ID is ever reported even when
   * several are absent.
   */
  @NonNull
  public static ViewDeliveryInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so whenever a break leaves this labeled block, id still holds
    // the ID that failed. The only other way out is the return at the end of the block.
    missingId: {
      id = R.id.btn_see_more;
      // findChildViewById returns the view with this ID beneath rootView, or null. The result is
      // assigned to the declared type, so a view with this ID but of another class throws
      // ClassCastException instead of reaching the null check.
      MaterialButton btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      // Example: if btn_see_more is found but iv_customer_shipping is not, this check breaks out
      // with id set to R.id.iv_customer_shipping, and the remaining lookups never run.
      id = R.id.iv_customer_shipping;
      AppCompatImageView ivCustomerShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerShipping == null) {
        break missingId;
      }

      id = R.id.iv_dot_line;
      AppCompatImageView ivDotLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDotLine == null) {
        break missingId;
      }

      id = R.id.iv_dot_line_active;
      AppCompatImageView ivDotLineActive = ViewBindings.findChildViewById(rootView, id);
      if (ivDotLineActive == null) {
        break missingId;
      }

      id = R.id.iv_dot_line_in_active;
      AppCompatImageView ivDotLineInActive = ViewBindings.findChildViewById(rootView, id);
      if (ivDotLineInActive == null) {
        break missingId;
      }

      id = R.id.iv_line_active;
      AppCompatImageView ivLineActive = ViewBindings.findChildViewById(rootView, id);
      if (ivLineActive == null) {
        break missingId;
      }

      id = R.id.iv_seller_shipping;
      AppCompatImageView ivSellerShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerShipping == null) {
        break missingId;
      }

      id = R.id.layout_address;
      MaterialCardView layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_complete;
      ConstraintLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.layout_customer;
      ConstraintLayout layoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.layout_customer_detail;
      ConstraintLayout layoutCustomerDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerDetail == null) {
        break missingId;
      }

      id = R.id.layout_navigation;
      LinearLayoutCompat layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layout_seller;
      ConstraintLayout layoutSeller = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeller == null) {
        break missingId;
      }

      id = R.id.layout_seller_detail;
      ConstraintLayout layoutSellerDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_customer;
      AppCompatTextView tvAddressCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCustomer == null) {
        break missingId;
      }

      id = R.id.tv_address_seller;
      AppCompatTextView tvAddressSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSeller == null) {
        break missingId;
      }

      id = R.id.tv_cancel_cause;
      AppCompatTextView tvCancelCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCause == null) {
        break missingId;
      }

      // The ID is matched exactly as tv_cancel_causeDate, mixed casing included, so the layout
      // must declare that exact name or this step breaks out with it.
      id = R.id.tv_cancel_causeDate;
      AppCompatTextView tvCancelCauseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCauseDate == null) {
        break missingId;
      }

      id = R.id.tv_cancel_date;
      AppCompatTextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_cancel_status;
      AppCompatTextView tvCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatus == null) {
        break missingId;
      }

      id = R.id.tv_name_customer;
      AppCompatTextView tvNameCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomer == null) {
        break missingId;
      }

      id = R.id.tv_name_seller;
      AppCompatTextView tvNameSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSeller == null) {
        break missingId;
      }

      id = R.id.tv_phone_customer;
      AppCompatTextView tvPhoneCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCustomer == null) {
        break missingId;
      }

      id = R.id.tv_pickup_contact;
      AppCompatTextView tvPickupContact = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupContact == null) {
        break missingId;
      }

      id = R.id.tv_pickup_date;
      AppCompatTextView tvPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupDate == null) {
        break missingId;
      }

      id = R.id.tv_seller_carrier;
      AppCompatTextView tvSellerCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerCarrier == null) {
        break missingId;
      }

      id = R.id.tv_seller_date;
      AppCompatTextView tvSellerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type_to_ship;
      AppCompatTextView tvTypeToShip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeToShip == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the declared type is plain View, only the absence of view_line can stop this step.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView happens here, last of
      // all.
      return new ViewDeliveryInformationBinding((ConstraintLayout) rootView, btnSeeMore,
          ivCustomerShipping, ivDotLine, ivDotLineActive, ivDotLineInActive, ivLineActive,
          ivSellerShipping, layoutAddress, layoutComplete, layoutCustomer, layoutCustomerDetail,
          layoutNavigation, layoutSeller, layoutSellerDetail, tvAddressCustomer, tvAddressSeller,
          tvCancelCause, tvCancelCauseDate, tvCancelDate, tvCancelStatus, tvNameCustomer,
          tvNameSeller, tvPhoneCustomer, tvPickupContact, tvPickupDate, tvSellerCarrier,
          tvSellerDate, tvStatus, tvTypeToShip, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry form, so the message names the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // In the example traced above, the message ends with id/iv_customer_shipping. No partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
