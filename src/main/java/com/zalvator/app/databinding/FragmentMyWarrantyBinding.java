/*
 * Binds the fragment_my_warranty layout to typed fields for an AnnounceView, a RecyclerView and an
 * EmptyStateView under a ConstraintLayout root. inflate builds the view tree and delegates to
 * bind. bind checks the three children in a fixed order and either returns a fully populated
 * binding or throws for the first child it cannot find.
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
import com.zalvator.app.ui.customviews.EmptyStateView;
import com.zalvator.designsystem.components.AnnounceView;

public final class FragmentMyWarrantyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnnounceView announceView;

  @NonNull
  public final RecyclerView rvMyWarranty;

  @NonNull
  public final EmptyStateView viewEmptyState;

  public FragmentMyWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnnounceView announceView, @NonNull RecyclerView rvMyWarranty,
      @NonNull EmptyStateView viewEmptyState) {
    this.rootView = rootView;
    this.announceView = announceView;
    this.rvMyWarranty = rvMyWarranty;
    this.viewEmptyState = viewEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params fitted to the parent without
    // attaching the view. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWarrantyBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the children of rootView rather than rootView itself. Each failed
    // search exits this block with id still set to that view's id, and the id is reported below.
    missingId: {
      id = R.ViewIds.announceView;
      AnnounceView announceView = ViewBindings.findChildViewById(rootView, id);
      if (announceView == null) {
        break missingId;
      }

      id = R.ViewIds.rv_my_warranty;
      RecyclerView rvMyWarranty = ViewBindings.findChildViewById(rootView, id);
      if (rvMyWarranty == null) {
        break missingId;
      }

      id = R.ViewIds.view_empty_state;
      EmptyStateView viewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found. A layout
      // with a different root type therefore fails here with a ClassCastException, not with the
      // missing-view exception.
      return new FragmentMyWarrantyBinding((ConstraintLayout) rootView, announceView, rvMyWarranty,
          viewEmptyState);
    }
    // getResourceName expands the stored id into its full resource name for the message, so a
    // renamed or removed id in the layout shows up by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
