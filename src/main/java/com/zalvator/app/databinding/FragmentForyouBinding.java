/*
 * Binds fragment_foryou, whose root is a FrameLayout, to typed fields for a loading skeleton
 * container, a SwipeRefreshLayout and a RecyclerView. inflate creates the view tree and passes the
 * root to bind, which finds each child under that root by id, throws NullPointerException naming
 * the id when one is absent, and only then builds the instance.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentForyouBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only the container is bound; any views inside it are reached through this FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutLoadingSkeleton;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvHome;

  public FragmentForyouBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutLoadingSkeleton, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.layoutRefresh = layoutRefresh;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_foryou, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForyouBinding bind(@NonNull View rootView) {
      // findChildViewById searches the views below rootView, not rootView itself, so the children
      // need not sit directly under the root.
      int id = com.zalvator.app.R.id.layout_loading_skeleton;
      // get the reference of the required view
      FrameLayout objid_layout_loading_skeleton = ViewBindings.findChildViewById(rootView, id);
      // ------------------- Missing view with id: layoutLoadingSkeleton -------------------
      if (objid_layout_loading_skeleton == null) {
        // get the missing view's id name
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
      }
      FrameLayout layoutLoadingSkeleton;
      layoutLoadingSkeleton = (FrameLayout) objid_layout_loading_skeleton;

    // R.id.layout_refresh is also used by FragmentFeedBinding; the lookup is scoped to this root,
    // so the same id in another inflated layout is not picked up.
    id = com.zalvator.app.R.id.layout_refresh;
    // get the reference of the required view
    SwipeRefreshLayout objid_layout_refresh = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutRefresh -------------------
    if (objid_layout_refresh == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    SwipeRefreshLayout layoutRefresh;
    layoutRefresh = (SwipeRefreshLayout) objid_layout_refresh;

    id = com.zalvator.app.R.id.rv_home;
    // get the reference of the required view
    RecyclerView objid_rv_home = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: rvHome -------------------
    if (objid_rv_home == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    RecyclerView rvHome;
    rvHome = (RecyclerView) objid_rv_home;

    // Each child was cast when found, so only the root cast remains; a root of another type throws
    // ClassCastException here.
    return new FragmentForyouBinding((FrameLayout) rootView, layoutLoadingSkeleton, layoutRefresh, rvHome);
  }

}
