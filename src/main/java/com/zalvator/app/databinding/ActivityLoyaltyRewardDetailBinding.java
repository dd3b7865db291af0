/*
 * Holds typed references to the views of the loyalty reward detail layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout with one of the inflate
 * overloads, which pass the new root to bind, or call bind directly on a root that already exists.
 * bind looks up each required view by ID in a fixed order and turns the included content view into
 * its own nested binding. It then either builds an instance holding every reference or throws on
 * the first view it cannot find. Once built, the instance's references are final and are not
 * checked again.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextViewExtended;
import com.zalvator.designsystem.components.TopNavigationBar;

/**
 * Implements ViewBinding so that code working with any binding can get this layout's root through
 * getRoot.
 */
public final class ActivityLoyaltyRewardDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind casts to ConstraintLayout; getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarSeller;

  @NonNull
  public final MaterialButton btnRedeem;

  /**
   * Holds the nested binding for the included content layout rather than the include's raw view,
   * so the views inside that layout are reached through this object.
   */
  @NonNull
  public final ViewLoyaltyRewardDetailContentBinding includeContent;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout layoutCoordinate;

  @NonNull
  public final ConstraintLayout layoutHeaderDetail;

  @NonNull
  public final FrameLayout layoutLoadingSkeleton;

  @NonNull
  public final ConstraintLayout layoutLogo;

  @NonNull
  public final LinearLayoutCompat layoutYourPoint;

  @NonNull
  public final TopNavigationBar toolbar;

  @NonNull
  public final TextViewExtended tvYourPoint;

  @NonNull
  public final View viewBgStatusBar;

  @NonNull
  public final View viewDummy;

  @NonNull
  public final View viewDummyBgStatusBar;

  /**
   * Only assigns references and does no lookup or null check, so a caller using it directly must
   * supply the views that bind would otherwise find and verify.
   */
  public ActivityLoyaltyRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarSeller, @NonNull MaterialButton btnRedeem,
      @NonNull ViewLoyaltyRewardDetailContentBinding includeContent,
      @NonNull AppCompatImageView ivCover, @NonNull ShapeableImageView ivLogo,
      @NonNull ConstraintLayout layoutButton,
      @NonNull CollapsingToolbarLayout layoutCollapsingToolbar,
      @NonNull CoordinatorLayout layoutCoordinate, @NonNull ConstraintLayout layoutHeaderDetail,
      @NonNull FrameLayout layoutLoadingSkeleton, @NonNull ConstraintLayout layoutLogo,
      @NonNull LinearLayoutCompat layoutYourPoint, @NonNull TopNavigationBar toolbar,
      @NonNull TextViewExtended tvYourPoint, @NonNull View viewBgStatusBar,
      @NonNull View viewDummy, @NonNull View viewDummyBgStatusBar) {
    this.rootView = rootView;
    this.appBarSeller = appBarSeller;
    this.btnRedeem = btnRedeem;
    this.includeContent = includeContent;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.layoutButton = layoutButton;
    this.layoutCollapsingToolbar = layoutCollapsingToolbar;
    this.layoutCoordinate = layoutCoordinate;
    this.layoutHeaderDetail = layoutHeaderDetail;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.layoutLogo = layoutLogo;
    this.layoutYourPoint = layoutYourPoint;
    this.toolbar = toolbar;
    this.tvYourPoint = tvYourPoint;
    this.viewBgStatusBar = viewBgStatusBar;
    this.viewDummy = viewDummy;
    this.viewDummyBgStatusBar = viewDummyBgStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built from it, but attaching is
    // always left to the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_loyalty_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyRewardDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails the block is left with this
    // still set, so the error names exactly the view that was absent.
    int id;
    // Labeled block used as one shared exit: any missing view breaks out to the throw below
    // instead of each check building its own error.
    missingId: {
      id = R.ViewIds.app_bar_seller;
      AppBarLayout appBarSeller = ViewBindings.findChildViewById(rootView, id);
      if (appBarSeller == null) {
        break missingId;
      }

      id = R.ViewIds.btn_redeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.ViewIds.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining outer lookups, so a view missing inside
      // the included layout fails with that layout's own error before iv_cover or any later ID is
      // checked.
      ViewLoyaltyRewardDetailContentBinding binding_includeContent = ViewLoyaltyRewardDetailContentBinding.bind(includeContent);

      id = R.ViewIds.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_collapsing_toolbar;
      CollapsingToolbarLayout layoutCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsingToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.layout_coordinate;
      CoordinatorLayout layoutCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinate == null) {
        break missingId;
      }

      id = R.ViewIds.layout_header_detail;
      ConstraintLayout layoutHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderDetail == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading_skeleton;
      FrameLayout layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_logo;
      ConstraintLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_your_point;
      LinearLayoutCompat layoutYourPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourPoint == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      TopNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_your_point;
      TextViewExtended tvYourPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPoint == null) {
        break missingId;
      }

      id = R.ViewIds.view_bg_status_bar;
      View viewBgStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBgStatusBar == null) {
        break missingId;
      }

      id = R.ViewIds.view_dummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      id = R.ViewIds.view_dummy_bg_status_bar;
      View viewDummyBgStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewDummyBgStatusBar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLoyaltyRewardDetailBinding((ConstraintLayout) rootView, appBarSeller,
          btnRedeem, binding_includeContent, ivCover, ivLogo, layoutButton,
          layoutCollapsingToolbar, layoutCoordinate, layoutHeaderDetail, layoutLoadingSkeleton,
          layoutLogo, layoutYourPoint, toolbar, tvYourPoint, viewBgStatusBar, viewDummy,
          viewDummyBgStatusBar);
    }
    // Turns the failed ID into its full resource name; for example, if btn_redeem is absent, id
    // still holds R.ViewIds.btn_redeem from its last assignment and the message ends with that
    // view's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
