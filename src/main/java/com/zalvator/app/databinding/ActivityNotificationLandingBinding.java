/*
 * Binds the notification landing layout, a ConstraintLayout root holding an included toolbar and
 * one RecyclerView. inflate builds the tree from R.layout.activity_notification_landing and passes
 * the root to bind. bind checks both children in order and throws on the first one that is absent.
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

public final class ActivityNotificationLandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvNotificationAll;

  public ActivityNotificationLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull RecyclerView rvNotificationAll) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvNotificationAll = rvNotificationAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. The optional addView comes
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationLandingBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding, which checks that subtree's children.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.rv_notification_all;
      RecyclerView rvNotificationAll = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationAll == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNotificationLandingBinding((ConstraintLayout) rootView,
          binding_includeToolbar, rvNotificationAll);
    }
    // Reached only through a break. The resource name makes the NullPointerException message
    // readable; for example, an absent RecyclerView is reported by the name of
    // rv_notification_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
