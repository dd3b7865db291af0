/*
 * Binds the room screen's layout, whose root is a CoordinatorLayout holding a cover image, an app
 * bar with a collapsing toolbar, an included toolbar and a list. inflate builds the tree from
 * R.layout.activity_room and passes it to bind. bind finds the views by id in order and wraps the
 * included toolbar in ViewToolbarBinding. The first missing view ends binding with a
 * NullPointerException naming that id; otherwise the constructor receives every reference.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvator.app.R;

public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;

  /**
   * Binding of the included toolbar layout rather than the view itself, so its inner views are
   * reached through its fields.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvProductListing;

  public ActivityRoomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imgCover, @NonNull AppBarLayout layoutAppBar,
      @NonNull CollapsingToolbarLayout layoutCollapsingToolbar,
      @NonNull ViewToolbarBinding layoutToolbar, @NonNull RecyclerView rvProductListing) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layoutAppBar = layoutAppBar;
    this.layoutCollapsingToolbar = layoutCollapsingToolbar;
    this.layoutToolbar = layoutToolbar;
    this.rvProductListing = rvProductListing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params here; attaching happens next, and only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id naming the absent view. For example, if layout_toolbar
    // is missing, img_cover, layout_app_bar and layout_collapsing_toolbar are already found,
    // ViewToolbarBinding.bind is not called, and rv_product_listing is not searched.
    missingId: {
      id = R.ViewIds.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.ViewIds.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.ViewIds.layout_collapsing_toolbar;
      CollapsingToolbarLayout layoutCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsingToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included view is bound by its own binding as soon as it is found, before the list
      // lookup.
      ViewToolbarBinding binding_layoutToolbar = ViewToolbarBinding.bind(layoutToolbar);

      id = R.ViewIds.rv_product_listing;
      RecyclerView rvProductListing = ViewBindings.findChildViewById(rootView, id);
      if (rvProductListing == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type makes this cast throw
      // ClassCastException.
      return new ActivityRoomBinding((CoordinatorLayout) rootView, imgCover, layoutAppBar,
          layoutCollapsingToolbar, binding_layoutToolbar, rvProductListing);
    }
    // Reached only by a break. The recorded id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
