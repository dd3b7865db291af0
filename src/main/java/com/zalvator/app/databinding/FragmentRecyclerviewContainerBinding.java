/*
 * Holds typed references to the three child views of the fragment_recyclerview_container layout
 * and to its ConstraintLayout root. inflate inflates the layout and passes the root to bind, which
 * looks up empty_state_view, layout_loading_skeleton and rv_container in that order and throws an
 * exception naming the first one that is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class FragmentRecyclerviewContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final FrameLayout layoutLoadingSkeleton;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * Stores the views unchecked; only bind guarantees that all of them came from one layout and are
   * non-null.
   */
  public FragmentRecyclerviewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyStateView, @NonNull FrameLayout layoutLoadingSkeleton,
      @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not parent, and the
    // later addView is what attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_recyclerview_container, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent true calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result from any lookup breaks to the throw below; only a full pass constructs the
    // binding.
    missingId: {
      id = R.ViewIds.empty_state_view;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading_skeleton;
      FrameLayout layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentRecyclerviewContainerBinding((ConstraintLayout) rootView, emptyStateView,
          layoutLoadingSkeleton, rvContainer);
    }
    // id still holds the value of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
