/*
 * Binds the seller screen layout: a CoordinatorLayout root with an app bar and collapsing toolbar,
 * cover and profile images, rating and status views, a chat button, a tab strip with its
 * ViewPager2, and an EmptyStateView. inflate builds the tree and passes it to bind, which resolves
 * nineteen children in a fixed order. The first absent child ends the search and is reported by
 * resource name in a NullPointerException. Otherwise every found view, together with the cast
 * root, goes to the constructor.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Every field is final and set once in the constructor, and bind passes the found views in field
 * declaration order. Adding a view therefore means updating the field, the constructor parameters,
 * a lookup block and the constructor call together.
 */
public final class ActivitySellerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarSeller;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialCardView cardSellerDetail;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;

  @NonNull
  public final ConstraintLayout layoutPicture;

  /**
   * A custom view type from the app's own ui package. bind checks only that a view with this id
   * exists and can be cast to this class.
   */
  @NonNull
  public final EmptyStateView layoutRequireRefresh;

  @NonNull
  public final ConstraintLayout layoutSellerProduct;

  @NonNull
  public final ConstraintLayout layoutSellerProfileInfo;

  /**
   * Held as a ViewToolbarBinding, not a View. bind first finds the include root and then binds it,
   * so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final TabLayout tabLayoutSeller;

  @NonNull
  public final AppCompatTextView tvAllList;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A third-party rating bar, located and cast the same way as the platform widgets.
   */
  @NonNull
  public final ScaleRatingBar viewRating;

  /**
   * Typed only as View, so any widget class declared under this id is accepted.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager2 vpSeller;

  public ActivitySellerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarSeller, @NonNull MaterialButton btnChat,
      @NonNull MaterialCardView cardSellerDetail, @NonNull AppCompatImageView imgCover,
      @NonNull ShapeableImageView imgProfile,
      @NonNull CollapsingToolbarLayout layoutCollapsingToolbar,
      @NonNull ConstraintLayout layoutPicture, @NonNull EmptyStateView layoutRequireRefresh,
      @NonNull ConstraintLayout layoutSellerProduct,
      @NonNull ConstraintLayout layoutSellerProfileInfo, @NonNull ViewToolbarBinding layoutToolbar,
      @NonNull TabLayout tabLayoutSeller, @NonNull AppCompatTextView tvAllList,
      @NonNull AppCompatTextView tvRating, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle, @NonNull ScaleRatingBar viewRating,
      @NonNull View viewStatus, @NonNull ViewPager2 vpSeller) {
    this.rootView = rootView;
    this.appBarSeller = appBarSeller;
    this.btnChat = btnChat;
    this.cardSellerDetail = cardSellerDetail;
    this.imgCover = imgCover;
    this.imgProfile = imgProfile;
    this.layoutCollapsingToolbar = layoutCollapsingToolbar;
    this.layoutPicture = layoutPicture;
    this.layoutRequireRefresh = layoutRequireRefresh;
    this.layoutSellerProduct = layoutSellerProduct;
    this.layoutSellerProfileInfo = layoutSellerProfileInfo;
    this.layoutToolbar = layoutToolbar;
    this.tabLayoutSeller = tabLayoutSeller;
    this.tvAllList = tvAllList;
    this.tvRating = tvRating;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewRating = viewRating;
    this.viewStatus = viewStatus;
    this.vpSeller = vpSeller;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout parameters from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // the parent, which is the view bind expects. Any attaching happens afterwards.
    View root = inflater.inflate(R.layout.activity_seller, parent, false);
    if (attachToParent) {
      // parent is used directly here, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The labelled block is left by break as soon as one
    // lookup returns null, and the code after the block reads id to build the error message.
    int id;
    missingId: {
      id = R.ViewIds.app_bar_seller;
      // Lookups run in declaration order and the first failure exits. If app_bar_seller and
      // btn_chat were both absent, only app_bar_seller would be reported.
      AppBarLayout appBarSeller = ViewBindings.findChildViewById(rootView, id);
      if (appBarSeller == null) {
        break missingId;
      }

      id = R.ViewIds.btn_chat;
      MaterialButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.ViewIds.card_seller_detail;
      MaterialCardView cardSellerDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardSellerDetail == null) {
        break missingId;
      }

      id = R.ViewIds.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.ViewIds.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.ViewIds.layout_collapsing_toolbar;
      CollapsingToolbarLayout layoutCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsingToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.layout_picture;
      ConstraintLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.ViewIds.layout_require_refresh;
      EmptyStateView layoutRequireRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequireRefresh == null) {
        break missingId;
      }

      id = R.ViewIds.layout_seller_product;
      ConstraintLayout layoutSellerProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerProduct == null) {
        break missingId;
      }

      id = R.ViewIds.layout_seller_profile_info;
      ConstraintLayout layoutSellerProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerProfileInfo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      // Fetched as a plain View because the include root is wrapped by ViewToolbarBinding.bind
      // instead of being stored directly.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a failure thrown from it
      // surfaces before any later id is checked.
      ViewToolbarBinding binding_layoutToolbar = ViewToolbarBinding.bind(layoutToolbar);

      id = R.ViewIds.tab_layout_seller;
      TabLayout tabLayoutSeller = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSeller == null) {
        break missingId;
      }

      id = R.ViewIds.tv_all_list;
      AppCompatTextView tvAllList = ViewBindings.findChildViewById(rootView, id);
      if (tvAllList == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.ViewIds.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_rating;
      ScaleRatingBar viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      id = R.ViewIds.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.ViewIds.vp_seller;
      ViewPager2 vpSeller = ViewBindings.findChildViewById(rootView, id);
      if (vpSeller == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast assumes activity_seller's
      // top-level view is a CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivitySellerBinding((CoordinatorLayout) rootView, appBarSeller, btnChat,
          cardSellerDetail, imgCover, imgProfile, layoutCollapsingToolbar, layoutPicture,
          layoutRequireRefresh, layoutSellerProduct, layoutSellerProfileInfo, binding_layoutToolbar,
          tabLayoutSeller, tvAllList, tvRating, tvStatus, tvTitle, viewRating, viewStatus, vpSeller);
    }
    // getResourceName turns the stored int id into its package-qualified resource name, so the
    // message names the missing view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
