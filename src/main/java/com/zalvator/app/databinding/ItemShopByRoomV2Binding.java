/*
 * Binds the item_shop_by_room_v2 layout: a ShapeableImageView and two text views under a
 * ConstraintLayout root. Either inflate overload creates the tree and passes it to bind, which
 * checks img_product, tv_description and tv_title in that order and returns a binding only when
 * all three exist.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemShopByRoomV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stored as ShapeableImageView, so the view with id img_product must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public ItemShopByRoomV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgProduct, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopByRoomV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopByRoomV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added to parent only on request, so the binding wraps the
    // new root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_by_room_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopByRoomV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_product;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShopByRoomV2Binding((ConstraintLayout) rootView, imgProduct, tvDescription,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:id/entry
    // name, for example one ending in id/tv_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
