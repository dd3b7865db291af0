/*
 * Binds the view_idea_board_detail_skeleton layout, exposing its ConstraintLayout root, a
 * LinearLayout title container and a banner view. Two of the exposed fields, rootView and
 * layoutMainProduct, refer to the same view. bind searches for only the title container and the
 * banner, and throws with the missing view's name when either is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewIdeaBoardDetailSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEtTitle;

  /**
   * Always the same object as rootView when the binding comes from bind, so changing one field's
   * view changes the other's.
   */
  @NonNull
  public final ConstraintLayout layoutMainProduct;

  @NonNull
  public final View viewBanner;

  public ViewIdeaBoardDetailSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutEtTitle, @NonNull ConstraintLayout layoutMainProduct,
      @NonNull View viewBanner) {
    this.rootView = rootView;
    this.layoutEtTitle = layoutEtTitle;
    this.layoutMainProduct = layoutMainProduct;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdeaBoardDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdeaBoardDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The view is added to parent afterwards, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_idea_board_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdeaBoardDetailSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first id checked. If the title container is absent, the exception names
      // layout_et_title and the banner is never searched.
      id = R.ViewIds.layout_et_title;
      LinearLayout layoutEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtTitle == null) {
        break missingId;
      }

      // The root view itself serves as the main product layout.
      ConstraintLayout layoutMainProduct = (ConstraintLayout) rootView;

      // layoutMainProduct needs no lookup and cannot fail, so id only ever holds layout_et_title
      // or view_banner when the exception is thrown.
      id = R.ViewIds.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutMainProduct, through separate
      // casts of the same object.
      return new ViewIdeaBoardDetailSkeletonBinding((ConstraintLayout) rootView, layoutEtTitle,
          layoutMainProduct, viewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
