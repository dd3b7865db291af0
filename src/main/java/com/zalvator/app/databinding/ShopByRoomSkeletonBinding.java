/*
 * Wraps the shop-by-room skeleton layout, which has no identified child views. bind therefore only
 * checks and casts the root and stores it in both fields.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.R;

/**
 * A binding class for the elements in {@code R.layout.shop_by_room_skeleton}.
 */
public final class ShopByRoomSkeletonBinding implements ViewBinding {
  /**
   * The root of the bound layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The root element of the layout.
   */
  @NonNull
  public final ConstraintLayout containerShopByRoom;

  /**
   * root and containerShopByRoom are the same ConstraintLayout when built through bind.
   */
  public ShopByRoomSkeletonBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout containerShopByRoom) {
    this.root = root;
    this.containerShopByRoom = containerShopByRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopByRoomSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopByRoomSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_by_room_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopByRoomSkeletonBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard here. Casting null succeeds in Java, so without
    // it a binding with null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; the one cast result serves as both
    // fields.
    ConstraintLayout containerShopByRoom = (ConstraintLayout) rootView;

    return new ShopByRoomSkeletonBinding((ConstraintLayout) rootView, containerShopByRoom);
  }
}
