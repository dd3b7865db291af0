/*
 * Holds typed references to the views of the item_notification_community layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each required child by id in a fixed order and passes them all to the
 * constructor. The first child not found stops the search and raises a NullPointerException naming
 * that id. An instance only stores references, so it belongs to the one view tree it was bound
 * from.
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

import com.zalvator.app.R;

public final class ItemNotificationCommunityBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind passes this same object again as
   * ctlNotificationCommunity.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind does not look this up among the children: it fills it with the cast root, so a binding
   * made by bind holds the same view here and in rootView.
   */
  @NonNull
  public final ConstraintLayout ctlNotificationCommunity;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitleStatus;

  public ItemNotificationCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlNotificationCommunity,
      @NonNull AppCompatImageView ivNotification, @NonNull FrameLayout layoutIcon,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitleStatus) {
    this.rootView = rootView;
    this.ctlNotificationCommunity = ctlNotificationCommunity;
    this.ivNotification = ivNotification;
    this.layoutIcon = layoutIcon;
    this.tvTime = tvTime;
    this.tvTitleStatus = tvTitleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root; the addView below attaches it only when asked. A true attachToParent needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_notification_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCommunityBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    ConstraintLayout ctlNotificationCommunity = (ConstraintLayout) rootView;

    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // For example, if iv_notification and layout_icon are found but tv_time is not, id holds
    // R.ViewIds.tv_time when control reaches the throw, and tv_title_status is never searched.
    missingId: {
      id = R.ViewIds.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.ViewIds.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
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

      return new ItemNotificationCommunityBinding((ConstraintLayout) rootView,
          ctlNotificationCommunity, ivNotification, layoutIcon, tvTime, tvTitleStatus);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
