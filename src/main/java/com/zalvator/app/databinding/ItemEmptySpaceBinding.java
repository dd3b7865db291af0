/*
 * Wraps an empty-space item: a FrameLayout root containing a Space view with ID view_space, which
 * bind finds after inflate creates the layout. A missing Space makes bind throw a
 * NullPointerException that names the resource. A root that is not a FrameLayout makes the cast
 * fail.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemEmptySpaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Space viewSpace;

  public ItemEmptySpaceBinding(@NonNull FrameLayout rootView, @NonNull Space viewSpace) {
    this.rootView = rootView;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching is left to the addView
    // below, so bind gets the inflated FrameLayout itself.
    View root = inflater.inflate(R.layout.item_empty_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySpaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.view_space;
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ItemEmptySpaceBinding((FrameLayout) rootView, viewSpace);
    }
    // getResourceName turns the numeric ID into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
