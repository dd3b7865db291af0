/*
 * Binds the item_services_for_your_home layout, whose binding holds only the root view and no
 * child references. inflate creates the tree and passes it to bind, which performs no ID lookups
 * and so never reports a missing view.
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

public final class ItemServicesForYourHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemServicesForYourHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesForYourHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesForYourHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_services_for_your_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesForYourHomeBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException, since the @NonNull annotation is not
    // enforced at runtime; a non-null root of a type other than ConstraintLayout instead fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemServicesForYourHomeBinding((ConstraintLayout) rootView);
  }
}
