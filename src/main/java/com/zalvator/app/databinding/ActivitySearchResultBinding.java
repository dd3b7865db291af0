/*
 * Wraps the inflated search-result layout and gives typed access to its included toolbar, a
 * TabLayout, a plain View and a ViewPager2. Both inflate methods build the view tree and hand it
 * to bind. bind looks up each required child by id and either returns a binding holding them all
 * or throws, naming the first id it could not find.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvator.app.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stored as a nested ViewToolbarBinding rather than a raw View, because bind passes the found
   * include root through ViewToolbarBinding.bind.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final View viewDummy;

  @NonNull
  public final ViewPager2 vp;

  public ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull TabLayout layoutTab,
      @NonNull View viewDummy, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutTab = layoutTab;
    this.viewDummy = viewDummy;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null and breaks out of the block, id still
    // holds the view that was missing.
    int id;
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.ViewIds.view_dummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      id = R.ViewIds.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySearchResultBinding((LinearLayout) rootView, binding_includeToolbar,
          layoutTab, viewDummy, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
