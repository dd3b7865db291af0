/*
 * Binds the item_notification_select_menu layout, whose root is a FrameLayout, to typed references
 * for six required children. These children are an icon, two frame layouts, a constraint layout
 * and two text views. inflate builds the tree and calls bind. bind looks each child up by id in
 * field order and throws a NullPointerException naming the first absent one. The resulting object
 * only stores references to that one tree.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemNotificationSelectMenuBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, matching the covariant getRoot return type, so callers get the root
   * without casting.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconOrder;

  @NonNull
  public final FrameLayout layoutBadge;

  @NonNull
  public final FrameLayout layoutIconOrder;

  @NonNull
  public final ConstraintLayout layoutStatusOrder;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTitleStatusOrder;

  public ItemNotificationSelectMenuBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iconOrder, @NonNull FrameLayout layoutBadge,
      @NonNull FrameLayout layoutIconOrder, @NonNull ConstraintLayout layoutStatusOrder,
      @NonNull TextView tvBadge, @NonNull TextView tvTitleStatusOrder) {
    this.rootView = rootView;
    this.iconOrder = iconOrder;
    this.layoutBadge = layoutBadge;
    this.layoutIconOrder = layoutIconOrder;
    this.layoutStatusOrder = layoutStatusOrder;
    this.tvBadge = tvBadge;
    this.tvTitleStatusOrder = tvTitleStatusOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout parameters but left unattached; addView
    // attaches it only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_notification_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSelectMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break reports exactly the view that failed. For
    // example, if icon_order, layout_badge and layout_icon_order are found but layout_status_order
    // is not, the message names layout_status_order and tv_badge is never searched.
    missingId: {
      id = R.ViewIds.icon_order;
      AppCompatImageView iconOrder = ViewBindings.findChildViewById(rootView, id);
      if (iconOrder == null) {
        break missingId;
      }

      id = R.ViewIds.layout_badge;
      FrameLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.ViewIds.layout_icon_order;
      FrameLayout layoutIconOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconOrder == null) {
        break missingId;
      }

      id = R.ViewIds.layout_status_order;
      // The assignment casts the found view to ConstraintLayout, so a view of another type under
      // this id throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout layoutStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusOrder == null) {
        break missingId;
      }

      id = R.ViewIds.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_status_order;
      TextView tvTitleStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatusOrder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups succeed, so a wrongly typed
      // root surfaces only when every child is present.
      return new ItemNotificationSelectMenuBinding((FrameLayout) rootView, iconOrder, layoutBadge,
          layoutIconOrder, layoutStatusOrder, tvBadge, tvTitleStatusOrder);
    }
    // getResourceName gives the package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
