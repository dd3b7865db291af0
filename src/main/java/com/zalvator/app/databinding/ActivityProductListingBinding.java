/*
 * Binds the product listing layout: a LinearLayout root holding an included toolbar and a fragment
 * container. Both inflate overloads end in bind, which looks up the toolbar include first, wraps
 * it in a ViewToolbarBinding, then finds the container, and constructs the binding only when both
 * exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding implementation for the {@code activity_product_listing.xml} layout resource.
 */
public final class ActivityProductListingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * Container for a fragment; this class only exposes it and adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView layoutFragment;

  public ActivityProductListingBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar,
      @NonNull FragmentContainerView layoutFragment) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutFragment = layoutFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding by hand means bind receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_product_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.id.layout_fragment;
      FragmentContainerView layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type fails here with
      // ClassCastException.
      return new ActivityProductListingBinding((LinearLayout) rootView, binding_includeToolbar,
          layoutFragment);
    }
    // id holds whichever of the two lookups failed, and include_toolbar is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
