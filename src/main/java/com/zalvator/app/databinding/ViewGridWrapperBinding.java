/*
 * Binds the grid wrapper layout: a ConstraintLayout root holding one RecyclerView, exposed as
 * layoutGridView. Callers either inflate a fresh tree or pass an existing one to bind. In both
 * cases the RecyclerView must be present, or construction stops with a NullPointerException naming
 * its id.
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

public final class ViewGridWrapperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutGridView;

  public ViewGridWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutGridView) {
    this.rootView = rootView;
    this.layoutGridView = layoutGridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the root take the
    // parent's layout params without being added twice. The addView call below is the only attach
    // step.
    View root = inflater.inflate(R.layout.view_grid_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridWrapperBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.layout_grid_view;
      RecyclerView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded, so both fields are non-null, as their annotations
      // promise.
      return new ViewGridWrapperBinding((ConstraintLayout) rootView, layoutGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
