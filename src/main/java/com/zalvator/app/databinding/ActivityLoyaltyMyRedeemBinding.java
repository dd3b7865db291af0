/*
 * Binds the loyalty "my redeem" layout. inflate builds activity_loyalty_my_redeem, and bind
 * resolves a list, a top navigation bar and an empty-state view by id, then keeps them with the
 * root in final fields. Each lookup must succeed in turn; the first failure ends bind with an
 * exception naming that id.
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
import com.zalvator.designsystem.components.TopNavigationBar;

public final class ActivityLoyaltyMyRedeemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyRedeem;

  @NonNull
  public final TopNavigationBar toolbar;

  /**
   * The empty-state view found under view_empty_state; like the other fields, bind always sets it
   * to a found, non-null view.
   */
  @NonNull
  public final EmptyStateView viewEmptyState;

  public ActivityLoyaltyMyRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyRedeem, @NonNull TopNavigationBar toolbar,
      @NonNull EmptyStateView viewEmptyState) {
    this.rootView = rootView;
    this.rvMyRedeem = rvMyRedeem;
    this.toolbar = toolbar;
    this.viewEmptyState = viewEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyMyRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyMyRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not parent, is passed on to bind. attachToParent
    // true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_loyalty_my_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyMyRedeemBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing one is reported by its resource name.
    int id;
    // Trace: if rv_my_redeem and toolbar are found but view_empty_state is not, id holds
    // view_empty_state at the break, and that is the name reported.
    missingId: {
      id = R.ViewIds.rv_my_redeem;
      RecyclerView rvMyRedeem = ViewBindings.findChildViewById(rootView, id);
      if (rvMyRedeem == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      TopNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.view_empty_state;
      EmptyStateView viewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyState == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityLoyaltyMyRedeemBinding((ConstraintLayout) rootView, rvMyRedeem, toolbar,
          viewEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
