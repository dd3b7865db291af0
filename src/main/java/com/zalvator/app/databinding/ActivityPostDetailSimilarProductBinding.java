/*
 * Gives typed, final references to the views of the activity_post_detail_similar_product layout so
 * callers never look them up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id, converts the included toolbar into its own
 * ViewToolbarBinding, and then calls the constructor once with everything it found. If one of
 * these ids is removed or renamed in the layout, bind throws when the screen is bound, not later
 * when a field is first used.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ActivityPostDetailSimilarProductBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds a ViewToolbarBinding rather than a raw view, so code reaches the toolbar's children
   * through this nested binding.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutBottomSheet;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View view;

  /**
   * Only stores views that are already resolved and does no checks of its own, so a caller other
   * than bind must pass matching, non-null views.
   */
  public ActivityPostDetailSimilarProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull LinearLayout layoutBottomSheet,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout layoutLoading,
      @NonNull FrameLayout layoutToolbar, @NonNull RecyclerView rvProduct, @NonNull TextView tvHint,
      @NonNull View view) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutContent = layoutContent;
    this.layoutLoading = layoutLoading;
    this.layoutToolbar = layoutToolbar;
    this.rvProduct = rvProduct;
    this.tvHint = tvHint;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailSimilarProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from that parent, while the attach itself is done separately just below.
    View root = inflater.inflate(R.layout.activity_post_detail_similar_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailSimilarProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. The checks run in field order and stop at the first gap. For example, if only
    // tv_hint is absent, the six lookups before it succeed and the error names tv_hint.
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is wrapped as soon as it is found, before the remaining lookups run.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.layout_bottom_sheet;
      LinearLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.ViewIds.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is not looked up but cast, so the layout's top view must be a CoordinatorLayout
      // or this throws ClassCastException.
      return new ActivityPostDetailSimilarProductBinding((CoordinatorLayout) rootView,
          binding_includeToolbar, layoutBottomSheet, layoutContent, layoutLoading, layoutToolbar,
          rvProduct, tvHint, view);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, such as
    // com.zalvator.app:id/tv_hint, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws here instead of leaving a null field, which is what keeps every
    // @NonNull field valid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
