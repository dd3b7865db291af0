/*
 * Gives typed access to the order-detail layout: its ConstraintLayout root, the included toolbar
 * bound through ViewToolbarBinding, and a content container. Only the toolbar needs a tree search,
 * because the container is the root itself, so bind cannot fail on it.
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

public final class ActivityMyOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final ConstraintLayout layoutContentContainer;

  public ActivityMyOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar,
      @NonNull ConstraintLayout layoutContentContainer) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutContentContainer = layoutContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so that the addView below decides it, and passing the parent
    // still lets the inflater derive matching layout params.
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      // There is no lookup for the content container because the root view is reused, so
      // layoutContentContainer and rootView point at the same object, and a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutContentContainer = (ConstraintLayout) rootView;

      return new ActivityMyOrderDetailBinding((ConstraintLayout) rootView, binding_includeToolbar,
          layoutContentContainer);
    }
    // Reached only when include_toolbar is absent, since it is the one ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
