/*
 * Wraps a layout with no child views looked up by id, so the binding holds only its
 * ConstraintLayout root. Inflation still routes through bind, which checks for null and casts the
 * root.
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

public final class ItemPostGalleryDetailV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPostGalleryDetailV2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostGalleryDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostGalleryDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_gallery_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostGalleryDetailV2Binding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only null guard, because casting
    // null to ConstraintLayout succeeds and would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a ConstraintLayout fails here with ClassCastException.
    return new ItemPostGalleryDetailV2Binding((ConstraintLayout) rootView);
  }
}
