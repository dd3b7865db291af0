/*
 * Holds typed references to the views of the notification-detail layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree from
 * R.layout.activity_notification_detail and pass its root to bind. bind looks up each required
 * child by id and wraps the two included layouts in their own bindings. It builds the instance
 * only when every lookup succeeds. All fields are final and set once in the constructor, so a
 * binding never changes which views it points at.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvator.app.R;

public final class ActivityNotificationDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding built from the included empty-notification view; that subtree's children are
   * reached through this object.
   */
  @NonNull
  public final ItemNotificationEmptyBinding includeEmptyNotification;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final ConstraintLayout layoutList;

  @NonNull
  public final RecyclerView layoutLoadingSkeleton;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final ViewFlipper layoutVfNotification;

  @NonNull
  public final RecyclerView rvNotificationDetailView;

  /**
   * Stores the views as given and checks none of them; bind verifies that each one exists before
   * calling this.
   */
  public ActivityNotificationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemNotificationEmptyBinding includeEmptyNotification,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull ConstraintLayout layoutList,
      @NonNull RecyclerView layoutLoadingSkeleton, @NonNull AppBarLayout layoutToolbar,
      @NonNull ViewFlipper layoutVfNotification, @NonNull RecyclerView rvNotificationDetailView) {
    this.rootView = rootView;
    this.includeEmptyNotification = includeEmptyNotification;
    this.includeToolbar = includeToolbar;
    this.layoutList = layoutList;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.layoutToolbar = layoutToolbar;
    this.layoutVfNotification = layoutVfNotification;
    this.rvNotificationDetailView = rvNotificationDetailView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-supplied layout parameters at this point.
   */
  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and bind
    // receives the layout root rather than the parent. Attaching happens separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the first view that
    // was not found.
    int id;
    // A null lookup breaks out of this labeled block to the exception below, so reaching the
    // return means every required view exists. Lookups run in a fixed order: if layout_list and
    // rv_notification_detail_view are both absent, the message names layout_list.
    missingId: {
      id = R.ViewIds.include_empty_notification;
      View includeEmptyNotification = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyNotification == null) {
        break missingId;
      }
      // The included view is handed to its own binding class, which runs its own required-view
      // checks on that subtree.
      ItemNotificationEmptyBinding binding_includeEmptyNotification = ItemNotificationEmptyBinding.bind(includeEmptyNotification);

      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.layout_list;
      ConstraintLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading_skeleton;
      RecyclerView layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.layout_vf_notification;
      ViewFlipper layoutVfNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutVfNotification == null) {
        break missingId;
      }

      id = R.ViewIds.rv_notification_detail_view;
      RecyclerView rvNotificationDetailView = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationDetailView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout; a root of any other type
      // throws ClassCastException here, even after every lookup has passed.
      return new ActivityNotificationDetailBinding((CoordinatorLayout) rootView,
          binding_includeEmptyNotification, binding_includeToolbar, layoutList, layoutLoadingSkeleton,
          layoutToolbar, layoutVfNotification, rvNotificationDetailView);
    }
    // Converts the numeric id into its resource name, so the failure names the absent view instead
    // of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
