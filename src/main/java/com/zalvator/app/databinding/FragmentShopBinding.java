/*
 * Gathers the shop layout into one object, whose root is a BetterSwipeRefreshLayout holding a
 * RecyclerView. The inflate overloads create the tree from R.layout.fragment_shop and pass it to
 * bind, which finds rv_shop and throws with its id's resource name if it is absent. The root and
 * layoutRefresh fields end up as the same object.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.zalvator.component.layout.BetterSwipeRefreshLayout;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  public final BetterSwipeRefreshLayout root;

  /**
   * Same instance as root; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final BetterSwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvShop;

  public FragmentShopBinding(@NonNull BetterSwipeRefreshLayout root,
      @NonNull BetterSwipeRefreshLayout layoutRefresh, @NonNull RecyclerView rvShop) {
    this.root = root;
    this.layoutRefresh = layoutRefresh;
    this.rvShop = rvShop;
  }

  @Override
  @NonNull
  public BetterSwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here; the manual add below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    BetterSwipeRefreshLayout layoutRefresh = (BetterSwipeRefreshLayout) rootView;

    // The root cast above runs before this, so a root of the wrong type throws ClassCastException
    // before rv_shop is even looked up.
    int id;
    missingId: {
      id = R.ViewIds.rv_shop;
      // The only required child, so there is just one way to leave the block by break.
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the one object stored in root and
      // layoutRefresh.
      return new FragmentShopBinding((BetterSwipeRefreshLayout) rootView, layoutRefresh, rvShop);
    }
    // Reached only when rv_shop is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
