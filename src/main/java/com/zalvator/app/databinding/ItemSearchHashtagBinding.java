/*
 * Wraps the item_search_hashtag layout, whose root is itself a ChipGroup, so no child lookup is
 * needed. inflate passes the inflated root to bind, which stores that same view in both fields.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.zalvator.app.R;

public final class ItemSearchHashtagBinding implements ViewBinding {
  @NonNull
  public final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipHashtag;

  /**
   * bind passes the same ChipGroup for both arguments, so rootView and chipHashtag refer to one
   * view.
   */
  public ItemSearchHashtagBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup chipHashtag) {
    this.rootView = rootView;
    this.chipHashtag = chipHashtag;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHashtagBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the view is not a ChipGroup.
    ChipGroup chipHashtag = (ChipGroup) rootView;

    return new ItemSearchHashtagBinding((ChipGroup) rootView, chipHashtag);
  }
}
