/*
 * Binds the shipment timeline layout, whose ConstraintLayout root also serves as the content
 * container, plus an included toolbar wrapped in its own binding. inflate builds the tree, and
 * bind resolves the toolbar, which is the only child it looks up.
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

public final class ActivityShipmentTimeLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * Refers to the same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout layoutContentContainer;

  public ActivityShipmentTimeLineBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityShipmentTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is what bind receives. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shipment_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentTimeLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      // The container is the root itself, so it is taken from rootView with a cast instead of a
      // child lookup. As a result, include_toolbar is the only id that can be reported missing.
      ConstraintLayout layoutContentContainer = (ConstraintLayout) rootView;

      return new ActivityShipmentTimeLineBinding((ConstraintLayout) rootView,
          binding_includeToolbar, layoutContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
