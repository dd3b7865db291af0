/*
 * Binds the view_order_status layout, whose ConstraintLayout root also serves as layoutStatus.
 * bind finds the icon and four text views by id and reuses the root for layoutStatus without a
 * lookup. If it cannot find an id, it throws, naming the first one missing.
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

public final class ViewOrderStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Refers to the same object as rootView, because bind passes the root for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final AppCompatTextView tvDateExpiration;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvTitleOrder;

  public ViewOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout layoutStatus,
      @NonNull AppCompatTextView tvDateExpiration, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvTitleOrder) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutStatus = layoutStatus;
    this.tvDateExpiration = tvDateExpiration;
    this.tvDescription = tvDescription;
    this.tvNote = tvNote;
    this.tvTitleOrder = tvTitleOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout root; when attachToParent is true,
   * parent must be non-null for the addView call.
   */
  @NonNull
  public static ViewOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_icon, tv_date_expiration, tv_description, tv_note, tv_title_order;
   * the first absent one ends the search and becomes the reported id.
   */
  @NonNull
  public static ViewOrderStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.ViewIds.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so once iv_icon is found, a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining ids are checked.
      ConstraintLayout layoutStatus = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_date_expiration;
      AppCompatTextView tvDateExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvDateExpiration == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_order;
      AppCompatTextView tvTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      // layoutStatus is passed twice, as rootView and as layoutStatus, so getRoot() and the
      // layoutStatus field return the same view.
      return new ViewOrderStatusBinding(layoutStatus, ivIcon, layoutStatus, tvDateExpiration,
          tvDescription, tvNote, tvTitleOrder);
    }
    // The missing id is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
