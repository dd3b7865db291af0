/*
 * Binds the views of the view_my_order layout to typed, non-null fields so callers can reach them
 * without their own lookups. One of the two inflate overloads creates the layout's view tree, then
 * hands its root to bind. bind looks up each required child by id, in a fixed order, and builds
 * the binding only when all 27 are found. A missing view or a wrong root type ends binding with an
 * exception rather than leaving a field null.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextViewExtended;

/**
 * Holds final references to the layout's root and its named children, fixed at construction. An
 * instance is tied to one inflated view tree, and rebinding a new tree means calling bind or
 * inflate again.
 */
public final class ViewMyOrderBinding implements ViewBinding {
  /**
   * The root of the bound tree, also returned by getRoot. bind casts the given root to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btPay;

  @NonNull
  public final MaterialButton btReview;

  @NonNull
  public final MaterialButton btScheduleDeliveryDate;

  @NonNull
  public final MaterialButton btServiceBooking;

  @NonNull
  public final MaterialDivider dividerEstPoint;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references. Toggling this field
   * therefore shows or hides those views together, instead of setting each one.
   */
  @NonNull
  public final Group groupEstimatedPoint;

  @NonNull
  public final AppCompatImageView iconShopName;

  @NonNull
  public final AppCompatImageView imgDiscount;

  @NonNull
  public final LinearLayoutCompat layoutButtonPayment;

  @NonNull
  public final LinearLayoutCompat layoutButtonService;

  @NonNull
  public final ConstraintLayout layoutClickable;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final LinearLayoutCompat layoutEnd;

  @NonNull
  public final LinearLayoutCompat layoutScheduleDeliveryDate;

  @NonNull
  public final LinearLayoutCompat layoutShopInfo;

  @NonNull
  public final ConstraintLayout layoutSubTotal;

  @NonNull
  public final RecyclerView rvShipment;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final TextViewExtended tvEstPoint;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitleDiscount;

  @NonNull
  public final AppCompatTextView txtTotalPrice;

  @NonNull
  public final AppCompatTextView txtViewDiscount;

  /**
   * Typed as a plain View, so only the base View API is available through this field.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Only stores each argument in its field, in parameter order. The non-null contract rests on
   * callers, and bind meets it by checking every lookup before calling this. A direct caller must
   * pass the views in this exact order, because many parameters share a type and a swap would
   * compile.
   */
  public ViewMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btCancel,
      @NonNull MaterialButton btPay, @NonNull MaterialButton btReview,
      @NonNull MaterialButton btScheduleDeliveryDate, @NonNull MaterialButton btServiceBooking,
      @NonNull MaterialDivider dividerEstPoint, @NonNull Group groupEstimatedPoint,
      @NonNull AppCompatImageView iconShopName, @NonNull AppCompatImageView imgDiscount,
      @NonNull LinearLayoutCompat layoutButtonPayment,
      @NonNull LinearLayoutCompat layoutButtonService, @NonNull ConstraintLayout layoutClickable,
      @NonNull ConstraintLayout layoutDiscount, @NonNull LinearLayoutCompat layoutEnd,
      @NonNull LinearLayoutCompat layoutScheduleDeliveryDate,
      @NonNull LinearLayoutCompat layoutShopInfo, @NonNull ConstraintLayout layoutSubTotal,
      @NonNull RecyclerView rvShipment, @NonNull AppCompatTextView tvDelete,
      @NonNull TextViewExtended tvEstPoint, @NonNull AppCompatTextView tvItemCount,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitleDiscount, @NonNull AppCompatTextView txtTotalPrice,
      @NonNull AppCompatTextView txtViewDiscount, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btPay = btPay;
    this.btReview = btReview;
    this.btScheduleDeliveryDate = btScheduleDeliveryDate;
    this.btServiceBooking = btServiceBooking;
    this.dividerEstPoint = dividerEstPoint;
    this.groupEstimatedPoint = groupEstimatedPoint;
    this.iconShopName = iconShopName;
    this.imgDiscount = imgDiscount;
    this.layoutButtonPayment = layoutButtonPayment;
    this.layoutButtonService = layoutButtonService;
    this.layoutClickable = layoutClickable;
    this.layoutDiscount = layoutDiscount;
    this.layoutEnd = layoutEnd;
    this.layoutScheduleDeliveryDate = layoutScheduleDeliveryDate;
    this.layoutShopInfo = layoutShopInfo;
    this.layoutSubTotal = layoutSubTotal;
    this.rvShipment = rvShipment;
    this.tvDelete = tvDelete;
    this.tvEstPoint = tvEstPoint;
    this.tvItemCount = tvItemCount;
    this.tvName = tvName;
    this.txtSubtitle = txtSubtitle;
    this.txtTitleDiscount = txtTitleDiscount;
    this.txtTotalPrice = txtTotalPrice;
    this.txtViewDiscount = txtViewDiscount;
    this.viewSpace = viewSpace;
  }

  /**
   * Satisfies the ViewBinding contract, giving hosts the top-level view to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static ViewMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Delegates the view lookups to bind, so both inflate overloads end up with the same checks.
   */
  @NonNull
  public static ViewMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding the root to parent itself. A non-null parent
    // still supplies the layout params for the inflated root.
    View root = inflater.inflate(R.layout.view_my_order, parent, false);
    // Attaching happens here, after inflation, so the root joins the parent before bind runs its
    // lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception bind throws for a missing view or a wrong root type propagates to the inflate
    // caller.
    return bind(root);
  }

  /**
   * Works on any root view whose children carry the expected ids, including one inflated
   * elsewhere. Views are fetched in the order of the constructor's parameters. The first one not
   * found stops the search, so only that id is reported.
   */
  @NonNull
  public static ViewMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup jump to the one shared error path below. The
    // success path returns from inside the block, so control reaches the code after the block only
    // when a view is missing.
    missingId: {
      id = R.id.bt_cancel;
      // findChildViewById searches below rootView and returns null when no view with that id
      // exists there. The null is what sends control out of the block.
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_pay;
      MaterialButton btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.bt_review;
      MaterialButton btReview = ViewBindings.findChildViewById(rootView, id);
      if (btReview == null) {
        break missingId;
      }

      id = R.id.bt_schedule_delivery_date;
      MaterialButton btScheduleDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (btScheduleDeliveryDate == null) {
        break missingId;
      }

      id = R.id.bt_service_booking;
      MaterialButton btServiceBooking = ViewBindings.findChildViewById(rootView, id);
      if (btServiceBooking == null) {
        break missingId;
      }

      id = R.id.divider_est_point;
      MaterialDivider dividerEstPoint = ViewBindings.findChildViewById(rootView, id);
      if (dividerEstPoint == null) {
        break missingId;
      }

      id = R.id.group_estimated_point;
      Group groupEstimatedPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupEstimatedPoint == null) {
        break missingId;
      }

      id = R.id.icon_shop_name;
      AppCompatImageView iconShopName = ViewBindings.findChildViewById(rootView, id);
      if (iconShopName == null) {
        break missingId;
      }

      id = R.id.img_discount;
      AppCompatImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.layout_button_payment;
      LinearLayoutCompat layoutButtonPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonPayment == null) {
        break missingId;
      }

      id = R.id.layout_button_service;
      LinearLayoutCompat layoutButtonService = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonService == null) {
        break missingId;
      }

      id = R.id.layout_clickable;
      ConstraintLayout layoutClickable = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickable == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayoutCompat layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_schedule_delivery_date;
      LinearLayoutCompat layoutScheduleDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduleDeliveryDate == null) {
        break missingId;
      }

      id = R.id.layout_shop_info;
      LinearLayoutCompat layoutShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopInfo == null) {
        break missingId;
      }

      id = R.id.layout_sub_total;
      ConstraintLayout layoutSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubTotal == null) {
        break missingId;
      }

      id = R.id.rv_shipment;
      RecyclerView rvShipment = ViewBindings.findChildViewById(rootView, id);
      if (rvShipment == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_est_point;
      TextViewExtended tvEstPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEstPoint == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      AppCompatTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title_discount;
      AppCompatTextView txtTitleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDiscount == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      AppCompatTextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_view_discount;
      AppCompatTextView txtViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDiscount == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // every child was found. Argument order here must match the constructor's parameter order.
      return new ViewMyOrderBinding((ConstraintLayout) rootView, btCancel, btPay, btReview,
          btScheduleDeliveryDate, btServiceBooking, dividerEstPoint, groupEstimatedPoint,
          iconShopName, imgDiscount, layoutButtonPayment, layoutButtonService, layoutClickable,
          layoutDiscount, layoutEnd, layoutScheduleDeliveryDate, layoutShopInfo, layoutSubTotal,
          rvShipment, tvDelete, tvEstPoint, tvItemCount, tvName, txtSubtitle, txtTitleDiscount,
          txtTotalPrice, txtViewDiscount, viewSpace);
    }
    // The id still holds the last value assigned before the break, which is the one that failed.
    // For example, if bt_cancel is found but bt_pay is not, id equals R.id.bt_pay here.
    // getResourceName then turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning a binding with a null field, so no caller
    // ever sees a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
