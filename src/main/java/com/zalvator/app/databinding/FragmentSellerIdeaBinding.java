/*
 * Binds the fragment_seller_idea layout, exposing an EmptyStateView, a FrameLayout found under
 * layout_loading_skeleton and a RecyclerView beside the ConstraintLayout root. bind looks these up
 * in declaration order and constructs the binding once all three are found. A missing one stops
 * the sequence and is reported by resource name in a NullPointerException.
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

public final class FragmentSellerIdeaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final FrameLayout layoutLoadingSkeleton;

  @NonNull
  public final RecyclerView rvSellerIdea;

  public FragmentSellerIdeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyStateView, @NonNull FrameLayout layoutLoadingSkeleton,
      @NonNull RecyclerView rvSellerIdea) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.rvSellerIdea = rvSellerIdea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back from inflate unattached, since attachToRoot is false. addView attaches
    // it afterwards when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_seller_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerIdeaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_state_view;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      // The same layout_loading_skeleton id binds as a RecyclerView in the service installer
      // binding. Here the result is assigned to FrameLayout, so a layout placing another view type
      // at this id throws ClassCastException.
      id = R.id.layout_loading_skeleton;
      FrameLayout layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.id.rv_seller_idea;
      RecyclerView rvSellerIdea = ViewBindings.findChildViewById(rootView, id);
      if (rvSellerIdea == null) {
        break missingId;
      }

      return new FragmentSellerIdeaBinding((ConstraintLayout) rootView, emptyStateView,
          layoutLoadingSkeleton, rvSellerIdea);
    }
    // Suppose empty_state_view is found and layout_loading_skeleton is missing. The lookups break
    // out with id set to the second one, so the message names layout_loading_skeleton even if
    // rv_seller_idea is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
