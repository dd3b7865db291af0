/*
 * Binds the privacy screen's layout to three fields besides the CoordinatorLayout root: a
 * RecyclerView under rv_profile, the app bar and the nested toolbar binding. inflate builds
 * R.layout.activity_profile_privacy and passes it to bind. bind looks up each child and throws,
 * naming the first missing id, so a returned binding never has a null field.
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

public final class ActivityProfilePrivacyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvProfile;

  public ActivityProfilePrivacyBinding(@NonNull CoordinatorLayout root,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull AppBarLayout layoutToolbar,
      @NonNull RecyclerView rvProfile) {
    this.root = root;
    this.includeToolbar = includeToolbar;
    this.layoutToolbar = layoutToolbar;
    this.rvProfile = rvProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; a true attachToParent with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.activity_profile_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePrivacyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Three lookups run in a fixed order, and the first null jumps past the return to the
    // exception below, with id left at that lookup.
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.rv_profile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a CoordinatorLayout fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityProfilePrivacyBinding((CoordinatorLayout) rootView, binding_includeToolbar,
          layoutToolbar, rvProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
