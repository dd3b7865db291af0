/*
 * Binds the fragment_product_detail layout to typed fields: a ConstraintLayout root holding a
 * RecyclerView and a ComposeView. Both inflate methods end in bind, which finds the two children
 * by id in order and throws, naming the first one that is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * A ComposeView, so this part of the screen is filled with Compose UI hosted inside the view
   * layout.
   */
  @NonNull
  public final ComposeView viewBottomSheet;

  public FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull ComposeView viewBottomSheet) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.viewBottomSheet = viewBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching is left to the check below, so the
    // layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // rv_product is looked up before view_bottom_sheet, so if both are missing the error names
    // rv_product. id keeps the failing value for the message below.
    missingId: {
      id = R.ViewIds.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.ViewIds.view_bottom_sheet;
      ComposeView viewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails
      // here.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, rvProduct,
          viewBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
