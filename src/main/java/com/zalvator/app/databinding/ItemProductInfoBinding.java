/*
 * Binds the product-info item layout to typed view references. `inflate` builds the view tree from
 * `R.layout.item_product_info`, then `bind` looks up each required child by ID and hands them all
 * to the constructor, which only stores them in public final fields. The lookups run in a fixed
 * order inside one labeled block. The first ID that finds nothing ends the block and raises a
 * `NullPointerException` naming that ID. The price-detail child is wrapped in its own
 * `ViewProductPriceDetailBinding`, so its inner views are reached through `layoutPriceDetail`
 * rather than through this class.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemProductInfoBinding implements ViewBinding {
  /**
   * The view `bind` received, cast to `LinearLayoutCompat`, and returned unchanged by `getRoot`.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBookmark;

  @NonNull
  public final ComposeView composeCalculatingDiscountedPrice;

  @NonNull
  public final ComposeView composeFinalPrice;

  @NonNull
  public final ComposeView composeLayoutAffiliateTag;

  @NonNull
  public final LinearLayoutCompat layoutBadge;

  @NonNull
  public final LinearLayoutCompat layoutInstallmentBadge;

  @NonNull
  public final LinearLayoutCompat layoutLoyaltyTag;

  @NonNull
  public final LinearLayoutCompat layoutParentPriceDetail;

  @NonNull
  public final LinearLayoutCompat layoutPrice;

  /**
   * Holds a nested binding, not a view: `bind` passes the view found under `layout_price_detail`
   * to `ViewProductPriceDetailBinding.bind` and keeps the result here.
   */
  @NonNull
  public final ViewProductPriceDetailBinding layoutPriceDetail;

  @NonNull
  public final ConstraintLayout layoutProductInfo;

  @NonNull
  public final LinearLayoutCompat layoutQuantitySold;

  @NonNull
  public final FrameLayout layoutRating;

  @NonNull
  public final HorizontalScrollView layoutTag;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvInstallmentBadge;

  @NonNull
  public final AppCompatTextView tvLoyaltyEarningPointOnSpending;

  @NonNull
  public final AppCompatTextView tvMatch;

  @NonNull
  public final AppCompatTextView tvNoSold;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceUnitSuffix;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvSku;

  @NonNull
  public final AppCompatTextView tvSkuTitle;

  @NonNull
  public final AppCompatTextView tvSoldTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Both pipe fields are typed as plain `View`, so only `View`-level methods such as visibility
   * are available on them without a cast.
   */
  @NonNull
  public final View vPipe;

  @NonNull
  public final View vPipe2;

  @NonNull
  public final ScaleRatingBar viewRating;

  public ItemProductInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBookmark,
      @NonNull ComposeView composeCalculatingDiscountedPrice,
      @NonNull ComposeView composeFinalPrice, @NonNull ComposeView composeLayoutAffiliateTag,
      @NonNull LinearLayoutCompat layoutBadge,
      @NonNull LinearLayoutCompat layoutInstallmentBadge,
      @NonNull LinearLayoutCompat layoutLoyaltyTag,
      @NonNull LinearLayoutCompat layoutParentPriceDetail, @NonNull LinearLayoutCompat layoutPrice,
      @NonNull ViewProductPriceDetailBinding layoutPriceDetail,
      @NonNull ConstraintLayout layoutProductInfo, @NonNull LinearLayoutCompat layoutQuantitySold,
      @NonNull FrameLayout layoutRating, @NonNull HorizontalScrollView layoutTag,
      @NonNull ConstraintLayout layoutTitle, @NonNull AppCompatTextView tvInstallmentBadge,
      @NonNull AppCompatTextView tvLoyaltyEarningPointOnSpending,
      @NonNull AppCompatTextView tvMatch, @NonNull AppCompatTextView tvNoSold,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceUnitSuffix, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvSku, @NonNull AppCompatTextView tvSkuTitle,
      @NonNull AppCompatTextView tvSoldTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View vPipe, @NonNull View vPipe2, @NonNull ScaleRatingBar viewRating) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.composeCalculatingDiscountedPrice = composeCalculatingDiscountedPrice;
    this.composeFinalPrice = composeFinalPrice;
    this.composeLayoutAffiliateTag = composeLayoutAffiliateTag;
    this.layoutBadge = layoutBadge;
    this.layoutInstallmentBadge = layoutInstallmentBadge;
    this.layoutLoyaltyTag = layoutLoyaltyTag;
    this.layoutParentPriceDetail = layoutParentPriceDetail;
    this.layoutPrice = layoutPrice;
    this.layoutPriceDetail = layoutPriceDetail;
    this.layoutProductInfo = layoutProductInfo;
    this.layoutQuantitySold = layoutQuantitySold;
    this.layoutRating = layoutRating;
    this.layoutTag = layoutTag;
    this.layoutTitle = layoutTitle;
    this.tvInstallmentBadge = tvInstallmentBadge;
    this.tvLoyaltyEarningPointOnSpending = tvLoyaltyEarningPointOnSpending;
    this.tvMatch = tvMatch;
    this.tvNoSold = tvNoSold;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnitSuffix = tvPriceUnitSuffix;
    this.tvRating = tvRating;
    this.tvSku = tvSku;
    this.tvSkuTitle = tvSkuTitle;
    this.tvSoldTitle = tvSoldTitle;
    this.tvTitle = tvTitle;
    this.vPipe = vPipe;
    this.vPipe2 = vPipe2;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Lets generic `ViewBinding` code reach the top view without knowing this layout's concrete
    // type.
    return rootView;
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add `getRoot()` itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so `bind` receives the
    // layout's own root; inflating with attach true would return the parent instead. Passing the
    // parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.item_product_info, parent, false);
    // The parent must be non-null when `attachToParent` is true, otherwise `addView` throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a failed lookup breaks out with `id` still set to
    // that ID, which the code after the block turns into the error message.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks past the return, so only the
    // first missing ID in this order is reported, even if later ones are absent too.
    missingId: {
      id = R.id.btn_bookmark;
      // Each lookup's result is cast to the local's declared type at this assignment, so a view of
      // another class under this ID fails with `ClassCastException` rather than with the
      // missing-ID message.
      AppCompatImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.compose_calculating_discounted_price;
      ComposeView composeCalculatingDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (composeCalculatingDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.compose_final_price;
      ComposeView composeFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (composeFinalPrice == null) {
        break missingId;
      }

      id = R.id.compose_layout_affiliate_tag;
      ComposeView composeLayoutAffiliateTag = ViewBindings.findChildViewById(rootView, id);
      if (composeLayoutAffiliateTag == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      LinearLayoutCompat layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layout_installment_badge;
      LinearLayoutCompat layoutInstallmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallmentBadge == null) {
        break missingId;
      }

      id = R.id.layout_loyalty_tag;
      LinearLayoutCompat layoutLoyaltyTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoyaltyTag == null) {
        break missingId;
      }

      id = R.id.layout_parent_price_detail;
      LinearLayoutCompat layoutParentPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentPriceDetail == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayoutCompat layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_detail;
      // Looked up as a plain `View` because it only feeds the nested bind below; if it is absent,
      // the break happens before the nested bind runs.
      View layoutPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceDetail == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates straight out, bypassing this method's
      // missing-ID message.
      ViewProductPriceDetailBinding binding_layoutPriceDetail = ViewProductPriceDetailBinding.bind(layoutPriceDetail);

      id = R.id.layout_product_info;
      ConstraintLayout layoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductInfo == null) {
        break missingId;
      }

      id = R.id.layout_quantity_sold;
      LinearLayoutCompat layoutQuantitySold = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantitySold == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      FrameLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      HorizontalScrollView layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_installment_badge;
      AppCompatTextView tvInstallmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentBadge == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_earning_point_on_spending;
      AppCompatTextView tvLoyaltyEarningPointOnSpending = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyEarningPointOnSpending == null) {
        break missingId;
      }

      id = R.id.tv_match;
      AppCompatTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_no_sold;
      AppCompatTextView tvNoSold = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSold == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit_suffix;
      AppCompatTextView tvPriceUnitSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnitSuffix == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      AppCompatTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_sku_title;
      AppCompatTextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      id = R.id.tv_sold_title;
      AppCompatTextView tvSoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_pipe;
      View vPipe = ViewBindings.findChildViewById(rootView, id);
      if (vPipe == null) {
        break missingId;
      }

      id = R.id.v_pipe_2;
      View vPipe2 = ViewBindings.findChildViewById(rootView, id);
      if (vPipe2 == null) {
        break missingId;
      }

      id = R.id.view_rating;
      ScaleRatingBar viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root that is not a
      // `LinearLayoutCompat` throws `ClassCastException` here. Arguments must follow the
      // constructor's parameter order exactly, since many share a type and a swap would compile
      // silently.
      return new ItemProductInfoBinding((LinearLayoutCompat) rootView, btnBookmark,
          composeCalculatingDiscountedPrice, composeFinalPrice, composeLayoutAffiliateTag,
          layoutBadge, layoutInstallmentBadge, layoutLoyaltyTag, layoutParentPriceDetail,
          layoutPrice, binding_layoutPriceDetail, layoutProductInfo, layoutQuantitySold,
          layoutRating, layoutTag, layoutTitle, tvInstallmentBadge, tvLoyaltyEarningPointOnSpending,
          tvMatch, tvNoSold, tvOriginalPrice, tvPrice, tvPriceUnitSuffix, tvRating, tvSku,
          tvSkuTitle, tvSoldTitle, tvTitle, vPipe, vPipe2, viewRating);
    }
    // Reached only through a break. `getResourceName` turns the numeric ID back into its full
    // `package:type/entry` name; for example, if every view up to `tv_no_sold` exists but
    // `tv_match` does not, `id` equals `R.id.tv_match` and the message ends with `id/tv_match`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
