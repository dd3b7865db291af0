/*
 * Binds the fragment_seller_product layout, holding its ConstraintLayout root and the one
 * RecyclerView child under rv_seller. Each inflate path ends in bind, which throws naming
 * rv_seller when that child is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentSellerProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSeller;

  public FragmentSellerProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSeller) {
    this.rootView = rootView;
    this.rvSeller = rvSeller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is built without container layout params and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_seller_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerProductBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; on failure id is resolved to its package:type/name
    // string for the message.
    int id = R.id.rv_seller;
    RecyclerView rvSeller = ViewBindings.findChildViewById(rootView, id);
    if (rvSeller == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new FragmentSellerProductBinding((ConstraintLayout) rootView, rvSeller);
  }
}
