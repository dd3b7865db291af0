/*
 * Binds the item_order_status layout to typed references for an image, a MaterialCardView and a
 * text view. inflate builds the tree and calls bind. bind finds the three children by id in a
 * fixed order and throws a NullPointerException naming the first one missing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemOrderStatusBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; no child field refers to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  /**
   * Typed as MaterialCardView. bind's assignment casts the found view, so a view of another type
   * under layout_status throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView layoutStatus;

  @NonNull
  public final TextView tvTitle;

  public ItemOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull MaterialCardView layoutStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.layoutStatus = layoutStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only informs layout parameters. A true attachToParent
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves the failing id behind. For example, with
    // img_status found and layout_status absent, the message names layout_status and tv_title is
    // skipped.
    missingId: {
      id = R.ViewIds.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.ViewIds.layout_status;
      MaterialCardView layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found.
      return new ItemOrderStatusBinding((ConstraintLayout) rootView, imgStatus, layoutStatus,
          tvTitle);
    }
    // The exception message names the missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
