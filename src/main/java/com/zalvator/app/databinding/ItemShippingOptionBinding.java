/*
 * Gives typed, direct access to nineteen child views of the item_shipping_option layout and to its
 * ConstraintLayout root, so callers can fill a row without repeated id lookups. Both inflate
 * overloads create the view tree from that layout and hand it to bind, and bind can also be called
 * on a root inflated elsewhere. bind looks up every child by id in a fixed order and builds the
 * binding only when all of them are present; otherwise it throws. Every field is final and set
 * once by the constructor, so a binding always points at one view tree.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemShippingOptionBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts the passed view to ConstraintLayout before storing it,
   * and getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFreeInstallation;

  @NonNull
  public final AppCompatImageView imgValueToMone;

  @NonNull
  public final LinearLayout layoutCarrier;

  @NonNull
  public final LinearLayout layoutConditions;

  @NonNull
  public final LinearLayout layoutDeliveryDate;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * Stored as FrameLayout: in bind the lookup result is cast to this type on assignment, so the
   * view with this id must be a FrameLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutPriceWrapper;

  @NonNull
  public final MaterialCardView layoutShopPromotion;

  @NonNull
  public final TextView tvCarrierName;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryFree;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFreeInstallation;

  @NonNull
  public final TextView tvGetBy;

  @NonNull
  public final TextView tvOptionType;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopPromotion;

  /**
   * Stores the given views as they are, with no lookup or null check of its own; bind is the path
   * that makes sure each argument is non-null and found below the same root.
   */
  public ItemShippingOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFreeInstallation, @NonNull AppCompatImageView imgValueToMone,
      @NonNull LinearLayout layoutCarrier, @NonNull LinearLayout layoutConditions,
      @NonNull LinearLayout layoutDeliveryDate, @NonNull LinearLayout layoutPrice,
      @NonNull FrameLayout layoutPriceWrapper, @NonNull MaterialCardView layoutShopPromotion,
      @NonNull TextView tvCarrierName, @NonNull TextView tvCurrencySymbol, @NonNull TextView tvDate,
      @NonNull TextView tvDeliveryFree, @NonNull TextView tvDescription,
      @NonNull TextView tvFreeInstallation, @NonNull TextView tvGetBy,
      @NonNull TextView tvOptionType, @NonNull TextView tvPlus, @NonNull TextView tvPrice,
      @NonNull TextView tvShopPromotion) {
    this.rootView = rootView;
    this.imgFreeInstallation = imgFreeInstallation;
    this.imgValueToMone = imgValueToMone;
    this.layoutCarrier = layoutCarrier;
    this.layoutConditions = layoutConditions;
    this.layoutDeliveryDate = layoutDeliveryDate;
    this.layoutPrice = layoutPrice;
    this.layoutPriceWrapper = layoutPriceWrapper;
    this.layoutShopPromotion = layoutShopPromotion;
    this.tvCarrierName = tvCarrierName;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvDate = tvDate;
    this.tvDeliveryFree = tvDeliveryFree;
    this.tvDescription = tvDescription;
    this.tvFreeInstallation = tvFreeInstallation;
    this.tvGetBy = tvGetBy;
    this.tvOptionType = tvOptionType;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvShopPromotion = tvShopPromotion;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get constraint-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and nothing is attached; the caller places the view itself.
   */
  @NonNull
  public static ItemShippingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets layout params built for it, and always inflates
   * unattached, then adds the root by hand when asked. The returned binding therefore wraps the
   * new root, whereas LayoutInflater.inflate with attach set would return the parent. A true
   * attachToParent needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ItemShippingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shipping_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children below rootView in field order and returns a binding only if every lookup
   * finds a view. For example, if tv_date is absent, the ten earlier lookups succeed, the eight
   * later ids are never tried, and the exception names tv_date.
   */
  @NonNull
  public static ItemShippingOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the successful path returns from inside the block, so reaching the code after it always
    // means a lookup came back null.
    missingId: {
      id = R.id.img_free_installation;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      AppCompatImageView imgFreeInstallation = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeInstallation == null) {
        break missingId;
      }

      id = R.id.img_value_to_mone;
      AppCompatImageView imgValueToMone = ViewBindings.findChildViewById(rootView, id);
      if (imgValueToMone == null) {
        break missingId;
      }

      id = R.id.layout_carrier;
      LinearLayout layoutCarrier = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrier == null) {
        break missingId;
      }

      id = R.id.layout_conditions;
      LinearLayout layoutConditions = ViewBindings.findChildViewById(rootView, id);
      if (layoutConditions == null) {
        break missingId;
      }

      id = R.id.layout_delivery_date;
      LinearLayout layoutDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryDate == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_wrapper;
      FrameLayout layoutPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceWrapper == null) {
        break missingId;
      }

      id = R.id.layout_shop_promotion;
      MaterialCardView layoutShopPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopPromotion == null) {
        break missingId;
      }

      id = R.id.tv_carrier_name;
      TextView tvCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierName == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_Free;
      TextView tvDeliveryFree = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFree == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_free_installation;
      TextView tvFreeInstallation = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeInstallation == null) {
        break missingId;
      }

      id = R.id.tv_get_by;
      TextView tvGetBy = ViewBindings.findChildViewById(rootView, id);
      if (tvGetBy == null) {
        break missingId;
      }

      id = R.id.tv_option_type;
      TextView tvOptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionType == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_promotion;
      TextView tvShopPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPromotion == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout
      // passes every lookup and then throws ClassCastException at this point.
      return new ItemShippingOptionBinding((ConstraintLayout) rootView, imgFreeInstallation,
          imgValueToMone, layoutCarrier, layoutConditions, layoutDeliveryDate, layoutPrice,
          layoutPriceWrapper, layoutShopPromotion, tvCarrierName, tvCurrencySymbol, tvDate,
          tvDeliveryFree, tvDescription, tvFreeInstallation, tvGetBy, tvOptionType, tvPlus,
          tvPrice, tvShopPromotion);
    }
    // Turns the numeric id back into a name of the form package:id/entry for the message, so the
    // report shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps every @NonNull field true for any binding that bind
    // produces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
