/*
 * Binds the item_carrier_info_sub_skeleton layout, keeping its ConstraintLayout root and two child
 * views looked up by the ids view_carrier_info_sub and view_carrier_info_title. inflate creates
 * the views and bind checks both ids in that order, returning a binding or throwing with the
 * missing id's name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the layout 'item_carrier_info_sub_skeleton.xml'.
 */
public final class ItemCarrierInfoSubSkeletonBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /**
   * Both children are held as plain View, so a widget of any type with the matching id passes the
   * check.
   */
  @NonNull public final View viewCarrierInfoSub;

  @NonNull public final View viewCarrierInfoTitle;

  public ItemCarrierInfoSubSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewCarrierInfoSub, @NonNull View viewCarrierInfoTitle) {
    this.root = rootView;
    this.viewCarrierInfoSub = viewCarrierInfoSub;
    this.viewCarrierInfoTitle = viewCarrierInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCarrierInfoSubSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrierInfoSubSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself comes back; with attachToParent true the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_carrier_info_sub_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrierInfoSubSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If view_carrier_info_sub is missing, the block breaks before view_carrier_info_title is
      // checked, so only the first gap is reported.
      id = R.id.view_carrier_info_sub;
      View viewCarrierInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (viewCarrierInfoSub == null) {
        break missingId;
      }

      id = R.id.view_carrier_info_title;
      View viewCarrierInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCarrierInfoTitle == null) {
        break missingId;
      }

      return new ItemCarrierInfoSubSkeletonBinding((ConstraintLayout) rootView, viewCarrierInfoSub,
          viewCarrierInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
