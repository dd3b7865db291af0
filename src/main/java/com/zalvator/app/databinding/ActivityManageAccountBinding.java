/*
 * Wraps the manage-account layout in an object holding typed references to its CoordinatorLayout
 * root, the included toolbar (wrapped in its own ViewToolbarBinding), the app bar and the profile
 * RecyclerView. Both inflate overloads build the view tree and end in bind, and bind can also be
 * called on a tree the caller already has. bind looks each required child up once, so later code
 * reads the fields instead of searching the tree again.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvator.app.R;

public final class ActivityManageAccountBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvProfile;

  public ActivityManageAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull AppBarLayout layoutToolbar,
      @NonNull RecyclerView rvProfile) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutToolbar = layoutToolbar;
    this.rvProfile = rvProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that fit it, but
    // attaching is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so after a break id names the first view
    // found missing, in the order include_toolbar, layout_toolbar, rv_profile; with only
    // rv_profile absent, the message ends in its resource name.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.id.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      return new ActivityManageAccountBinding((CoordinatorLayout) rootView, binding_includeToolbar,
          layoutToolbar, rvProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
