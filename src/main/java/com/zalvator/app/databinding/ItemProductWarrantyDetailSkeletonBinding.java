/*
 * Wraps the root of the item_product_warranty_detail_skeleton layout, which exposes no child
 * views. bind therefore only checks the root and casts it to LinearLayoutCompat, and both inflate
 * overloads inflate the layout and hand the root to bind.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.R;

public final class ItemProductWarrantyDetailSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemProductWarrantyDetailSkeletonBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductWarrantyDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWarrantyDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_warranty_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWarrantyDetailSkeletonBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time and casting null succeeds, so without this check a null
    // root would be stored silently instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProductWarrantyDetailSkeletonBinding((LinearLayoutCompat) rootView);
  }
}
