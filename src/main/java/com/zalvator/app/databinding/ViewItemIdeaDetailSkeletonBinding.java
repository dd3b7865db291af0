/*
 * Wraps the view_item_idea_detail_skeleton layout, whose ConstraintLayout root is the only view
 * exposed. bind searches for no children: it checks rootView for null and casts it, so
 * layoutMainProduct and rootView always refer to the same object.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvator.app.R;

public final class ViewItemIdeaDetailSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMainProduct;

  public ViewItemIdeaDetailSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMainProduct) {
    this.rootView = rootView;
    this.layoutMainProduct = layoutMainProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemIdeaDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemIdeaDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_idea_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemIdeaDetailSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutMainProduct is the root itself, so no child search runs and no missing-id error can
    // arise; a root that is not a ConstraintLayout fails here with a ClassCastException.
    ConstraintLayout layoutMainProduct = (ConstraintLayout) rootView;

    return new ViewItemIdeaDetailSkeletonBinding((ConstraintLayout) rootView, layoutMainProduct);
  }
}
