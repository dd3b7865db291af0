/*
 * Holds typed references to the five required children of the view_order_number layout and to its
 * ConstraintLayout root. The inflate overloads create the layout and hand its root to bind. bind
 * looks up each child by id and either returns a fully populated instance or throws, naming the
 * first missing id.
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

import com.zalvator.app.R;

public final class ViewOrderNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClipBoard;

  @NonNull
  public final LinearLayoutCompat lvOrderNumber;

  @NonNull
  public final AppCompatTextView tvClipBoard;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvPaymentDueDate;

  /**
   * Stores the views as given, with no checks; bind is the path that ensures they are non-null and
   * all come from one tree.
   */
  public ViewOrderNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClipBoard, @NonNull LinearLayoutCompat lvOrderNumber,
      @NonNull AppCompatTextView tvClipBoard, @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvPaymentDueDate) {
    this.rootView = rootView;
    this.imgClipBoard = imgClipBoard;
    this.lvOrderNumber = lvOrderNumber;
    this.tvClipBoard = tvClipBoard;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentDueDate = tvPaymentDueDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. The layout
   * is inflated unattached so that bind receives the layout's own root, not parent.
   */
  @NonNull
  public static ViewOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order: imgClipBoard, lvOrderNumber, tv_clip_board, tv_order_number,
   * tv_payment_due_date. If both tv_clip_board and tv_payment_due_date are absent, the message
   * names tv_clip_board.
   */
  @NonNull
  public static ViewOrderNumberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.ViewIds.imgClipBoard;
      AppCompatImageView imgClipBoard = ViewBindings.findChildViewById(rootView, id);
      if (imgClipBoard == null) {
        break missingId;
      }

      id = R.ViewIds.lvOrderNumber;
      LinearLayoutCompat lvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tv_clip_board;
      AppCompatTextView tvClipBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvClipBoard == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tv_payment_due_date;
      AppCompatTextView tvPaymentDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDueDate == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ViewOrderNumberBinding((ConstraintLayout) rootView, imgClipBoard, lvOrderNumber,
          tvClipBoard, tvOrderNumber, tvPaymentDueDate);
    }
    // Only the failing id is resolved to a resource name, and the NullPointerException carries
    // that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
