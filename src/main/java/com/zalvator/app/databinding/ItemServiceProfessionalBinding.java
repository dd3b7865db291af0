/*
 * Binds the item_service_professional layout, giving typed access to a status icon, its container
 * and a message view. bind looks up the icon, the container and the message by ID in that order,
 * stopping at the first absent one and reporting its resource name in a NullPointerException. The
 * root itself is not looked up; it is reused for both rootView and layoutServiceProfessional, so
 * those two fields refer to the same object.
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

public final class ItemServiceProfessionalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconStatus;

  @NonNull
  public final ConstraintLayout layoutIcon;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments; changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutServiceProfessional;

  @NonNull
  public final AppCompatTextView tvMessage;

  public ItemServiceProfessionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconStatus, @NonNull ConstraintLayout layoutIcon,
      @NonNull ConstraintLayout layoutServiceProfessional, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.ivIconStatus = ivIconStatus;
    this.layoutIcon = layoutIcon;
    this.layoutServiceProfessional = layoutServiceProfessional;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards leaves addView as the only attach step, while the
    // parent still lets the inflater build layout params.
    View root = inflater.inflate(R.layout.item_service_professional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProfessionalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.iv_icon_status;
      AppCompatImageView ivIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStatus == null) {
        break missingId;
      }

      id = R.ViewIds.layout_icon;
      ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      // The root view itself is the service professional layout.
      ConstraintLayout layoutServiceProfessional = (ConstraintLayout) rootView;

      // The message is checked after the root is reused, so a missing tv_message is reported only
      // when the icon and its container were found.
      id = R.ViewIds.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is cast again here; a root of any other type would already have thrown
      // ClassCastException at the earlier cast.
      return new ItemServiceProfessionalBinding((ConstraintLayout) rootView, ivIconStatus,
          layoutIcon, layoutServiceProfessional, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
