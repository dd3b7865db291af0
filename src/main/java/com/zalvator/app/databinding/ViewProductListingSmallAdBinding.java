/*
 * Wraps the view_product_listing_small_ad layout and exposes only its LinearLayoutCompat root;
 * bind looks up no child views.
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

public final class ViewProductListingSmallAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ViewProductListingSmallAdBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListingSmallAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListingSmallAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_listing_small_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListingSmallAdBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null does not throw,
    // and would be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat; no children are required,
    // so any such view is accepted.
    return new ViewProductListingSmallAdBinding((LinearLayoutCompat) rootView);
  }
}
