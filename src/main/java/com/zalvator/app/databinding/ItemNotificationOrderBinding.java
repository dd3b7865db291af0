/*
 * Collects the view references of the item_notification_order layout into one holder with twelve
 * final fields: the root, a card, two images, nested layouts, text fields and a ScaleRatingBar.
 * inflate builds the tree and delegates to bind. bind stores the cast root under two fields, then
 * finds ten children by id in a fixed order before calling the constructor. A missing child ends
 * the search with a NullPointerException that names it. The binding holds references only and
 * stays tied to the tree it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemNotificationOrderBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind also stores it as ctlNotificationOrder.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by bind with the root itself rather than a looked-up child, so both fields name one
   * view.
   */
  @NonNull
  public final ConstraintLayout ctlNotificationOrder;

  @NonNull
  public final MaterialCardView cvDescription;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ShapeableImageView imgOrder;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final AppCompatTextView reviewTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitleStatus;

  /**
   * Looked up last, so its absence is reported only after all nine earlier children have been
   * found.
   */
  @NonNull
  public final ScaleRatingBar viewRating;

  public ItemNotificationOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlNotificationOrder, @NonNull MaterialCardView cvDescription,
      @NonNull AppCompatImageView icon, @NonNull ShapeableImageView imgOrder,
      @NonNull ConstraintLayout layoutDescription, @NonNull FrameLayout layoutIcon,
      @NonNull AppCompatTextView reviewTitle, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitleStatus,
      @NonNull ScaleRatingBar viewRating) {
    this.rootView = rootView;
    this.ctlNotificationOrder = ctlNotificationOrder;
    this.cvDescription = cvDescription;
    this.icon = icon;
    this.imgOrder = imgOrder;
    this.layoutDescription = layoutDescription;
    this.layoutIcon = layoutIcon;
    this.reviewTitle = reviewTitle;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitleStatus = tvTitleStatus;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters because attachToRoot is false. The
    // root is then added by addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationOrderBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException whether or not the children exist.
    ConstraintLayout ctlNotificationOrder = (ConstraintLayout) rootView;

    int id;
    // Each step writes id and then searches for that view, so a break carries the missing view's
    // id to the throw. For example, with cv_description present but icon absent, id equals
    // R.ViewIds.icon and the eight later lookups are skipped.
    missingId: {
      id = R.ViewIds.cv_description;
      MaterialCardView cvDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.img_order;
      ShapeableImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.ViewIds.layout_description;
      // findChildViewById is generic, and the assignment here casts its result to
      // ConstraintLayout. A view found under layout_description but of another type therefore
      // throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.ViewIds.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.ViewIds.review_title;
      AppCompatTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_status;
      AppCompatTextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.ViewIds.view_rating;
      ScaleRatingBar viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed twice: once as
      // rootView and once as ctlNotificationOrder.
      return new ItemNotificationOrderBinding((ConstraintLayout) rootView, ctlNotificationOrder,
          cvDescription, icon, imgOrder, layoutDescription, layoutIcon, reviewTitle, tvDescription,
          tvTime, tvTitleStatus, viewRating);
    }
    // The message uses the resource name of the id left by the break, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
