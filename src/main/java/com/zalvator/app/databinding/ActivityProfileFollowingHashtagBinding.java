/*
 * Binds the followed-hashtag list screen, giving direct fields for the RecyclerView, an
 * EmptyStateView, a NestedScrollView under layout_loading, the app bar and the nested toolbar
 * binding. Both inflate overloads end in bind, which looks up five children in order and either
 * builds the binding or throws, naming the first missing one. Nothing here decides which of the
 * list, empty and loading views is shown; the binding only holds the references.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class ActivityProfileFollowingHashtagBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final EmptyStateView layoutEmpty;

  @NonNull
  public final NestedScrollView layoutLoading;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvList;

  public ActivityProfileFollowingHashtagBinding(@NonNull CoordinatorLayout root,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull EmptyStateView layoutEmpty,
      @NonNull NestedScrollView layoutLoading, @NonNull AppBarLayout layoutToolbar,
      @NonNull RecyclerView rvList) {
    this.root = root;
    this.includeToolbar = includeToolbar;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutToolbar = layoutToolbar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProfileFollowingHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFollowingHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only LayoutParams during inflation; adding to it happens separately
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_following_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFollowingHashtagBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If only rv_list were missing, the first four lookups would succeed and the toolbar include
    // would already be bound. The break at rv_list would then leave id pointing at rv_list for the
    // message.
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      // This id is spelled layoutEmpty in camel case, unlike the underscore ids around it, and
      // must match the layout's id exactly.
      id = R.ViewIds.layoutEmpty;
      EmptyStateView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading;
      NestedScrollView layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityProfileFollowingHashtagBinding((CoordinatorLayout) rootView,
          binding_includeToolbar, layoutEmpty, layoutLoading, layoutToolbar, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than as a null field, so every field
    // of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
