/*
 * Inflates the product detail layout and holds a typed, non-null reference to each of its twenty
 * named child views plus the root, so callers reach views without doing their own lookups. Both
 * inflate overloads end in bind. bind resolves every id under the root, wraps the two toolbar
 * includes in nested ViewToolbarBinding objects, and builds the instance only when all lookups
 * succeed. A missing id stops the whole bind with a NullPointerException that names it, so no
 * partly filled binding is ever returned. The root must be a ConstraintLayout for the final cast
 * to succeed.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;
import com.zalvator.app.ui.product.detail.customviews.ActionProductView;

/**
 * Every field is final and set once by the constructor, normally reached through bind, so each
 * reference stays tied to the one view tree it was found in.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * is given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarDetail;

  @NonNull
  public final MaterialCardView cardViewFlashSale;

  @NonNull
  public final ComposeView composeFlashSale;

  @NonNull
  public final LinearLayoutCompat headerIndicator;

  /**
   * A nested binding for an included toolbar layout rather than a raw view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * A second binding of the same toolbar layout type, wrapping the distinct view found under
   * include_toolbar_scroll, so the two toolbars' children are kept apart.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbarScroll;

  @NonNull
  public final ImageView ivComparison;

  @NonNull
  public final ActionProductView layoutActionItem;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsing;

  @NonNull
  public final LinearLayout layoutComparisonBadge;

  @NonNull
  public final FrameLayout layoutComparisonBadgeWrapper;

  @NonNull
  public final FragmentContainerView layoutFragmentContainer;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final RecyclerView layoutLoadingSkeleton;

  @NonNull
  public final ProgressBar pbComparison;

  @NonNull
  public final RecyclerView rvAnchor;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AppCompatTextView tvComparisonBadgeTitle;

  @NonNull
  public final ComposeView viewEmptyState;

  public ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarDetail, @NonNull MaterialCardView cardViewFlashSale,
      @NonNull ComposeView composeFlashSale, @NonNull LinearLayoutCompat headerIndicator,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull ViewToolbarBinding includeToolbarScroll,
      @NonNull ImageView ivComparison, @NonNull ActionProductView layoutActionItem,
      @NonNull CollapsingToolbarLayout layoutCollapsing,
      @NonNull LinearLayout layoutComparisonBadge,
      @NonNull FrameLayout layoutComparisonBadgeWrapper,
      @NonNull FragmentContainerView layoutFragmentContainer, @NonNull FrameLayout layoutHeader,
      @NonNull ConstraintLayout layoutImage, @NonNull RecyclerView layoutLoadingSkeleton,
      @NonNull ProgressBar pbComparison, @NonNull RecyclerView rvAnchor,
      @NonNull RecyclerView rvImage, @NonNull AppCompatTextView tvComparisonBadgeTitle,
      @NonNull ComposeView viewEmptyState) {
    this.rootView = rootView;
    this.appBarDetail = appBarDetail;
    this.cardViewFlashSale = cardViewFlashSale;
    this.composeFlashSale = composeFlashSale;
    this.headerIndicator = headerIndicator;
    this.includeToolbar = includeToolbar;
    this.includeToolbarScroll = includeToolbarScroll;
    this.ivComparison = ivComparison;
    this.layoutActionItem = layoutActionItem;
    this.layoutCollapsing = layoutCollapsing;
    this.layoutComparisonBadge = layoutComparisonBadge;
    this.layoutComparisonBadgeWrapper = layoutComparisonBadgeWrapper;
    this.layoutFragmentContainer = layoutFragmentContainer;
    this.layoutHeader = layoutHeader;
    this.layoutImage = layoutImage;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.pbComparison = pbComparison;
    this.rvAnchor = rvAnchor;
    this.rvImage = rvImage;
    this.tvComparisonBadgeTitle = tvComparisonBadgeTitle;
    this.viewEmptyState = viewEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the returned root is the
    // layout's own top view and not the parent, while parent still supplies layout params; a true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after any attach, and in either case bind searches only under root.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is updated before each one, so when several views
      // are absent the error names the first in this order; for example, with app_bar_detail
      // present and card_view_flash_sale absent, the break leaves id at card_view_flash_sale and
      // the message ends with <package>:id/card_view_flash_sale.
      id = R.id.app_bar_detail;
      AppBarLayout appBarDetail = ViewBindings.findChildViewById(rootView, id);
      if (appBarDetail == null) {
        break missingId;
      }

      id = R.id.card_view_flash_sale;
      MaterialCardView cardViewFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFlashSale == null) {
        break missingId;
      }

      id = R.id.compose_flash_sale;
      ComposeView composeFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (composeFlashSale == null) {
        break missingId;
      }

      id = R.id.header_indicator;
      LinearLayoutCompat headerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicator == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // An include is found as a plain View and only then wrapped, so the null check above has to
      // come before this call.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.id.include_toolbar_scroll;
      View includeToolbarScroll = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarScroll == null) {
        break missingId;
      }
      // Same pattern as the first toolbar; the two includes use different ids, so each nested
      // binding wraps its own view.
      ViewToolbarBinding binding_includeToolbarScroll = ViewToolbarBinding.bind(includeToolbarScroll);

      id = R.id.iv_comparison;
      ImageView ivComparison = ViewBindings.findChildViewById(rootView, id);
      if (ivComparison == null) {
        break missingId;
      }

      id = R.id.layout_action_item;
      ActionProductView layoutActionItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionItem == null) {
        break missingId;
      }

      id = R.id.layout_collapsing;
      CollapsingToolbarLayout layoutCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsing == null) {
        break missingId;
      }

      id = R.id.layout_comparison_badge;
      LinearLayout layoutComparisonBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutComparisonBadge == null) {
        break missingId;
      }

      id = R.id.layout_comparison_badge_wrapper;
      FrameLayout layoutComparisonBadgeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutComparisonBadgeWrapper == null) {
        break missingId;
      }

      id = R.id.layout_fragment_container;
      FragmentContainerView layoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_image;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_loading_skeleton;
      RecyclerView layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.id.pb_comparison;
      ProgressBar pbComparison = ViewBindings.findChildViewById(rootView, id);
      if (pbComparison == null) {
        break missingId;
      }

      id = R.id.rv_anchor;
      RecyclerView rvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchor == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_comparison_badge_title;
      AppCompatTextView tvComparisonBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComparisonBadgeTitle == null) {
        break missingId;
      }

      id = R.id.view_empty_state;
      ComposeView viewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyState == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root cast throws ClassCastException
      // if bind is handed a view whose class is not ConstraintLayout.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, appBarDetail,
          cardViewFlashSale, composeFlashSale, headerIndicator, binding_includeToolbar,
          binding_includeToolbarScroll, ivComparison, layoutActionItem, layoutCollapsing,
          layoutComparisonBadge, layoutComparisonBadgeWrapper, layoutFragmentContainer, layoutHeader,
          layoutImage, layoutLoadingSkeleton, pbComparison, rvAnchor, rvImage,
          tvComparisonBadgeTitle, viewEmptyState);
    }
    // Reached only through a break, so id holds the id whose lookup failed; getResourceName turns
    // it into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
