/*
 * Wraps the chat landing layout, a coordinator root holding an app bar, a tab strip, a pager and a
 * login-required empty state, in typed final fields. Both inflate overloads hand the new root to
 * bind, which resolves each required view in order or throws naming the first missing one. The
 * included toolbar is exposed as its own nested binding rather than as a raw view.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class FragmentChatLandingBinding implements ViewBinding {
  /**
   * The same object as layoutRoot, since bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final EmptyStateView layoutRequireLogin;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final TabLayout tabLayoutChat;

  @NonNull
  public final ViewPager2 vpChatListing;

  public FragmentChatLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull EmptyStateView layoutRequireLogin,
      @NonNull CoordinatorLayout layoutRoot, @NonNull AppBarLayout layoutToolbar,
      @NonNull TabLayout tabLayoutChat, @NonNull ViewPager2 vpChatListing) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutRequireLogin = layoutRequireLogin;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.tabLayoutChat = tabLayoutChat;
    this.vpChatListing = vpChatListing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means bind receives the layout's own root rather than parent; attaching
    // happens below and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLandingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each step stores its id before searching, so after a break id names the first view found
    // missing; a layout lacking tab_layout_chat stops there, and vp_chat_listing is never
    // searched.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // A toolbar missing its own children throws from ViewToolbarBinding.bind here, before the
      // later views are checked.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.id.layout_require_login;
      EmptyStateView layoutRequireLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequireLogin == null) {
        break missingId;
      }

      // The root is itself layoutRoot and needs no lookup; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout_chat;
      TabLayout tabLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutChat == null) {
        break missingId;
      }

      id = R.id.vp_chat_listing;
      ViewPager2 vpChatListing = ViewBindings.findChildViewById(rootView, id);
      if (vpChatListing == null) {
        break missingId;
      }

      return new FragmentChatLandingBinding(layoutRoot, binding_includeToolbar,
          layoutRequireLogin, layoutRoot, layoutToolbar, tabLayoutChat, vpChatListing);
    }
    // getResourceName turns the failed id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
