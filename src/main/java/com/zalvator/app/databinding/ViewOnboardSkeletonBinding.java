/*
 * Binds the view_onboard_skeleton layout, whose placeholder children are mostly exposed as plain
 * View rather than as a more specific widget type. Callers inflate it through either inflate
 * overload or pass an inflated root to bind, which looks up four children in a fixed order and
 * throws NullPointerException naming the first one it cannot find. layoutMainProduct needs no
 * lookup and is the root itself.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewOnboardSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, like tvSubtitle and tvTitle, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View btSearchStyle;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Same object as rootView; both come from casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout layoutMainProduct;

  @NonNull
  public final View tvSubtitle;

  @NonNull
  public final View tvTitle;

  public ViewOnboardSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btSearchStyle, @NonNull AppCompatImageView ivLogo,
      @NonNull ConstraintLayout layoutMainProduct, @NonNull View tvSubtitle, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.btSearchStyle = btSearchStyle;
    this.ivLogo = ivLogo;
    this.layoutMainProduct = layoutMainProduct;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_onboard_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardSkeletonBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the exception after the labeled block can name it.
    int id;
    missingId: {
      id = R.ViewIds.bt_search_style;
      View btSearchStyle = ViewBindings.findChildViewById(rootView, id);
      if (btSearchStyle == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast runs after bt_search_style and iv_logo are found but before tv_subtitle and
      // tv_title are checked, so a root that is not a ConstraintLayout throws ClassCastException
      // here even if later children are missing.
      ConstraintLayout layoutMainProduct = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_subtitle;
      View tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewOnboardSkeletonBinding((ConstraintLayout) rootView, btSearchStyle, ivLogo,
          layoutMainProduct, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
