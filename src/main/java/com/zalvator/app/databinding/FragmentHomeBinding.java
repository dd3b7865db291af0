/*
 * Binds the home screen layout. inflate builds the view tree, and bind finds the app bar,
 * coordinator, collapsing toolbar, top navigation bar, tab layout, confetti animation and view
 * pager by id, then stores them in final fields beside the root. Lookups run in a fixed order and
 * stop at the first missing id, which becomes the text of the thrown exception. The container
 * field is the root itself and is never looked up.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TopNavigationBar;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablHome;

  @NonNull
  public final CoordinatorLayout cdlHome;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;

  /**
   * This is the same object as rootView, since bind passes the root, cast to ConstraintLayout, for
   * both parameters.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TopNavigationBar layoutToolbar;

  @NonNull
  public final TabLayout tabLayoutHome;

  @NonNull
  public final LottieAnimationView viewConfetti;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Takes the resolved views as they are. bind is where their presence is checked.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablHome,
      @NonNull CoordinatorLayout cdlHome, @NonNull CollapsingToolbarLayout layoutCollapsingToolbar,
      @NonNull ConstraintLayout layoutContainer, @NonNull TopNavigationBar layoutToolbar,
      @NonNull TabLayout tabLayoutHome, @NonNull LottieAnimationView viewConfetti,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.ablHome = ablHome;
    this.cdlHome = cdlHome;
    this.layoutCollapsingToolbar = layoutCollapsingToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutToolbar = layoutToolbar;
    this.tabLayoutHome = tabLayoutHome;
    this.viewConfetti = viewConfetti;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching, if asked for, is
    // done by the addView below, so the root is added once.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the error path after the labeled block can name the id
    // that failed.
    int id;
    missingId: {
      id = R.id.abl_home;
      // The found view is assigned as the local's class. A view with this id but of another class
      // therefore fails here with a ClassCastException, not through the null check.
      AppBarLayout ablHome = ViewBindings.findChildViewById(rootView, id);
      if (ablHome == null) {
        break missingId;
      }

      id = R.id.cdl_home;
      CoordinatorLayout cdlHome = ViewBindings.findChildViewById(rootView, id);
      if (cdlHome == null) {
        break missingId;
      }

      id = R.id.layout_collapsing_toolbar;
      CollapsingToolbarLayout layoutCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsingToolbar == null) {
        break missingId;
      }

      // Uses the root itself, so this field needs no id and cannot trigger the missing-view error.
      // id still holds layout_collapsing_toolbar here but is overwritten before the next lookup.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_toolbar;
      TopNavigationBar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout_home;
      TabLayout tabLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHome == null) {
        break missingId;
      }

      id = R.id.view_confetti;
      LottieAnimationView viewConfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewConfetti == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ablHome, cdlHome,
          layoutCollapsingToolbar, layoutContainer, layoutToolbar, tabLayoutHome, viewConfetti,
          vpHome);
    }
    // Example: if tab_layout_home is missing, id holds that value when the break happens, and the
    // message ends with its resource name. This holds even if view_confetti and vp_home are
    // missing too, because they are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
