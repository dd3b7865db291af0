/*
 * Binds the loyalty landing layout. inflate builds activity_loyalty_landing, and bind resolves
 * three children by id: a refresh container, a list and a top navigation bar. bind stores them
 * with the root in final fields, so callers reach each view through this object. bind throws,
 * naming the first absent id, if any child is missing.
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
import com.zalvator.component.layout.BetterSwipeRefreshLayout;
import com.zalvator.designsystem.components.TopNavigationBar;

public final class ActivityLoyaltyLandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BetterSwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvRedeemable;

  @NonNull
  public final TopNavigationBar toolbar;

  /**
   * The arguments are stored as given, with no checks; bind is the path that verifies each view
   * exists before calling this.
   */
  public ActivityLoyaltyLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetterSwipeRefreshLayout layoutRefresh, @NonNull RecyclerView rvRedeemable,
      @NonNull TopNavigationBar toolbar) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.rvRedeemable = rvRedeemable;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind needs. When attachToParent is
    // true, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_loyalty_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyLandingBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing one is reported by its resource name.
    int id;
    // Checks run in field order. For example, if layout_refresh is found but rv_redeemable is not,
    // id ends as rv_redeemable, and toolbar is never looked up.
    missingId: {
      id = R.ViewIds.layout_refresh;
      BetterSwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.ViewIds.rv_redeemable;
      RecyclerView rvRedeemable = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemable == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      TopNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast requires the layout root to
      // be a ConstraintLayout.
      return new ActivityLoyaltyLandingBinding((ConstraintLayout) rootView, layoutRefresh,
          rvRedeemable, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
