/*
 * Binds the item_shop_by_category_skeleton layout: six child views, all held as plain View, plus
 * its ConstraintLayout root. inflate creates the tree and passes it to bind, which finds each
 * child by id and builds the binding only when none is missing. If one is missing, it throws with
 * that view's resource name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemShopByCategorySkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; none of the six
   * child lookups can fail a type cast, and only the root cast in bind can.
   */
  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewImage1;

  @NonNull
  public final View viewTitleLine1;

  @NonNull
  public final View viewTitleLine2;

  @NonNull
  public final View viewTitleLine3;

  @NonNull
  public final View viewTitleLine4;

  public ItemShopByCategorySkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewImage, @NonNull View viewImage1, @NonNull View viewTitleLine1,
      @NonNull View viewTitleLine2, @NonNull View viewTitleLine3, @NonNull View viewTitleLine4) {
    this.rootView = rootView;
    this.viewImage = viewImage;
    this.viewImage1 = viewImage1;
    this.viewTitleLine1 = viewTitleLine1;
    this.viewTitleLine2 = viewTitleLine2;
    this.viewTitleLine3 = viewTitleLine3;
    this.viewTitleLine4 = viewTitleLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopByCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is always inflated unattached and
   * added afterwards, so the binding wraps the new root rather than the parent.
   */
  @NonNull
  public static ItemShopByCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_by_category_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopByCategorySkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_image;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_image_1;
      View viewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage1 == null) {
        break missingId;
      }

      id = R.id.view_title_line_1;
      View viewTitleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine1 == null) {
        break missingId;
      }

      id = R.id.view_title_line_2;
      View viewTitleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine2 == null) {
        break missingId;
      }

      id = R.id.view_title_line_3;
      View viewTitleLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine3 == null) {
        break missingId;
      }

      id = R.id.view_title_line_4;
      View viewTitleLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine4 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all six lookups have succeeded.
      return new ItemShopByCategorySkeletonBinding((ConstraintLayout) rootView, viewImage,
          viewImage1, viewTitleLine1, viewTitleLine2, viewTitleLine3, viewTitleLine4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
