/*
 * Gathers the views of the shipment timeline skeleton layout: a dot image, three included
 * carrier-info items, three container layouts and eight plain View blocks for the chat, order
 * number and timeline rows. The three included items are not kept as views; each found sub-tree is
 * passed to the bind of ItemCarrierInfoSubSkeletonBinding or ItemCarrierInfoTitleSkeletonBinding,
 * and the resulting binding is stored. The inflate overloads create the tree from
 * R.layout.fragment_shipment_time_line_skeleton and pass it to bind, which checks fifteen children
 * in field order and throws on the first one missing. Through the nested bindings, one call to
 * bind walks both this layout and the included ones.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentShipmentTimeLineSkeletonBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgDot;

  /**
   * Holds the binding built from the included sub-tree, not the View found under
   * item_carrier_info_sub_skeleton.
   */
  @NonNull
  public final ItemCarrierInfoSubSkeletonBinding itemCarrierInfoSubSkeleton;

  /**
   * Built by bind from the view under item_carrier_info_title_skeleton.
   */
  @NonNull
  public final ItemCarrierInfoTitleSkeletonBinding itemCarrierInfoTitleSkeleton;

  /**
   * Same binding type as the field above but built from the view under a different id,
   * item_carrier_info_title_skeleton_1, so each field has its own instance.
   */
  @NonNull
  public final ItemCarrierInfoTitleSkeletonBinding itemCarrierInfoTitleSkeleton1;

  @NonNull
  public final ConstraintLayout layoutCarrierInfo;

  @NonNull
  public final ConstraintLayout layoutChat;

  @NonNull
  public final ConstraintLayout layoutTimeLine;

  /**
   * This and the other View fields are typed as plain View, so their lookups accept any view class
   * under those ids.
   */
  @NonNull
  public final View viewChat;

  @NonNull
  public final View viewOrderNumber;

  @NonNull
  public final View viewOrderNumberTitle;

  @NonNull
  public final View viewTimeLineDetail;

  @NonNull
  public final View viewTimeLineInfo;

  /**
   * Found under view_time_line_info_1, an id apart from view_time_line_info.
   */
  @NonNull
  public final View viewTimeLineInfo1;

  @NonNull
  public final View viewTimeLineSub;

  @NonNull
  public final View viewTimeLineTitle;

  /**
   * Takes the three included items as bindings, not views, and stores all sixteen references
   * without checks.
   */
  public FragmentShipmentTimeLineSkeletonBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imgDot,
      @NonNull ItemCarrierInfoSubSkeletonBinding itemCarrierInfoSubSkeleton,
      @NonNull ItemCarrierInfoTitleSkeletonBinding itemCarrierInfoTitleSkeleton,
      @NonNull ItemCarrierInfoTitleSkeletonBinding itemCarrierInfoTitleSkeleton1,
      @NonNull ConstraintLayout layoutCarrierInfo, @NonNull ConstraintLayout layoutChat,
      @NonNull ConstraintLayout layoutTimeLine, @NonNull View viewChat,
      @NonNull View viewOrderNumber, @NonNull View viewOrderNumberTitle,
      @NonNull View viewTimeLineDetail, @NonNull View viewTimeLineInfo,
      @NonNull View viewTimeLineInfo1, @NonNull View viewTimeLineSub,
      @NonNull View viewTimeLineTitle) {
    this.root = root;
    this.imgDot = imgDot;
    this.itemCarrierInfoSubSkeleton = itemCarrierInfoSubSkeleton;
    this.itemCarrierInfoTitleSkeleton = itemCarrierInfoTitleSkeleton;
    this.itemCarrierInfoTitleSkeleton1 = itemCarrierInfoTitleSkeleton1;
    this.layoutCarrierInfo = layoutCarrierInfo;
    this.layoutChat = layoutChat;
    this.layoutTimeLine = layoutTimeLine;
    this.viewChat = viewChat;
    this.viewOrderNumber = viewOrderNumber;
    this.viewOrderNumberTitle = viewOrderNumberTitle;
    this.viewTimeLineDetail = viewTimeLineDetail;
    this.viewTimeLineInfo = viewTimeLineInfo;
    this.viewTimeLineInfo1 = viewTimeLineInfo1;
    this.viewTimeLineSub = viewTimeLineSub;
    this.viewTimeLineTitle = viewTimeLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentShipmentTimeLineSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentTimeLineSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; the manual add below does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipment_time_line_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root stays added to the parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentTimeLineSkeletonBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.ViewIds.img_dot;
      AppCompatImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.ViewIds.item_carrier_info_sub_skeleton;
      // Looked up as a plain View because only the nested bind below needs it, and the nested bind
      // is what assigns its type.
      View itemCarrierInfoSubSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (itemCarrierInfoSubSkeleton == null) {
        break missingId;
      }
      // The nested bind runs right after its check, before later ids are tried; whatever it throws
      // for an incomplete sub-tree leaves this method at once, so the remaining lookups never run
      // and the error comes from that class, not from this method.
      ItemCarrierInfoSubSkeletonBinding binditemCarrierInfoSubSkeleton = ItemCarrierInfoSubSkeletonBinding.bind(itemCarrierInfoSubSkeleton);

      id = R.ViewIds.item_carrier_info_title_skeleton;
      View itemCarrierInfoTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (itemCarrierInfoTitleSkeleton == null) {
        break missingId;
      }
      // Same order as above: find, check, then bind at once.
      ItemCarrierInfoTitleSkeletonBinding binditemCarrierInfoTitleSkeleton = ItemCarrierInfoTitleSkeletonBinding.bind(itemCarrierInfoTitleSkeleton);

      id = R.ViewIds.item_carrier_info_title_skeleton_1;
      View itemCarrierInfoTitleSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCarrierInfoTitleSkeleton1 == null) {
        break missingId;
      }
      // The second title item gets its own bind call on its own view.
      ItemCarrierInfoTitleSkeletonBinding binditemCarrierInfoTitleSkeleton1 = ItemCarrierInfoTitleSkeletonBinding.bind(itemCarrierInfoTitleSkeleton1);

      id = R.ViewIds.layout_carrier_info;
      ConstraintLayout layoutCarrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrierInfo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_chat;
      ConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.ViewIds.layout_time_line;
      ConstraintLayout layoutTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLine == null) {
        break missingId;
      }

      id = R.ViewIds.view_chat;
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      id = R.ViewIds.view_order_number;
      View viewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderNumber == null) {
        break missingId;
      }

      id = R.ViewIds.view_order_number_title;
      View viewOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderNumberTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_time_line_detail;
      View viewTimeLineDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineDetail == null) {
        break missingId;
      }

      id = R.ViewIds.view_time_line_info;
      View viewTimeLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineInfo == null) {
        break missingId;
      }

      id = R.ViewIds.view_time_line_info_1;
      View viewTimeLineInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineInfo1 == null) {
        break missingId;
      }

      id = R.ViewIds.view_time_line_sub;
      View viewTimeLineSub = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineSub == null) {
        break missingId;
      }

      id = R.ViewIds.view_time_line_title;
      View viewTimeLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineTitle == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups and the three nested binds succeed; the root cast
      // throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentShipmentTimeLineSkeletonBinding((ConstraintLayout) rootView, imgDot,
          binditemCarrierInfoSubSkeleton, binditemCarrierInfoTitleSkeleton,
          binditemCarrierInfoTitleSkeleton1, layoutCarrierInfo, layoutChat, layoutTimeLine, viewChat,
          viewOrderNumber, viewOrderNumberTitle, viewTimeLineDetail, viewTimeLineInfo,
          viewTimeLineInfo1, viewTimeLineSub, viewTimeLineTitle);
    }
    // Only a break from this method's own checks reaches here, so the name reported is always an
    // id of this layout, never one from inside an included item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
