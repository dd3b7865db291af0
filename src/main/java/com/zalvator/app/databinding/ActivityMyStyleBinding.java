/*
 * Binds the my-style layout, a CoordinatorLayout holding a share button, an included toolbar
 * wrapped in ViewToolbarBinding, the app bar, a ViewPager2, a text view and an IndicatorView. The
 * root also serves as layoutContentContainer, so those two fields name one object. Instances come
 * from inflate or bind; bind does every lookup, and the constructor only stores what it is given.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;
import com.zhpan.indicator.IndicatorView;

public final class ActivityMyStyleBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btShareStyle;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final CoordinatorLayout layoutContentContainer;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final ViewPager2 pagerStyle;

  @NonNull
  public final TextView tvNavigationFeed;

  @NonNull
  public final IndicatorView viewIndicator;

  public ActivityMyStyleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btShareStyle, @NonNull ViewToolbarBinding includeToolbar,
      @NonNull CoordinatorLayout layoutContentContainer, @NonNull AppBarLayout layoutToolbar,
      @NonNull ViewPager2 pagerStyle, @NonNull TextView tvNavigationFeed,
      @NonNull IndicatorView viewIndicator) {
    this.rootView = rootView;
    this.btShareStyle = btShareStyle;
    this.includeToolbar = includeToolbar;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutToolbar = layoutToolbar;
    this.pagerStyle = pagerStyle;
    this.tvNavigationFeed = tvNavigationFeed;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for it
    // while addView does the attaching, so callers that set attachToParent must also give a
    // parent.
    View root = inflater.inflate(R.layout.activity_my_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStyleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_share_style, include_toolbar, layout_toolbar, pager_style,
    // tv_navigation_feed, view_indicator, and id is updated before each one, so if both
    // pager_style and view_indicator are missing the message names pager_style.
    missingId: {
      id = R.id.bt_share_style;
      MaterialButton btShareStyle = ViewBindings.findChildViewById(rootView, id);
      if (btShareStyle == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      // The content container is the root cast again rather than searched for, so it sets no id
      // and cannot cause a break between the toolbar and app-bar steps.
      CoordinatorLayout layoutContentContainer = (CoordinatorLayout) rootView;

      id = R.id.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.pager_style;
      ViewPager2 pagerStyle = ViewBindings.findChildViewById(rootView, id);
      if (pagerStyle == null) {
        break missingId;
      }

      id = R.id.tv_navigation_feed;
      TextView tvNavigationFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationFeed == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // Assigning to IndicatorView inserts a cast, so a view with this ID but of another class
      // fails with ClassCastException rather than taking the null branch.
      IndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ActivityMyStyleBinding((CoordinatorLayout) rootView, btShareStyle,
          binding_includeToolbar, layoutContentContainer, layoutToolbar, pagerStyle,
          tvNavigationFeed, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
