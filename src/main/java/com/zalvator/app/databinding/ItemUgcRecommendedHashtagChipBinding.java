/*
 * Wraps a layout whose root view is itself a Chip and exposes that chip through typed fields;
 * inflate builds the view and bind casts it, with no child lookups.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.zalvator.app.R;

public final class ItemUgcRecommendedHashtagChipBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip chipHashtag;

  public ItemUgcRecommendedHashtagChipBinding(@NonNull Chip rootView,
      @NonNull Chip chipHashtag) {
    this.rootView = rootView;
    this.chipHashtag = chipHashtag;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUgcRecommendedHashtagChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUgcRecommendedHashtagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ugc_recommended_hashtag_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUgcRecommendedHashtagChipBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chipHashtag and rootView end up as the same object; the cast throws ClassCastException if
    // the root is not a Chip.
    Chip chipHashtag = (Chip) rootView;

    return new ItemUgcRecommendedHashtagChipBinding((Chip) rootView, chipHashtag);
  }
}
