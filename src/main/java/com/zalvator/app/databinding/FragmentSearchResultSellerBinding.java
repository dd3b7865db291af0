/*
 * Gives typed access to the fragment_search_result_seller views: a layoutEmptyResult container,
 * the rvSellers RecyclerView and an included view held as a ViewCommunitySearchEmptyBinding, under
 * a ConstraintLayout root. It has the same shape as the hashtag result binding, differing only in
 * layout and list id. inflate builds the tree and passes it to bind, which fills every field or
 * throws naming the first id it could not resolve.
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

public final class FragmentSearchResultSellerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutEmptyResult;

  @NonNull
  public final RecyclerView rvSellers;

  @NonNull
  public final ViewCommunitySearchEmptyBinding viewCommunitySearchEmpty;

  public FragmentSearchResultSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutEmptyResult, @NonNull RecyclerView rvSellers,
      @NonNull ViewCommunitySearchEmptyBinding viewCommunitySearchEmpty) {
    this.rootView = rootView;
    this.layoutEmptyResult = layoutEmptyResult;
    this.rvSellers = rvSellers;
    this.viewCommunitySearchEmpty = viewCommunitySearchEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is left to addView so the layout's own root is returned
    // either way.
    View root = inflater.inflate(R.layout.fragment_search_result_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultSellerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // Ids are tried as layout_empty_result, rv_sellers, view_community_search_empty; a layout
    // lacking the last two reports rv_sellers.
    missingId: {
      id = R.id.layout_empty_result;
      ConstraintLayout layoutEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyResult == null) {
        break missingId;
      }

      id = R.id.rv_sellers;
      RecyclerView rvSellers = ViewBindings.findChildViewById(rootView, id);
      if (rvSellers == null) {
        break missingId;
      }

      id = R.id.view_community_search_empty;
      View viewCommunitySearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunitySearchEmpty == null) {
        break missingId;
      }
      // The included view is wrapped only after both other children are found; its binding, not
      // the raw View, is what the field stores.
      ViewCommunitySearchEmptyBinding binding_viewCommunitySearchEmpty = ViewCommunitySearchEmptyBinding.bind(viewCommunitySearchEmpty);

      return new FragmentSearchResultSellerBinding((ConstraintLayout) rootView, layoutEmptyResult,
          rvSellers, binding_viewCommunitySearchEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
