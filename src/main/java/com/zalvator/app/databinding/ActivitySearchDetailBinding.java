/*
 * Binds the search detail layout, whose root is a LinearLayout with an app bar, an included search
 * box, an empty-result panel, a search bar container, a result list and a cancel text. inflate
 * builds the tree from R.layout.activity_search_detail and passes it to bind. bind looks up six
 * children by id in a fixed order and wraps the included search box in ViewSearchBoxBinding. If
 * any view is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a binding.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvator.app.R;

public final class ActivitySearchDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Binding of the included search box layout, not the raw view; the box's inner views are reached
   * through it.
   */
  @NonNull
  public final ViewSearchBoxBinding includeSearchBox;

  @NonNull
  public final ConstraintLayout layoutEmptyResult;

  @NonNull
  public final ConstraintLayout motionSearchbar;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Keeps the references exactly as passed; bind supplies them only after every lookup succeeded.
   */
  public ActivitySearchDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ViewSearchBoxBinding includeSearchBox,
      @NonNull ConstraintLayout layoutEmptyResult, @NonNull ConstraintLayout motionSearchbar,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.includeSearchBox = includeSearchBox;
    this.layoutEmptyResult = layoutEmptyResult;
    this.motionSearchbar = motionSearchbar;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply without attaching; attachToParent true with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A failed lookup leaves id at the missing view and breaks out. For example, if rv_search is
    // absent, the four lookups before it succeed, the break leaves id at R.ViewIds.rv_search, and
    // tv_cancel is not searched.
    missingId: {
      id = R.ViewIds.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.ViewIds.include_search_box;
      View includeSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchBox == null) {
        break missingId;
      }
      // The found search box view is wrapped in its own binding before the next lookup.
      ViewSearchBoxBinding binding_includeSearchBox = ViewSearchBoxBinding.bind(includeSearchBox);

      id = R.ViewIds.layout_empty_result;
      ConstraintLayout layoutEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyResult == null) {
        break missingId;
      }

      id = R.ViewIds.motion_searchbar;
      ConstraintLayout motionSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (motionSearchbar == null) {
        break missingId;
      }

      id = R.ViewIds.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySearchDetailBinding((LinearLayout) rootView, appbar, binding_includeSearchBox,
          layoutEmptyResult, motionSearchbar, rvSearch, tvCancel);
    }
    // Only reached after a break; the recorded id is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
