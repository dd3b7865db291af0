/*
 * Holds typed references to every required view in the view_my_order_shipment layout, whose root
 * is a ConstraintLayout. inflate builds the view tree from that layout and passes it to bind. bind
 * finds each required child by ID in a fixed order. It either builds the object from all of them
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ViewMyOrderShipmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind gets it by casting the view it
   * was given, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmReceive;

  @NonNull
  public final MaterialCardView cvScheduleDeliveryDate;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView ivScheduleDeliveryDate;

  @NonNull
  public final ConstraintLayout layoutConfirmReceive;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayoutCompat layoutShipment;

  @NonNull
  public final ConstraintLayout layoutShipmentClickable;

  @NonNull
  public final FrameLayout layoutState;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final AppCompatTextView tvOrderSeeDetails;

  @NonNull
  public final AppCompatTextView tvScheduleDeliveryDate;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtStateTag;

  @NonNull
  public final AppCompatTextView txtStateTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewScheduleDeliveryDate;

  /**
   * Stores the references without checks; bind is the path that guarantees they all come from one
   * tree.
   */
  public ViewMyOrderShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmReceive,
      @NonNull MaterialCardView cvScheduleDeliveryDate, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView ivScheduleDeliveryDate,
      @NonNull ConstraintLayout layoutConfirmReceive, @NonNull FrameLayout layoutIcon,
      @NonNull LinearLayoutCompat layoutShipment,
      @NonNull ConstraintLayout layoutShipmentClickable, @NonNull FrameLayout layoutState,
      @NonNull RecyclerView rvProduct, @NonNull AppCompatTextView tvOrderSeeDetails,
      @NonNull AppCompatTextView tvScheduleDeliveryDate,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtStateTag,
      @NonNull AppCompatTextView txtStateTitle, @NonNull View viewScheduleDeliveryDate) {
    this.rootView = rootView;
    this.btnConfirmReceive = btnConfirmReceive;
    this.cvScheduleDeliveryDate = cvScheduleDeliveryDate;
    this.imgIcon = imgIcon;
    this.ivScheduleDeliveryDate = ivScheduleDeliveryDate;
    this.layoutConfirmReceive = layoutConfirmReceive;
    this.layoutIcon = layoutIcon;
    this.layoutShipment = layoutShipment;
    this.layoutShipmentClickable = layoutShipmentClickable;
    this.layoutState = layoutState;
    this.rvProduct = rvProduct;
    this.tvOrderSeeDetails = tvOrderSeeDetails;
    this.tvScheduleDeliveryDate = tvScheduleDeliveryDate;
    this.txtDescription = txtDescription;
    this.txtStateTag = txtStateTag;
    this.txtStateTitle = txtStateTitle;
    this.viewScheduleDeliveryDate = viewScheduleDeliveryDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static ViewMyOrderShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrderShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which with attach true would return the parent
    // instead of this layout's root. The addView below does it instead and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_order_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every ID listed below; the cast in the return
   * statement is reached only after all lookups succeed.
   */
  @NonNull
  public static ViewMyOrderShipmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is set before each lookup, and a null result breaks out of the block, leaving id on the
    // resource that failed. For example, if btn_confirm_receive and cv_schedule_delivery_date are
    // found but img_icon is not, the error reports img_icon and the later IDs are never checked.
    missingId: {
      id = R.ViewIds.btn_confirm_receive;
      MaterialButton btnConfirmReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReceive == null) {
        break missingId;
      }

      id = R.ViewIds.cv_schedule_delivery_date;
      MaterialCardView cvScheduleDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduleDeliveryDate == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_schedule_delivery_date;
      AppCompatImageView ivScheduleDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleDeliveryDate == null) {
        break missingId;
      }

      id = R.ViewIds.layout_confirm_receive;
      ConstraintLayout layoutConfirmReceive = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmReceive == null) {
        break missingId;
      }

      id = R.ViewIds.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.ViewIds.layout_shipment;
      LinearLayoutCompat layoutShipment = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipment == null) {
        break missingId;
      }

      id = R.ViewIds.layout_shipment_clickable;
      ConstraintLayout layoutShipmentClickable = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipmentClickable == null) {
        break missingId;
      }

      id = R.ViewIds.layout_state;
      FrameLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.ViewIds.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_see_details;
      AppCompatTextView tvOrderSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSeeDetails == null) {
        break missingId;
      }

      id = R.ViewIds.tv_schedule_delivery_date;
      AppCompatTextView tvScheduleDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDeliveryDate == null) {
        break missingId;
      }

      // The search runs only under this root, so a txt_description view in another inflated layout
      // is never picked up here.
      id = R.ViewIds.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.ViewIds.txt_state_tag;
      AppCompatTextView txtStateTag = ViewBindings.findChildViewById(rootView, id);
      if (txtStateTag == null) {
        break missingId;
      }

      id = R.ViewIds.txt_state_title;
      AppCompatTextView txtStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStateTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_schedule_delivery_date;
      View viewScheduleDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleDeliveryDate == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException rather than the missing-ID
      // error.
      return new ViewMyOrderShipmentBinding((ConstraintLayout) rootView, btnConfirmReceive,
          cvScheduleDeliveryDate, imgIcon, ivScheduleDeliveryDate, layoutConfirmReceive, layoutIcon,
          layoutShipment, layoutShipmentClickable, layoutState, rvProduct, tvOrderSeeDetails,
          tvScheduleDeliveryDate, txtDescription, txtStateTag, txtStateTitle,
          viewScheduleDeliveryDate);
    }
    // Reached only through a break; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
