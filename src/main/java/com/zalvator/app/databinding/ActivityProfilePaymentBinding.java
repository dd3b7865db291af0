/*
 * Binds the payment screen's layout: a RecyclerView under rv_card, an EmptyStateView, the app bar
 * and the nested toolbar binding. inflate creates R.layout.activity_profile_payment and always
 * finishes in bind. bind requires each of the four children and throws with the resource name of
 * the first one absent; the returned object just holds those references.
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
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class ActivityProfilePaymentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final EmptyStateView layoutEmpty;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvCard;

  /**
   * Public, so an instance can be built from views already at hand, but unlike bind it checks
   * nothing.
   */
  public ActivityProfilePaymentBinding(@NonNull CoordinatorLayout root,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull EmptyStateView layoutEmpty,
      @NonNull AppBarLayout layoutToolbar, @NonNull RecyclerView rvCard) {
    this.root = root;
    this.includeToolbar = includeToolbar;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.rvCard = rvCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProfilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always gets the layout root,
    // whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.activity_profile_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The order is include_toolbar, layoutEmpty, layout_toolbar, rv_card. The toolbar include is
    // bound before the remaining lookups, so a later miss discards that binding along with
    // everything else.
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.layoutEmpty;
      EmptyStateView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      return new ActivityProfilePaymentBinding((CoordinatorLayout) rootView, binding_includeToolbar,
          layoutEmpty, layoutToolbar, rvCard);
    }
    // id still holds the lookup that broke out, for example rv_card if only the card list is
    // missing, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
