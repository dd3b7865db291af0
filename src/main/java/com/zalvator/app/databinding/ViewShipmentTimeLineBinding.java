/*
 * Binds the view_shipment_time_line layout: a dot image, date, time, status and detail texts, and
 * two plain views named viewFirst and viewLast, all under a ConstraintLayout root. inflate creates
 * the tree and passes it to bind, which requires all seven children and returns one immutable
 * holder. Each field refers to the same views for the holder's lifetime.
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

import com.zalvator.app.R;

public final class ViewShipmentTimeLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDot;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvShipmentDetail;

  @NonNull
  public final AppCompatTextView tvShipmentStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed as plain View, so the lookup accepts any view class at view_first; only View methods are
   * available without a further cast.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewLast;

  public ViewShipmentTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDot, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvShipmentDetail, @NonNull AppCompatTextView tvShipmentStatus,
      @NonNull AppCompatTextView tvTime, @NonNull View viewFirst, @NonNull View viewLast) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.tvDate = tvDate;
    this.tvShipmentDetail = tvShipmentDetail;
    this.tvShipmentStatus = tvShipmentStatus;
    this.tvTime = tvTime;
    this.viewFirst = viewFirst;
    this.viewLast = viewLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShipmentTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShipmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params; attaching happens after inflation through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shipment_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShipmentTimeLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in field order and stop at the first miss; with tv_date and tv_time
      // both absent, id still holds tv_date when the block is left, so only that one is reported.
      id = R.ViewIds.img_dot;
      AppCompatImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.ViewIds.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shipment_detail;
      AppCompatTextView tvShipmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentDetail == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shipment_status;
      AppCompatTextView tvShipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ViewIds.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.ViewIds.view_last;
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      // All seven children are non-null here, matching the @NonNull fields; the root cast comes
      // last, so a missing child is reported ahead of a wrong root type.
      return new ViewShipmentTimeLineBinding((ConstraintLayout) rootView, imgDot, tvDate,
          tvShipmentDetail, tvShipmentStatus, tvTime, viewFirst, viewLast);
    }
    // getResourceName maps the stored id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
