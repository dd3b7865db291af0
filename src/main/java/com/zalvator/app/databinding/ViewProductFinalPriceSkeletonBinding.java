/*
 * Wraps the final-price skeleton layout, whose root is a LinearLayoutCompat, without resolving any
 * child views. inflate produces the root and passes it to bind, which null-checks and casts it.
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

public final class ViewProductFinalPriceSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ViewProductFinalPriceSkeletonBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductFinalPriceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductFinalPriceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_product_final_price_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductFinalPriceSkeletonBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException that names the argument. Without this check, casting
    // null would succeed and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewProductFinalPriceSkeletonBinding((LinearLayoutCompat) rootView);
  }
}
