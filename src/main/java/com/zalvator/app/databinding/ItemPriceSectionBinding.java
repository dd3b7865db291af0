/*
 * Binds the views of the item_price_section layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed order and hands the three included sub-layouts to
 * their own binding classes. It builds the object only when all lookups succeed; the first absent
 * view stops the walk and is reported by its resource name. All fields are final, so the view
 * references never change after construction.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

/**
 * Holds one reference per required view, plus the root; the root layout itself doubles as
 * layoutContainer, so no child lookup is done for it.
 */
public final class ItemPriceSectionBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns; bind casts it to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFreeSample;

  /**
   * ComposeView lets callers place Compose content inside this View-based layout; bind only
   * locates it and sets nothing on it.
   */
  @NonNull
  public final ComposeView composeSumFinalPrice;

  /**
   * Wraps the include's root in its own binding; it shares its type with
   * includeInstallationSetupFee, but each is bound from its own include id.
   */
  @NonNull
  public final ViewSectionInstallationBinding includeInstallationPriceCost;

  @NonNull
  public final ViewSectionInstallationBinding includeInstallationSetupFee;

  /**
   * Nested binding for the quantity box include, built by ViewQuantityBoxBinding.bind from the
   * include's root view.
   */
  @NonNull
  public final ViewQuantityBoxBinding includeQuantity;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatImageView ivStockRemaining;

  @NonNull
  public final MaterialCardView layoutBadgeNew;

  @NonNull
  public final MaterialCardView layoutBorder;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  /**
   * Same object as rootView: bind assigns it by casting the root, because the child lookup used
   * for the other fields does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutDelivery;

  @NonNull
  public final ConstraintLayout layoutDisplayDelivery;

  @NonNull
  public final ConstraintLayout layoutInstallation;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutSectionAddQuantity;

  @NonNull
  public final ConstraintLayout layoutSectionInformation;

  @NonNull
  public final LinearLayoutCompat layoutServiceBookingSoonestAvailable;

  @NonNull
  public final ConstraintLayout layoutShippingLocation;

  @NonNull
  public final ConstraintLayout layoutStockRemaining;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvCurrencySymbol;

  @NonNull
  public final AppCompatTextView tvDeliveryFree;

  @NonNull
  public final AppCompatTextView tvDeliveryName;

  @NonNull
  public final AppCompatTextView tvDeliveryPrice;

  @NonNull
  public final AppCompatTextView tvEditLocation;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvPiecePerUnit;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvShipping;

  @NonNull
  public final AppCompatTextView tvSoonestServiceDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStockRemaining;

  @NonNull
  public final View viewDivider;

  /**
   * Only stores the references and performs no null or type checks, so callers that build it
   * directly must supply views from the matching layout themselves; bind is the path that checks
   * each one.
   */
  public ItemPriceSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFreeSample, @NonNull ComposeView composeSumFinalPrice,
      @NonNull ViewSectionInstallationBinding includeInstallationPriceCost,
      @NonNull ViewSectionInstallationBinding includeInstallationSetupFee,
      @NonNull ViewQuantityBoxBinding includeQuantity, @NonNull AppCompatImageView ivPlus,
      @NonNull AppCompatImageView ivStockRemaining, @NonNull MaterialCardView layoutBadgeNew,
      @NonNull MaterialCardView layoutBorder, @NonNull LinearLayoutCompat layoutButton,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout layoutDelivery,
      @NonNull ConstraintLayout layoutDisplayDelivery,
      @NonNull ConstraintLayout layoutInstallation, @NonNull ConstraintLayout layoutPrice,
      @NonNull ConstraintLayout layoutSectionAddQuantity,
      @NonNull ConstraintLayout layoutSectionInformation,
      @NonNull LinearLayoutCompat layoutServiceBookingSoonestAvailable,
      @NonNull ConstraintLayout layoutShippingLocation,
      @NonNull ConstraintLayout layoutStockRemaining, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvCurrencySymbol, @NonNull AppCompatTextView tvDeliveryFree,
      @NonNull AppCompatTextView tvDeliveryName, @NonNull AppCompatTextView tvDeliveryPrice,
      @NonNull AppCompatTextView tvEditLocation, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvOriginal,
      @NonNull AppCompatTextView tvPiecePerUnit, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvShipping, @NonNull AppCompatTextView tvSoonestServiceDate,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStockRemaining,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnFreeSample = btnFreeSample;
    this.composeSumFinalPrice = composeSumFinalPrice;
    this.includeInstallationPriceCost = includeInstallationPriceCost;
    this.includeInstallationSetupFee = includeInstallationSetupFee;
    this.includeQuantity = includeQuantity;
    this.ivPlus = ivPlus;
    this.ivStockRemaining = ivStockRemaining;
    this.layoutBadgeNew = layoutBadgeNew;
    this.layoutBorder = layoutBorder;
    this.layoutButton = layoutButton;
    this.layoutContainer = layoutContainer;
    this.layoutDelivery = layoutDelivery;
    this.layoutDisplayDelivery = layoutDisplayDelivery;
    this.layoutInstallation = layoutInstallation;
    this.layoutPrice = layoutPrice;
    this.layoutSectionAddQuantity = layoutSectionAddQuantity;
    this.layoutSectionInformation = layoutSectionInformation;
    this.layoutServiceBookingSoonestAvailable = layoutServiceBookingSoonestAvailable;
    this.layoutShippingLocation = layoutShippingLocation;
    this.layoutStockRemaining = layoutStockRemaining;
    this.tvCurrency = tvCurrency;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvDeliveryFree = tvDeliveryFree;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvEditLocation = tvEditLocation;
    this.tvError = tvError;
    this.tvLocation = tvLocation;
    this.tvOriginal = tvOriginal;
    this.tvPiecePerUnit = tvPiecePerUnit;
    this.tvPrice = tvPrice;
    this.tvShipping = tvShipping;
    this.tvSoonestServiceDate = tvSoonestServiceDate;
    this.tvStatus = tvStatus;
    this.tvStockRemaining = tvStockRemaining;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the outermost view of the item, the one a caller adds to a parent or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout params from a parent and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ItemPriceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; the caller decides whether the new root joins
   * parent.
   */
  @NonNull
  public static ItemPriceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving the add to the explicit step below, so the view
    // returned here is always the item's own root rather than parent.
    View root = inflater.inflate(R.layout.item_price_section, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the view is already in the parent during the lookups; a
    // missing view then throws with the root left attached.
    return bind(root);
  }

  /**
   * Checks the required children one by one in field order and returns a binding only if all of
   * them exist; the field types come from the declarations, so a view of the wrong class fails
   * with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ItemPriceSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId jumps past the return straight to the error path; the block ends in a
    // return, so falling through to the throw happens only after a failed lookup.
    missingId: {
      id = R.id.btn_free_sample;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      MaterialButton btnFreeSample = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeSample == null) {
        break missingId;
      }

      id = R.id.compose_sum_final_price;
      ComposeView composeSumFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (composeSumFinalPrice == null) {
        break missingId;
      }

      id = R.id.include_installation_price_cost;
      // Only the include's root is checked here; the views inside it are resolved by
      // ViewSectionInstallationBinding.bind on the next step.
      View includeInstallationPriceCost = ViewBindings.findChildViewById(rootView, id);
      if (includeInstallationPriceCost == null) {
        break missingId;
      }
      ViewSectionInstallationBinding binding_includeInstallationPriceCost = ViewSectionInstallationBinding.bind(includeInstallationPriceCost);

      id = R.id.include_installation_setup_fee;
      View includeInstallationSetupFee = ViewBindings.findChildViewById(rootView, id);
      if (includeInstallationSetupFee == null) {
        break missingId;
      }
      // A second, independent binding of the same type, rooted at the setup-fee include rather
      // than the price-cost one.
      ViewSectionInstallationBinding binding_includeInstallationSetupFee = ViewSectionInstallationBinding.bind(includeInstallationSetupFee);

      id = R.id.include_quantity;
      View includeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (includeQuantity == null) {
        break missingId;
      }
      ViewQuantityBoxBinding binding_includeQuantity = ViewQuantityBoxBinding.bind(includeQuantity);

      id = R.id.iv_plus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_stock_remaining;
      AppCompatImageView ivStockRemaining = ViewBindings.findChildViewById(rootView, id);
      if (ivStockRemaining == null) {
        break missingId;
      }

      id = R.id.layout_badge_new;
      MaterialCardView layoutBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgeNew == null) {
        break missingId;
      }

      id = R.id.layout_border;
      MaterialCardView layoutBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorder == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayoutCompat layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // No lookup and no null check: the root was passed in non-null, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_delivery;
      ConstraintLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_display_delivery;
      ConstraintLayout layoutDisplayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplayDelivery == null) {
        break missingId;
      }

      id = R.id.layout_installation;
      ConstraintLayout layoutInstallation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallation == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_section_add_quantity;
      ConstraintLayout layoutSectionAddQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionAddQuantity == null) {
        break missingId;
      }

      id = R.id.layout_section_information;
      ConstraintLayout layoutSectionInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionInformation == null) {
        break missingId;
      }

      id = R.id.layout_service_booking_soonest_available;
      LinearLayoutCompat layoutServiceBookingSoonestAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceBookingSoonestAvailable == null) {
        break missingId;
      }

      id = R.id.layout_shipping_location;
      ConstraintLayout layoutShippingLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingLocation == null) {
        break missingId;
      }

      id = R.id.layout_stock_remaining;
      ConstraintLayout layoutStockRemaining = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockRemaining == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      AppCompatTextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      // Resource ids are matched exactly, so this mixed-case name has to stay in step with the
      // layout file.
      id = R.id.tv_delivery_Free;
      AppCompatTextView tvDeliveryFree = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFree == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      AppCompatTextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      AppCompatTextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_edit_location;
      AppCompatTextView tvEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLocation == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_original;
      AppCompatTextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_piece_per_unit;
      AppCompatTextView tvPiecePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPiecePerUnit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipping;
      AppCompatTextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      // Same rule for this camel-case id: renaming it in the layout requires renaming it here.
      id = R.id.tvSoonestServiceDate;
      AppCompatTextView tvSoonestServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSoonestServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_remaining;
      AppCompatTextView tvStockRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRemaining == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null; rootView is cast
      // once more for the constructor, giving the same object as layoutContainer.
      return new ItemPriceSectionBinding((ConstraintLayout) rootView, btnFreeSample,
          composeSumFinalPrice, binding_includeInstallationPriceCost,
          binding_includeInstallationSetupFee, binding_includeQuantity, ivPlus, ivStockRemaining,
          layoutBadgeNew, layoutBorder, layoutButton, layoutContainer, layoutDelivery,
          layoutDisplayDelivery, layoutInstallation, layoutPrice, layoutSectionAddQuantity,
          layoutSectionInformation, layoutServiceBookingSoonestAvailable, layoutShippingLocation,
          layoutStockRemaining, tvCurrency, tvCurrencySymbol, tvDeliveryFree, tvDeliveryName,
          tvDeliveryPrice, tvEditLocation, tvError, tvLocation, tvOriginal, tvPiecePerUnit,
          tvPrice, tvShipping, tvSoonestServiceDate, tvStatus, tvStockRemaining, viewDivider);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form that
    // Resources uses, ending in id/tv_price when the price text was the one missing, so the
    // message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException, so callers catching it see which view was missing only in the
    // message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
