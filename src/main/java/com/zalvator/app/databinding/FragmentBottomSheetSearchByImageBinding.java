/*
 * Wraps the fragment_bottom_sheet_search_by_image layout, whose root is a LinearLayout, and
 * exposes five of its child views, including two RecyclerViews and an EmptyStateView, as final
 * fields. inflate creates the view tree and hands it to bind. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class FragmentBottomSheetSearchByImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final EmptyStateView layoutEmpty;

  @NonNull
  public final RecyclerView rvLoading;

  @NonNull
  public final RecyclerView rvProduct;

  public FragmentBottomSheetSearchByImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull FrameLayout layoutContainer,
      @NonNull EmptyStateView layoutEmpty, @NonNull RecyclerView rvLoading,
      @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutContainer = layoutContainer;
    this.layoutEmpty = layoutEmpty;
    this.rvLoading = rvLoading;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSearchByImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSearchByImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than the inflater, so attachToParent true
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_search_by_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSearchByImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before every lookup, so after a break it holds the failing id. If
    // layout_empty and rv_product are both absent, the error names layout_empty because it is
    // checked first.
    missingId: {
      id = R.ViewIds.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.ViewIds.layout_empty;
      EmptyStateView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.rv_loading;
      RecyclerView rvLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvLoading == null) {
        break missingId;
      }

      id = R.ViewIds.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups succeed. A root of another type
      // that has every child therefore fails here with ClassCastException instead of the
      // missing-view error.
      return new FragmentBottomSheetSearchByImageBinding((LinearLayout) rootView, imgClose,
          layoutContainer, layoutEmpty, rvLoading, rvProduct);
    }
    // Reached only through a break; getResourceName converts the int id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
