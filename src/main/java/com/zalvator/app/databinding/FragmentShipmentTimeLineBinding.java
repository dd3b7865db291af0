/*
 * Gathers the views of the shipment timeline layout into one object: an announcement area with an
 * alert card and its text, a line, a loading container, a refresh-required empty state, a tab bar
 * and a ViewPager2. The inflate overloads create the tree from
 * R.layout.fragment_shipment_time_line and hand it to bind; bind can also be called on a tree the
 * caller already has. bind checks the eight children in a fixed order and throws on the first one
 * absent, so callers never get a partly filled binding. The loading, refresh and content views all
 * come from the same tree, and this class sets the visibility of none of them.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class FragmentShipmentTimeLineBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layoutAnnouncement;

  @NonNull
  public final MaterialCardView layoutCardViewAlertInfo;

  /**
   * Typed as plain View, so the lookup accepts any view class placed under layout_line.
   */
  @NonNull
  public final View layoutLine;

  /**
   * Only the container is held; nothing inside it gets a field or a nested binding here.
   */
  @NonNull
  public final FrameLayout layoutLoadingSkeleton;

  /**
   * The lookup result is assigned to EmptyStateView, so another view class under
   * layout_require_refresh throws ClassCastException in bind.
   */
  @NonNull
  public final EmptyStateView layoutRequireRefresh;

  @NonNull
  public final TabLayout layoutTabProductShipment;

  @NonNull
  public final AppCompatTextView tvAlertInfo;

  /**
   * The pager and the tab bar above are only found here; this class does not link them.
   */
  @NonNull
  public final ViewPager2 vpShipmentTimeLine;

  /**
   * Assigns the nine references as given, with no checks; bind is what guarantees they are
   * present.
   */
  public FragmentShipmentTimeLineBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layoutAnnouncement,
      @NonNull MaterialCardView layoutCardViewAlertInfo, @NonNull View layoutLine,
      @NonNull FrameLayout layoutLoadingSkeleton, @NonNull EmptyStateView layoutRequireRefresh,
      @NonNull TabLayout layoutTabProductShipment, @NonNull AppCompatTextView tvAlertInfo,
      @NonNull ViewPager2 vpShipmentTimeLine) {
    this.root = root;
    this.layoutAnnouncement = layoutAnnouncement;
    this.layoutCardViewAlertInfo = layoutCardViewAlertInfo;
    this.layoutLine = layoutLine;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.layoutRequireRefresh = layoutRequireRefresh;
    this.layoutTabProductShipment = layoutTabProductShipment;
    this.tvAlertInfo = tvAlertInfo;
    this.vpShipmentTimeLine = vpShipmentTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentShipmentTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only if asked; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipment_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even after the root was added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentTimeLineBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Every lookup starts from rootView, so how these views nest inside each other in the layout
      // does not matter, only that each is under the root.
      id = R.ViewIds.layout_announcement;
      ConstraintLayout layoutAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncement == null) {
        break missingId;
      }

      id = R.ViewIds.layout_card_view_alert_info;
      MaterialCardView layoutCardViewAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardViewAlertInfo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading_skeleton;
      FrameLayout layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_require_refresh;
      EmptyStateView layoutRequireRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequireRefresh == null) {
        break missingId;
      }

      id = R.ViewIds.layout_tab_product_shipment;
      TabLayout layoutTabProductShipment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabProductShipment == null) {
        break missingId;
      }

      id = R.ViewIds.tv_alert_info;
      AppCompatTextView tvAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertInfo == null) {
        break missingId;
      }

      id = R.ViewIds.vp_shipment_time_line;
      ViewPager2 vpShipmentTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (vpShipmentTimeLine == null) {
        break missingId;
      }

      // Runs only once all eight views are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentShipmentTimeLineBinding((ConstraintLayout) rootView, layoutAnnouncement,
          layoutCardViewAlertInfo, layoutLine, layoutLoadingSkeleton, layoutRequireRefresh,
          layoutTabProductShipment, tvAlertInfo, vpShipmentTimeLine);
    }
    // id still holds the lookup that broke out, so its resource name is the one put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
