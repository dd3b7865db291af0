/*
 * Holds typed references to the main screen layout, whose root is a DrawerLayout: bottom
 * navigation, a back-to-top button, the fragment container, two included layouts each wrapped in
 * its own binding, the navigation panel and a version text view. inflate loads the layout and
 * hands the root to bind. bind looks up nine IDs in a fixed order, binds each included layout as
 * soon as it is found, and throws on the first ID that is missing. bind does not look up
 * layoutDrawerlayout; it is the root itself, so it and rootView are one object.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout, so getRoot hands callers the drawer directly without a cast.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialButton btnBackToTop;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Nested binding of the logout item layout, not the include's raw view.
   */
  @NonNull
  public final ItemNavigationLogoutBinding includeLogout;

  /**
   * Nested binding of the navigation menu layout, reached through this object rather than through
   * the include's view.
   */
  @NonNull
  public final ViewNavigationMenuBinding includeMenu;

  @NonNull
  public final View layoutBackgroundMenu;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * The same object as rootView, assigned in bind by casting the root instead of by an ID lookup.
   */
  @NonNull
  public final DrawerLayout layoutDrawerlayout;

  @NonNull
  public final ConstraintLayout layoutNavigation;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only stores references; bind is the method that finds each view and rejects missing ones.
   */
  public ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MaterialButton btnBackToTop,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ItemNavigationLogoutBinding includeLogout,
      @NonNull ViewNavigationMenuBinding includeMenu, @NonNull View layoutBackgroundMenu,
      @NonNull ConstraintLayout layoutContainer, @NonNull DrawerLayout layoutDrawerlayout,
      @NonNull ConstraintLayout layoutNavigation, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnBackToTop = btnBackToTop;
    this.fragmentContainer = fragmentContainer;
    this.includeLogout = includeLogout;
    this.includeMenu = includeMenu;
    this.layoutBackgroundMenu = layoutBackgroundMenu;
    this.layoutContainer = layoutContainer;
    this.layoutDrawerlayout = layoutDrawerlayout;
    this.layoutNavigation = layoutNavigation;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the addView below handles it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs mix camelCase and snake_case names; each must exist under exactly that name in
      // the layout, or bind throws for it.
      id = R.ViewIds.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.ViewIds.btn_back_to_top;
      MaterialButton btnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToTop == null) {
        break missingId;
      }

      id = R.ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.ViewIds.include_logout;
      View includeLogout = ViewBindings.findChildViewById(rootView, id);
      if (includeLogout == null) {
        break missingId;
      }
      // Bound before include_menu is even looked up, so a missing view inside the logout layout is
      // reported ahead of any later outer ID.
      ItemNavigationLogoutBinding binding_includeLogout = ItemNavigationLogoutBinding.bind(includeLogout);

      id = R.ViewIds.include_menu;
      View includeMenu = ViewBindings.findChildViewById(rootView, id);
      if (includeMenu == null) {
        break missingId;
      }
      ViewNavigationMenuBinding binding_includeMenu = ViewNavigationMenuBinding.bind(includeMenu);

      id = R.ViewIds.layout_background_menu;
      View layoutBackgroundMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundMenu == null) {
        break missingId;
      }

      id = R.ViewIds.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root view itself is the drawer layout
      DrawerLayout layoutDrawerlayout = (DrawerLayout) rootView;

      id = R.ViewIds.layout_navigation;
      ConstraintLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root has already been cast once for
      // layoutDrawerlayout, and either cast throws ClassCastException if the root is not a
      // DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, btnBackToTop,
          fragmentContainer, binding_includeLogout, binding_includeMenu, layoutBackgroundMenu,
          layoutContainer, layoutDrawerlayout, layoutNavigation, tvVersion);
    }
    // Example: if include_menu is missing, the logout include has already been bound, id holds
    // R.ViewIds.include_menu, and the message names that include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
