/*
 * Binds the shipping screen layout: a CoordinatorLayout root with an included toolbar, an
 * AppBarLayout and a RecyclerView. Both inflate overloads end in bind, which checks
 * include_toolbar, layout_toolbar and rv_shipping in that order and wraps the include in a
 * ViewToolbarBinding. It builds the object only if all three views are present; a missing one
 * raises a NullPointerException carrying its resource name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvator.app.R;

/**
 * A view binding implementation for the {@code activity_product_shipping.xml} layout resource.
 */
public final class ActivityProductShippingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * Held separately from the included toolbar; the include's own views are reached through
   * includeToolbar, not through this field.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvShipping;

  public ActivityProductShippingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull AppBarLayout layoutToolbar,
      @NonNull RecyclerView rvShipping) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutToolbar = layoutToolbar;
    this.rvShipping = rvShipping;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_product_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductShippingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.id.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rv_shipping;
      RecyclerView rvShipping = ViewBindings.findChildViewById(rootView, id);
      if (rvShipping == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityProductShippingBinding((CoordinatorLayout) rootView, binding_includeToolbar,
          layoutToolbar, rvShipping);
    }
    // id still holds the first of the three ids, in lookup order, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
