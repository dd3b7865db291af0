/*
 * Holds typed references to the views of the fragment_profile layout, so callers don't repeat view
 * lookups. Callers get an instance from inflate, which inflates the layout and hands its root to
 * bind, or they call bind directly on a root that is already inflated. bind looks up each of the
 * 27 child views by ID in a fixed order and stops at the first one that is absent, so every field
 * of a returned instance is non-null. The class keeps no other state, and getRoot hands back the
 * layout's root as a LinearLayoutCompat.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.zalvator.app.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this layout's view types.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to LinearLayoutCompat, so the
   * layout's top element must be of that type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarSeller;

  @NonNull
  public final MaterialButton btnLoginRequire;

  @NonNull
  public final MaterialButton btnMyUgcPost;

  /**
   * A ComposeView hosts Compose content inside this View hierarchy; this class only keeps the
   * reference and sets no content on it.
   */
  @NonNull
  public final ComposeView composeNnClubProfile;

  @NonNull
  public final ComposeView composeProductReview;

  @NonNull
  public final ShapeableImageView imgMenu;

  @NonNull
  public final ShapeableImageView imgSettings;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout layoutCoordinate;

  @NonNull
  public final LinearLayout layoutZalvatorClubPersonalization;

  @NonNull
  public final LinearLayoutCompat layoutPoint;

  @NonNull
  public final FrameLayout layoutStyle;

  @NonNull
  public final FrameLayout layoutTier;

  @NonNull
  public final ConstraintLayout layoutUserProfile;

  @NonNull
  public final NestedScrollView nsvProfile;

  /**
   * This class sets no adapter on the list; it only exposes the view.
   */
  @NonNull
  public final RecyclerView rvOrderStatus;

  @NonNull
  public final TabLayout tabLayoutProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyStyle;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvStyle;

  @NonNull
  public final AppCompatTextView tvTier;

  @NonNull
  public final AppCompatTextView tvViewAll;

  @NonNull
  public final ComposeView viewZalvatorClubPersonalization;

  /**
   * This class does not connect the pager to tabLayoutProfile; it stores both independently.
   */
  @NonNull
  public final ViewPager2 vpProfile;

  /**
   * Stores the given views as they are, without checking them. bind is the path that guarantees
   * each argument was found, so direct callers must pass views taken from one inflated layout.
   */
  public FragmentProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarSeller, @NonNull MaterialButton btnLoginRequire,
      @NonNull MaterialButton btnMyUgcPost, @NonNull ComposeView composeNnClubProfile,
      @NonNull ComposeView composeProductReview, @NonNull ShapeableImageView imgMenu,
      @NonNull ShapeableImageView imgSettings, @NonNull ShapeableImageView ivProfile,
      @NonNull CollapsingToolbarLayout layoutCollapsingToolbar,
      @NonNull CoordinatorLayout layoutCoordinate,
      @NonNull LinearLayout layoutZalvatorClubPersonalization, @NonNull LinearLayoutCompat layoutPoint,
      @NonNull FrameLayout layoutStyle, @NonNull FrameLayout layoutTier,
      @NonNull ConstraintLayout layoutUserProfile, @NonNull NestedScrollView nsvProfile,
      @NonNull RecyclerView rvOrderStatus,
      @NonNull TabLayout tabLayoutProfile, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvEmptyStyle, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvProfileName, @NonNull AppCompatTextView tvStyle,
      @NonNull AppCompatTextView tvTier, @NonNull AppCompatTextView tvViewAll,
      @NonNull ComposeView viewZalvatorClubPersonalization, @NonNull ViewPager2 vpProfile) {
    this.rootView = rootView;
    this.appBarSeller = appBarSeller;
    this.btnLoginRequire = btnLoginRequire;
    this.btnMyUgcPost = btnMyUgcPost;
    this.composeNnClubProfile = composeNnClubProfile;
    this.composeProductReview = composeProductReview;
    this.imgMenu = imgMenu;
    this.imgSettings = imgSettings;
    this.ivProfile = ivProfile;
    this.layoutCollapsingToolbar = layoutCollapsingToolbar;
    this.layoutCoordinate = layoutCoordinate;
    this.layoutZalvatorClubPersonalization = layoutZalvatorClubPersonalization;
    this.layoutPoint = layoutPoint;
    this.layoutStyle = layoutStyle;
    this.layoutTier = layoutTier;
    this.layoutUserProfile = layoutUserProfile;
    this.nsvProfile = nsvProfile;
    this.rvOrderStatus = rvOrderStatus;
    this.tabLayoutProfile = tabLayoutProfile;
    this.toolbar = toolbar;
    this.tvEmptyStyle = tvEmptyStyle;
    this.tvPoint = tvPoint;
    this.tvProfileName = tvProfileName;
    this.tvStyle = tvStyle;
    this.tvTier = tvTier;
    this.tvViewAll = tvViewAll;
    this.viewZalvatorClubPersonalization = viewZalvatorClubPersonalization;
    this.vpProfile = vpProfile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returning LinearLayoutCompat is a covariant override of ViewBinding's View-typed getRoot, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params. attachToRoot stays false
    // because a true value would make inflate return parent instead of the layout's own root, and
    // bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the layout's top view.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these IDs, including one inflated elsewhere; the
   * lookups search below rootView.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: any lookup that comes back null breaks out to the throw below, and only a
    // full pass reaches the return, so a partly filled binding is never built.
    missingId: {
      // id is assigned before each lookup, in this fixed order, so the error names the first
      // absent view. For example, if app_bar_seller is found but btn_login_require is not, id
      // still holds btn_login_require's value when the block is left.
      id = R.ViewIds.app_bar_seller;
      // The lookup's return type is inferred from the variable. A view with the right ID but a
      // different class fails with ClassCastException here rather than taking the null path.
      AppBarLayout appBarSeller = ViewBindings.findChildViewById(rootView, id);
      if (appBarSeller == null) {
        break missingId;
      }

      id = R.ViewIds.btn_login_require;
      MaterialButton btnLoginRequire = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginRequire == null) {
        break missingId;
      }

      id = R.ViewIds.btn_my_ugc_post;
      MaterialButton btnMyUgcPost = ViewBindings.findChildViewById(rootView, id);
      if (btnMyUgcPost == null) {
        break missingId;
      }

      id = R.ViewIds.compose_nn_club_profile;
      ComposeView composeNnClubProfile = ViewBindings.findChildViewById(rootView, id);
      if (composeNnClubProfile == null) {
        break missingId;
      }

      id = R.ViewIds.compose_product_review;
      ComposeView composeProductReview = ViewBindings.findChildViewById(rootView, id);
      if (composeProductReview == null) {
        break missingId;
      }

      id = R.ViewIds.img_menu;
      ShapeableImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.ViewIds.img_settings;
      ShapeableImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.ViewIds.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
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

      id = R.ViewIds.layout_zalvator_club_personalization;
      LinearLayout layoutZalvatorClubPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (layoutZalvatorClubPersonalization == null) {
        break missingId;
      }

      id = R.ViewIds.layout_point;
      LinearLayoutCompat layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.ViewIds.layout_style;
      FrameLayout layoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyle == null) {
        break missingId;
      }

      id = R.ViewIds.layout_tier;
      FrameLayout layoutTier = ViewBindings.findChildViewById(rootView, id);
      if (layoutTier == null) {
        break missingId;
      }

      id = R.ViewIds.layout_user_profile;
      ConstraintLayout layoutUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserProfile == null) {
        break missingId;
      }

      id = R.ViewIds.nsv_profile;
      NestedScrollView nsvProfile = ViewBindings.findChildViewById(rootView, id);
      if (nsvProfile == null) {
        break missingId;
      }

      id = R.ViewIds.rv_order_status;
      RecyclerView rvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStatus == null) {
        break missingId;
      }

      // This ID is written in camelCase, like vpProfile below, so renaming it in the layout means
      // changing this reference to match.
      id = R.ViewIds.tabLayoutProfile;
      TabLayout tabLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutProfile == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_empty_style;
      AppCompatTextView tvEmptyStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStyle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_point;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.ViewIds.tv_profile_name;
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_style;
      AppCompatTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tier;
      AppCompatTextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.ViewIds.tv_view_all;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.ViewIds.view_zalvator_club_personalization;
      ComposeView viewZalvatorClubPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (viewZalvatorClubPersonalization == null) {
        break missingId;
      }

      id = R.ViewIds.vpProfile;
      ViewPager2 vpProfile = ViewBindings.findChildViewById(rootView, id);
      if (vpProfile == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayoutCompat, after every lookup has already run.
      return new FragmentProfileBinding((LinearLayoutCompat) rootView, appBarSeller,
          btnLoginRequire, btnMyUgcPost, composeNnClubProfile, composeProductReview, imgMenu,
          imgSettings, ivProfile, layoutCollapsingToolbar, layoutCoordinate,
          layoutZalvatorClubPersonalization, layoutPoint, layoutStyle, layoutTier, layoutUserProfile,
          nsvProfile, rvOrderStatus, tabLayoutProfile, toolbar, tvEmptyStyle, tvPoint, tvProfileName, tvStyle,
          tvTier, tvViewAll, viewZalvatorClubPersonalization, vpProfile);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods either yield a full
    // binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
