/*
 * Binds the fragment_bottom_sheet_similar_product layout, a LinearLayout root with a FrameLayout,
 * a RecyclerView and a plain View child, to final fields. Callers either inflate the layout, which
 * ends in bind, or call bind on an existing root. bind looks up the three children in order and
 * throws a NullPointerException naming the first id not found.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentBottomSheetSimilarProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Typed only as View, so a child of any view class carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  public FragmentBottomSheetSimilarProductBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutLoading, @NonNull RecyclerView rvProduct, @NonNull View view) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.rvProduct = rvProduct;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSimilarProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the root; the check below
    // does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_similar_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSimilarProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // After a break, id holds the last id tried, which is the one that was not found.
    missingId: {
      id = R.ViewIds.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.ViewIds.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentBottomSheetSimilarProductBinding((LinearLayout) rootView, layoutLoading,
          rvProduct, view);
    }
    // Builds the error text from the resource name. For example, it names layout_loading when that
    // child is absent, because layout_loading is checked first and stops the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
