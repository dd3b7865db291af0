/*
 * Holds typed references to the views of the loyalty reward detail skeleton layout: the cover
 * image, the logo, the header containers, the toolbar and viewDummy. inflate loads the layout and
 * passes its root to bind, which checks seven IDs in order and builds the instance only when all
 * of them are found. The first absent ID ends the lookup with an exception that names it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TopNavigationBar;

public final class ActivityLoyaltyRewardDetailSkeletonBinding implements ViewBinding {
  /**
   * The same object getRoot returns; the binding keeps no other state besides the final view
   * references.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutHeaderDetail;

  @NonNull
  public final ConstraintLayout layoutLogo;

  @NonNull
  public final TopNavigationBar toolbar;

  @NonNull
  public final View viewDummy;

  /**
   * Plain assignment with no validation; bind is where the presence of each view is checked.
   */
  public ActivityLoyaltyRewardDetailSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCover, @NonNull ShapeableImageView ivLogo,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutHeaderDetail,
      @NonNull ConstraintLayout layoutLogo, @NonNull TopNavigationBar toolbar,
      @NonNull View viewDummy) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.ivLogo = ivLogo;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderDetail = layoutHeaderDetail;
    this.layoutLogo = layoutLogo;
    this.toolbar = toolbar;
    this.viewDummy = viewDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyRewardDetailSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyRewardDetailSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true, the addView below does the
    // attaching, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_loyalty_reward_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyRewardDetailSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding the failed ID; the block can
    // only be left through a break, because it ends in a return.
    missingId: {
      id = R.ViewIds.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.ViewIds.layout_header_detail;
      ConstraintLayout layoutHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderDetail == null) {
        break missingId;
      }

      id = R.ViewIds.layout_logo;
      ConstraintLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      TopNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.view_dummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      // All seven views were found; the cast throws ClassCastException if the skeleton layout's
      // root is not a ConstraintLayout.
      return new ActivityLoyaltyRewardDetailSkeletonBinding((ConstraintLayout) rootView, imgCover,
          ivLogo, layoutHeader, layoutHeaderDetail, layoutLogo, toolbar, viewDummy);
    }
    // Example: if layout_header is missing, the first two lookups succeed, id is left as
    // R.ViewIds.layout_header, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
