/*
 * Binds the item_address_type layout, whose root FrameLayout is exposed twice, as rootView and as
 * layoutContainer. The inflate methods inflate the layout and hand its root to bind. bind looks up
 * the check box, the icon and the text view by id and throws an exception naming the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zalvator.app.R;

public final class ItemAddressTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox cbAddressType;

  @NonNull
  public final AppCompatImageView ivAddressTypeIcon;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final AppCompatTextView tvAddress;

  public ItemAddressTypeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox cbAddressType, @NonNull AppCompatImageView ivAddressTypeIcon,
      @NonNull FrameLayout layoutContainer, @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.cbAddressType = cbAddressType;
    this.ivAddressTypeIcon = ivAddressTypeIcon;
    this.layoutContainer = layoutContainer;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a requested attach is done with addView afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.cb_address_type;
      MaterialCheckBox cbAddressType = ViewBindings.findChildViewById(rootView, id);
      if (cbAddressType == null) {
        break missingId;
      }

      id = R.ViewIds.iv_address_type_icon;
      AppCompatImageView ivAddressTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressTypeIcon == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is the container, so id is
      // left unchanged. A root that is not a FrameLayout fails this cast with ClassCastException.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      id = R.ViewIds.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemAddressTypeBinding((FrameLayout) rootView, cbAddressType, ivAddressTypeIcon,
          layoutContainer, tvAddress);
    }
    // For example, when cb_address_type and iv_address_type_icon are present but tv_address is
    // absent, id holds tv_address's id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
