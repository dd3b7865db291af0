/*
 * Wraps the LinearLayout root of the item_profile_card_add layout; no child views are bound, so
 * bind only null-checks and casts the root, and both inflate overloads route through bind.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.R;

public final class ItemProfileCardAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemProfileCardAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCardAddBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null and the @NonNull annotation is not checked at run
    // time; a root that is not a LinearLayout fails instead at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfileCardAddBinding((LinearLayout) rootView);
  }
}
