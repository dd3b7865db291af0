/*
 * Binds the product-list skeleton layout: `inflate` builds the tree, and `bind` looks up its three
 * child views by ID and passes them with the root to the constructor, which stores them. All three
 * children are held as plain `View`, so callers can only use `View`-level methods on them.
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

public final class ItemProductListSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewImage;

  @NonNull
  public final View viewTitleLine1;

  @NonNull
  public final View viewTitleLine2;

  public ItemProductListSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewImage, @NonNull View viewTitleLine1, @NonNull View viewTitleLine2) {
    this.rootView = rootView;
    this.viewImage = viewImage;
    this.viewTitleLine1 = viewTitleLine1;
    this.viewTitleLine2 = viewTitleLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so `bind` gets the layout's own root, while the parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_product_list_skeleton, parent, false);
    // The parent must be non-null when this flag is true, or `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent ID, which the code after the block reports by name.
    missingId: {
      id = R.id.view_image;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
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

      // The cast runs after all lookups, so a root that is not a `ConstraintLayout` throws
      // `ClassCastException` here, not the missing-ID error.
      return new ItemProductListSkeletonBinding((ConstraintLayout) rootView, viewImage,
          viewTitleLine1, viewTitleLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
