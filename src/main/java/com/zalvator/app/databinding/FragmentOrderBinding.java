/*
 * Binds the fragment_order layout, a ConstraintLayout holding two RecyclerViews: one for the
 * orders and one for a skeleton loading list. inflate creates the views and calls bind, which
 * resolves both children by id. It returns the binding only when both are present and otherwise
 * throws with the missing id's name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutLoadingSkeleton;

  @NonNull
  public final RecyclerView rvOrder;

  public FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutLoadingSkeleton, @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation without attaching the view. The later
    // addView attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The skeleton list is checked before rv_order. When both ids are absent, the exception
      // names layout_loading_skeleton, because the search stops at the first miss.
      id = R.ViewIds.layout_loading_skeleton;
      RecyclerView layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Any other root
      // type throws ClassCastException after both lookups succeed.
      return new FragmentOrderBinding((ConstraintLayout) rootView, layoutLoadingSkeleton, rvOrder);
    }
    // Runs only after a break. id still holds the failed lookup, and getResourceName converts it
    // into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
