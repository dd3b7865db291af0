/*
 * Gives typed access to the fragment_search_result_hashtag views: a layoutEmptyResult container,
 * the rvHashtags list and an included view wrapped in ViewCommunitySearchEmptyBinding, all under a
 * ConstraintLayout root. inflate creates the tree from the layout and delegates to bind. bind
 * resolves the three children by id in turn, binds the included one, and constructs the instance;
 * a child it cannot find makes it throw, so no partly filled binding is ever returned.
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

public final class FragmentSearchResultHashtagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutEmptyResult;

  @NonNull
  public final RecyclerView rvHashtags;

  @NonNull
  public final ViewCommunitySearchEmptyBinding viewCommunitySearchEmpty;

  public FragmentSearchResultHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutEmptyResult, @NonNull RecyclerView rvHashtags,
      @NonNull ViewCommunitySearchEmptyBinding viewCommunitySearchEmpty) {
    this.rootView = rootView;
    this.layoutEmptyResult = layoutEmptyResult;
    this.rvHashtags = rvHashtags;
    this.viewCommunitySearchEmpty = viewCommunitySearchEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the attach, if asked for, happens via addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultHashtagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // Each null lookup jumps past the return to the throw below, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.layout_empty_result;
      ConstraintLayout layoutEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyResult == null) {
        break missingId;
      }

      id = R.id.rv_hashtags;
      RecyclerView rvHashtags = ViewBindings.findChildViewById(rootView, id);
      if (rvHashtags == null) {
        break missingId;
      }

      id = R.id.view_community_search_empty;
      // Looked up as a plain View and then passed to ViewCommunitySearchEmptyBinding.bind, so the
      // field holds that binding rather than the View; that bind runs last, after both other
      // children were found.
      View viewCommunitySearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunitySearchEmpty == null) {
        break missingId;
      }
      ViewCommunitySearchEmptyBinding binding_viewCommunitySearchEmpty = ViewCommunitySearchEmptyBinding.bind(viewCommunitySearchEmpty);

      return new FragmentSearchResultHashtagBinding((ConstraintLayout) rootView, layoutEmptyResult,
          rvHashtags, binding_viewCommunitySearchEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
