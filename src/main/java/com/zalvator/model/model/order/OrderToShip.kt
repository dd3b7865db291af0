/*
 * Gives each not-yet-shipped order state its labels, icons and colours in layers. The sealed base
 * supplies the shared header, seller and shipping texts and icons, plus the default colour pair.
 * Four abstract families override status(optionType) and icon(optionType) by delivery method, and
 * PickUp also overrides the colours. Each concrete class returns only its own fixed status string,
 * so a placed class and its packing twin differ in nothing but that string.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvator.model.R
import kotlinx.parcelize.Parcelize

/**
 * States of an order the seller has not shipped yet, placed or packing, split by delivery method
 * and by made-to-order items. Pickup states use the green colour pair of the pickup states in
 * OrderToReceive, the others its blue pair.
 */
sealed class OrderToShip : OrderState, Parcelable {

    /**
     * Only MtoFleet overrides this; every other state shows the prepare-to-ship text, the same
     * resource as nameHeader and topicSeller.
     */
    override fun statusName() = R.string.order_status_prepare_to_ship

    override fun name() = R.string.my_order_to_ship_title

    /**
     * canRetryPay is ignored here and in iconHeader, so the header does not change with it.
     */
    override fun nameHeader(canRetryPay: Boolean?) = R.string.order_status_prepare_to_ship

    override fun iconHeader(canRetryPay: Boolean?) = R.drawable.ic_prepare_to_ship

    override fun topicSeller() = R.string.order_status_prepare_to_ship

    override fun iconShipping() = R.drawable.ic_shipping_packing

    override fun iconCustomer() = R.drawable.ic_shipping_type

    /**
     * SellerFleet, GeneralFleet and MtoFleet keep this pair; PickUp, and so MtoPickUp, replaces
     * it.
     */
    override fun textColor() = "#1AA1C7"

    override fun backgroundColor() = "#E2FAFF"

    /**
     * Pickup at the warehouse, for placed and packing orders alike.
     */
    abstract class PickUp : OrderToShip() {
        @StringRes
        override fun status(optionType: String) = R.string.order_status_warehouse_pickup_title

        @DrawableRes
        override fun icon(optionType: String) = R.drawable.ic_to_ship_warehouse_pickup

        override fun textColor() = "#009977"

        override fun backgroundColor() = "#EBF7F2"
    }

    /**
     * Ignores optionType, so every seller-fleet order gets the same title and icon.
     */
    abstract class SellerFleet : OrderToShip() {
        @StringRes
        override fun status(optionType: String) = R.string.order_status_seller_delivery_title

        @DrawableRes
        override fun icon(optionType: String) = R.drawable.ic_to_ship_seller_delivery
    }

    /**
     * Same optionType titles and icons as the general fleet states of OrderToReceive.
     */
    abstract class GeneralFleet : OrderToShip() {
        /**
         * Any other optionType gets the standard title. "sameDayDelivery" gets the same-day title
         * but the standard icon, since icon has no branch for it.
         */
        @StringRes
        override fun status(optionType: String) = when (optionType) {
            "sameDayDelivery" -> R.string.order_status_same_day_delivery_title
            "premiumDelivery" -> R.string.order_status_premium_delivery_title
            else -> R.string.order_status_standard_delivery_title
        }

        @DrawableRes
        override fun icon(optionType: String) = when (optionType) {
            "premiumDelivery" -> R.drawable.ic_to_ship_premium_delivery
            else -> R.drawable.ic_to_ship_standard_delivery
        }
    }

    /**
     * Keeps the pickup title and colours from PickUp and swaps only the icon.
     */
    abstract class MtoPickUp : PickUp() {
        @DrawableRes
        override fun icon(optionType: String) = R.drawable.ic_to_ship_made_to_order
    }

    /**
     * Extends OrderToShip directly rather than a fleet family, so it keeps the base colours and
     * also swaps the status name.
     */
    abstract class MtoFleet : OrderToShip() {
        @StringRes
        override fun status(optionType: String) = R.string.order_status_mto_delivery_title

        override fun statusName() = R.string.order_status_mto_delivery_status

        @DrawableRes
        override fun icon(optionType: String) = R.drawable.ic_to_ship_made_to_order
    }

    /**
     * Holds no properties, so parcelling writes only the class; the status string is what tells it
     * apart from ToShipPackingPickUp.
     */
    @Parcelize
    class ToShipPlacedPickUp : PickUp() {
        override fun status() = "TO_SHIP_PLACED_PICK_UP"
    }

    @Parcelize
    class ToShipPlacedSellerFleet : SellerFleet() {
        override fun status() = "TO_SHIP_PLACED_SELLER_FLEET"
    }

    @Parcelize
    class ToShipPlacedGeneralFleet : GeneralFleet() {
        override fun status() = "TO_SHIP_PLACED_GENERAL_FLEET"
    }

    @Parcelize
    class ToShipPlacedMTOPickUp : MtoPickUp() {
        override fun status() = "TO_SHIP_PLACED_MTO_PICK_UP"
    }

    @Parcelize
    class ToShipPlacedMTOFleet : MtoFleet() {
        override fun status() = "TO_SHIP_PLACED_MTO_FLEET"
    }

    @Parcelize
    class ToShipPackingPickUp : PickUp() {
        override fun status() = "TO_SHIP_PACKING_PICK_UP"
    }

    @Parcelize
    class ToShipPackingSellerFleet : SellerFleet() {
        override fun status() = "TO_SHIP_PACKING_SELLER_FLEET"
    }

    @Parcelize
    class ToShipPackingGeneralFleet : GeneralFleet() {
        override fun status() = "TO_SHIP_PACKING_GENERAL_FLEET"
    }

    @Parcelize
    class ToShipPackingMTOPickUp : MtoPickUp() {
        override fun status() = "TO_SHIP_PACKING_MTO_PICK_UP"
    }

    @Parcelize
    class ToShipPackingMTOFleet : MtoFleet() {
        override fun status() = "TO_SHIP_PACKING_MTO_FLEET"
    }
}
