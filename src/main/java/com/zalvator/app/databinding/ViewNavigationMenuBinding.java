/*
 * Binds a CoordinatorLayout root containing two included sub-layouts, a RecyclerView and a
 * TextView. For each included layout, bind finds its root by id and immediately binds it with that
 * layout's own binding class, so the holder exposes nested bindings rather than raw views. The
 * header binding in turn binds a further included layout. A missing id at this level, or an
 * exception from a nested bind, aborts the whole call, so no partly built holder is returned.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewNavigationMenuBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding over the view with id include_toolbar, built by
   * ViewNavigationMenuHeaderBinding.bind. Its own fields reach that included layout's children.
   */
  @NonNull
  public final ViewNavigationMenuHeaderBinding includeToolbar;

  @NonNull
  public final ViewNavigationMenuUserNameBinding includeUsername;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvLanguageTitle;

  public ViewNavigationMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewNavigationMenuHeaderBinding includeToolbar,
      @NonNull ViewNavigationMenuUserNameBinding includeUsername, @NonNull RecyclerView rvMenu,
      @NonNull TextView tvLanguageTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.includeUsername = includeUsername;
    this.rvMenu = rvMenu;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is bound right after its lookup. A child missing inside the header layout
      // therefore throws from the nested bind before include_username is looked up, and the
      // message names the inner id, not one of this layout's ids.
      ViewNavigationMenuHeaderBinding binding_includeToolbar = ViewNavigationMenuHeaderBinding.bind(includeToolbar);

      id = R.ViewIds.include_username;
      View includeUsername = ViewBindings.findChildViewById(rootView, id);
      if (includeUsername == null) {
        break missingId;
      }
      ViewNavigationMenuUserNameBinding binding_includeUsername = ViewNavigationMenuUserNameBinding.bind(includeUsername);

      id = R.ViewIds.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.ViewIds.tv_language_title;
      TextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw include views. The header's raw
      // view stays reachable through includeToolbar.getRoot().
      return new ViewNavigationMenuBinding((CoordinatorLayout) rootView, binding_includeToolbar,
          binding_includeUsername, rvMenu, tvLanguageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
