/*
 * Wraps the views of the item_notification_promotion layout in one object of typed, final
 * references. inflate creates the tree and passes its root to bind. bind finds seven children by
 * id and stores the root itself under layoutDetail. The first missing child stops bind with a
 * NullPointerException carrying that child's resource name. Nothing is cached or shared beyond the
 * stored references, so each binding belongs to a single inflated tree.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemNotificationPromotionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same view is also held in layoutDetail.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShopNow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ShapeableImageView imgContent;

  /**
   * bind fills this with the root cast to ConstraintLayout, not with a child found by id.
   */
  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemNotificationPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShopNow, @NonNull AppCompatImageView icon,
      @NonNull ShapeableImageView imgContent, @NonNull ConstraintLayout layoutDetail,
      @NonNull FrameLayout layoutIcon, @NonNull ConstraintLayout layoutTitle,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnShopNow = btnShopNow;
    this.icon = icon;
    this.imgContent = imgContent;
    this.layoutDetail = layoutDetail;
    this.layoutIcon = layoutIcon;
    this.layoutTitle = layoutTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the parent's layout parameters without attaching;
    // addView attaches only when asked and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_notification_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPromotionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it still identifies the child that was
    // not found. For example, if btn_shop_now is missing, id holds R.ViewIds.btn_shop_now and no
    // other child is searched.
    missingId: {
      id = R.ViewIds.btn_shop_now;
      MaterialButton btnShopNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShopNow == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.img_content;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // This cast sits between lookups, so its failure depends on order. If the root is not a
      // ConstraintLayout and btn_shop_now is missing, the NullPointerException comes first. If the
      // first three children are found, this line throws ClassCastException before layout_icon is
      // checked.
      ConstraintLayout layoutDetail = (ConstraintLayout) rootView;

      id = R.ViewIds.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.ViewIds.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView; the cast already succeeded above, so this one cannot
      // fail.
      return new ItemNotificationPromotionBinding((ConstraintLayout) rootView, btnShopNow, icon,
          imgContent, layoutDetail, layoutIcon, layoutTitle, tvTime, tvTitle);
    }
    // The exception text names the missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
