/*
 * Binds the fragment_bottom_sheet_similar_product_v2 layout, a LinearLayout root with an image
 * view and a RecyclerView, to final fields. inflate creates the tree and calls bind, which finds
 * both children by id and throws a NullPointerException naming the first one absent, so a returned
 * binding holds both views.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentBottomSheetSimilarProductV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvProduct;

  public FragmentBottomSheetSimilarProductV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSimilarProductV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSimilarProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching in this method's own addView call below; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_similar_product_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSimilarProductV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // img_close is tried first, so if both children are absent the exception reports img_close.
    missingId: {
      id = R.ViewIds.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.ViewIds.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups, so a wrong root type shows
      // up as ClassCastException.
      return new FragmentBottomSheetSimilarProductV2Binding((LinearLayout) rootView, imgClose,
          rvProduct);
    }
    // Reached only by a break, when id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
