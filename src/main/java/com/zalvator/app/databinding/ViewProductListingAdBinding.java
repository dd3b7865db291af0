/*
 * Wraps the product listing ad layout so callers can hold its LinearLayoutCompat root, and
 * resolves no child views. Both inflate overloads end in bind, which null-checks the root and
 * casts it.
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

public final class ViewProductListingAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ViewProductListingAdBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the root. A true attachToParent adds it to the
    // parent afterwards and fails at addView if the parent is null.
    View root = inflater.inflate(R.layout.view_product_listing_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListingAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat throws ClassCastException here.
    return new ViewProductListingAdBinding((LinearLayoutCompat) rootView);
  }
}
