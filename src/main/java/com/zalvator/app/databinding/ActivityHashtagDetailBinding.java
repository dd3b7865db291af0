/*
 * Binds the activity_hashtag_detail layout, whose CoordinatorLayout root holds an app bar, a feed
 * list and an included toolbar. inflate creates the layout and passes its root to bind. bind looks
 * up each child by id and wraps the included toolbar's view in its own ViewToolbarBinding. It
 * builds the instance only when all three lookups succeed; otherwise it throws with the missing
 * id's resource name.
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

public final class ActivityHashtagDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * A nested binding for the included toolbar layout, not a raw view.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvFeed;

  public ActivityHashtagDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull AppBarLayout layoutToolbar,
      @NonNull RecyclerView rvFeed) {
    this.root = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutToolbar = layoutToolbar;
    this.rvFeed = rvFeed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHashtagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHashtagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_hashtag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHashtagDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.include_toolbar;
      // Found as a plain View and handed to ViewToolbarBinding.bind, which produces the typed
      // nested binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs before layout_toolbar and rv_feed are checked, so it happens even
      // when a later lookup fails.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.rv_feed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a root of the wrong type shows up as
      // ClassCastException only once all the children were found.
      return new ActivityHashtagDetailBinding((CoordinatorLayout) rootView, binding_includeToolbar,
          layoutToolbar, rvFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
