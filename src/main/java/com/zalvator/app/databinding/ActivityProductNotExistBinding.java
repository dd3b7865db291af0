/*
 * Binds the product-not-found layout, whose only looked-up child is the included toolbar. bind
 * resolves include_toolbar and wraps it in a ViewToolbarBinding. It then reuses the root itself as
 * layoutProductNotExist instead of searching for it, so that field and rootView hold the same
 * ConstraintLayout object. A missing toolbar include is the only failure reported by id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding implementation for the {@code activity_product_not_exist.xml} layout resource.
 */
public final class ActivityProductNotExistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * Same object as rootView, since bind sets it from the root, so changes made through either
   * field act on one view.
   */
  @NonNull
  public final ConstraintLayout layoutProductNotExist;

  public ActivityProductNotExistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar,
      @NonNull ConstraintLayout layoutProductNotExist) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutProductNotExist = layoutProductNotExist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductNotExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductNotExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_not_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductNotExistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      // No lookup is done for this view; the root is taken directly, which is why no id step or
      // null check comes before it.
      ConstraintLayout layoutProductNotExist = (ConstraintLayout) rootView;

      return new ActivityProductNotExistBinding((ConstraintLayout) rootView, binding_includeToolbar,
          layoutProductNotExist);
    }
    // Only the toolbar lookup can break out of the block, so id here is always include_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
