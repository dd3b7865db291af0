/*
 * Maps an order in the to-receive stage onto the fixed text, icon and colour values the screens
 * show for it, with one sealed subclass for each named combination of ReadyToShip or Delivery,
 * PickUp, SellerFleet or GeneralFleet, and Mto. All ten subclasses are stateless: every override
 * returns a constant, and only the two non-Mto GeneralFleet states read their optionType argument,
 * matching it against exact strings. A caller first gets a subclass instance, then asks it for
 * whatever value a given view needs, in any order. Colours come back as hex strings for the caller
 * to convert, while every other lookup gives an Android resource ID.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvator.model.R
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, the set of direct subclasses is fixed at compile time, so a when over an
 * OrderToReceive value can be exhaustive without an else branch, and adding a subclass stops such
 * when expressions compiling until they handle it. The subclasses are plain classes, so equality
 * is by reference: two instances of the same state are not ==, and states are told apart with is
 * checks or by comparing their status() codes.
 */
sealed class OrderToReceive : OrderState, Parcelable {
    /**
     * Parcelize with an empty primary constructor writes no fields, so a parcelled instance keeps
     * only which subclass it is, which is all the state these classes have.
     */
    @Parcelize
    class ToReceiveReadyToShipPickUp : OrderToReceive() {
        /**
         * Each of the ten subclasses returns a different code, its class name in upper snake case
         * with the ToReceive prefix kept, so this string can act as a key for the state when it is
         * stored or compared.
         */
        override fun status(): String {
            return "TO_RECEIVE_READY_TO_SHIP_PICK_UP"
        }

        /**
         * optionType is ignored here: both PickUp states return the same title for any option,
         * unlike the GeneralFleet states, which branch on it.
         */
        @StringRes
        override fun status(optionType: String): Int {
            return R.string.order_status_warehouse_pickup_title
        }

        /**
         * statusName and name give the same string in this state; they disagree only in the two
         * ReadyToShip Mto fleet states, so the two methods are not interchangeable in general.
         */
        override fun statusName(): Int {
            return R.string.my_order_to_receive_pickup
        }

        override fun name(): Int {
            return R.string.my_order_to_receive_pickup
        }

        /**
         * canRetryPay is accepted by every header method in every subclass of this class and never
         * read, so true, false and null all give the same header.
         */
        @StringRes
        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_pickup_title
        }

        /**
         * ToReceiveReadyToShipMtoPickUp keeps all of this state's pickup text but returns
         * ic_to_ship_made_to_order here instead of the warehouse pickup icon.
         */
        @DrawableRes
        override fun icon(optionType: String): Int {
            return R.drawable.ic_to_ship_warehouse_pickup
        }

        @StringRes
        override fun description(): Int {
            return R.string.my_order_to_receive_description_ready_pick_up
        }

        @StringRes
        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_pickup_description
        }

        /**
         * The two PickUp states are the only ones with their own header icon; all eight fleet
         * states share ic_to_ship.
         */
        @DrawableRes
        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_header_receive_pickup
        }

        /**
         * The two PickUp states use this text and background pair and all eight fleet states use
         * #1AA1C7 on #E2FAFF; both come back as #RRGGBB strings rather than colour ints, so the
         * caller converts them itself before applying them.
         */
        override fun textColor(): String {
            return "#009977"
        }

        override fun backgroundColor(): String {
            return "#EBF7F2"
        }

        @DrawableRes
        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_packing
        }

        /**
         * ic_shipping_place is returned only by this state; every other subclass returns
         * ic_shipping_type.
         */
        @DrawableRes
        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_place
        }

        /**
         * This pickup topic is used by this state alone; the Mto pickup state falls back to the
         * general ready topic.
         */
        @StringRes
        override fun topicSeller(): Int {
            return R.string.my_order_detail_to_receive_ready_pickup_topic
        }
    }

    /**
     * Mirrors ToReceiveReadyToShipPickUp except for icon, descriptionHeader, iconCustomer and
     * topicSeller, so changing the shared pickup text or colours means editing both classes.
     */
    @Parcelize
    class ToReceiveReadyToShipMtoPickUp : OrderToReceive() {
        override fun status(): String {
            return "TO_RECEIVE_READY_TO_SHIP_MTO_PICK_UP"
        }

        @StringRes
        override fun status(optionType: String): Int {
            return R.string.order_status_warehouse_pickup_title
        }

        override fun statusName(): Int {
            return R.string.my_order_to_receive_pickup
        }

        override fun name(): Int {
            return R.string.my_order_to_receive_pickup
        }

        @StringRes
        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_pickup_title
        }

        @DrawableRes
        override fun icon(optionType: String): Int {
            return R.drawable.ic_to_ship_made_to_order
        }

        @StringRes
        override fun description(): Int {
            return R.string.my_order_to_receive_description_ready_pick_up
        }

        @StringRes
        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_pickup_mto_description
        }

        @DrawableRes
        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_header_receive_pickup
        }

        override fun textColor(): String {
            return "#009977"
        }

        override fun backgroundColor(): String {
            return "#EBF7F2"
        }

        @DrawableRes
        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_packing
        }

        /**
         * Here the Mto pickup state joins the fleet states with ic_shipping_type, leaving
         * ic_shipping_place to the plain PickUp state.
         */
        @DrawableRes
        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_type
        }

        @StringRes
        override fun topicSeller(): Int {
            return R.string.my_order_detail_to_receive_ready_general_topic
        }
    }

    /**
     * First of the eight fleet states: from here on every subclass uses the ic_to_ship header icon
     * and the #1AA1C7 and #E2FAFF colours, and they differ only in their text and icon choices.
     */
    @Parcelize
    class ToReceiveReadyToShipSellerFleet : OrderToReceive() {
        override fun status(): String {
            return "TO_RECEIVE_READY_TO_SHIP_SELLER_FLEET"
        }

        /**
         * Both SellerFleet states, ReadyToShip and Delivery, return the seller delivery title
         * whatever optionType holds.
         */
        @StringRes
        override fun status(optionType: String): Int {
            return R.string.order_status_seller_delivery_title
        }

        override fun statusName(): Int {
            return R.string.my_order_to_receive_fleet
        }

        override fun name(): Int {
            return R.string.my_order_to_receive_fleet
        }

        @StringRes
        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_title
        }

        @DrawableRes
        override fun icon(optionType: String): Int {
            return R.drawable.ic_to_ship_seller_delivery
        }

        @StringRes
        override fun description(): Int {
            return R.string.my_order_to_receive_description_ready
        }

        @StringRes
        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_description
        }

        @DrawableRes
        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_to_ship
        }

        override fun textColor(): String {
            return "#1AA1C7"
        }

        override fun backgroundColor(): String {
            return "#E2FAFF"
        }

        /**
         * iconShipping follows the fleet: SellerFleet states, Mto or not, give ic_shipping_seller,
         * GeneralFleet states give ic_shipping_general_fast, and the PickUp states give
         * ic_shipping_packing.
         */
        @DrawableRes
        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_seller
        }

        @DrawableRes
        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_type
        }

        @StringRes
        override fun topicSeller(): Int {
            return R.string.my_order_detail_to_receive_ready_seller_topic
        }
    }

    /**
     * Shares its texts with ToReceiveReadyToShipSellerFleet except that status and icon depend on
     * optionType, iconShipping uses the general fleet icon and topicSeller uses the general topic.
     */
    @Parcelize
    class ToReceiveReadyToShipGeneralFleet : OrderToReceive() {
        override fun status(): String {
            return "TO_RECEIVE_READY_TO_SHIP_GENERAL_FLEET"
        }

        /**
         * optionType is matched case-sensitively against two exact strings: for example
         * "premiumDelivery" gives the premium title, while "PremiumDelivery" or any other
         * unmatched value goes to else and gives the standard title.
         */
        @StringRes
        override fun status(optionType: String): Int {
            return when (optionType) {
                "sameDayDelivery" -> R.string.order_status_same_day_delivery_title
                "premiumDelivery" -> R.string.order_status_premium_delivery_title
                else -> R.string.order_status_standard_delivery_title
            }
        }

        override fun statusName(): Int {
            return R.string.my_order_to_receive_fleet
        }

        override fun name(): Int {
            return R.string.my_order_to_receive_fleet
        }

        @StringRes
        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_title
        }

        /**
         * Unlike status, this match has no sameDayDelivery branch, so "sameDayDelivery" gets the
         * same-day title from status but the standard icon here; only "premiumDelivery" changes
         * the icon.
         */
        @DrawableRes
        override fun icon(optionType: String): Int {
            return when (optionType) {
                "premiumDelivery" -> R.drawable.ic_to_ship_premium_delivery
                else -> R.drawable.ic_to_ship_standard_delivery
            }
        }

        @StringRes
        override fun description(): Int {
            return R.string.my_order_to_receive_description_ready
        }

        @StringRes
        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_description
        }

        @DrawableRes
        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_to_ship
        }

        override fun textColor(): String {
            return "#1AA1C7"
        }

        override fun backgroundColor(): String {
            return "#E2FAFF"
        }

        @DrawableRes
        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_general_fast
        }

        @DrawableRes
        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_type
        }

        @StringRes
        override fun topicSeller(): Int {
            return R.string.my_order_detail_to_receive_ready_general_topic
        }
    }

    /**
     * The Mto fleet states ignore optionType entirely: status gives the mto delivery title and
     * icon the made-to-order drawable for any input, "premiumDelivery" included.
     */
    @Parcelize
    class ToReceiveReadyToShipMtoSellerFleet : OrderToReceive() {
        override fun status(): String {
            return "TO_RECEIVE_READY_TO_SHIP_MTO_SELLER_FLEET"
        }

        @StringRes
        override fun status(optionType: String): Int {
            return R.string.order_status_mto_delivery_title
        }

        /**
         * In the two ReadyToShip Mto fleet states statusName and name disagree: statusName gives
         * the mto status string while name still gives the general fleet name, so a view that
         * shows one where the other is expected changes its text only for these states.
         */
        override fun statusName(): Int {
            return R.string.order_status_mto_delivery_status
        }

        override fun name(): Int {
            return R.string.my_order_to_receive_fleet
        }

        @StringRes
        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_title
        }

        @DrawableRes
        override fun icon(optionType: String): Int {
            return R.drawable.ic_to_ship_made_to_order
        }

        @StringRes
        override fun description(): Int {
            return R.string.my_order_to_receive_description_ready
        }

        @StringRes
        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_description
        }

        @DrawableRes
        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_to_ship
        }

        override fun textColor(): String {
            return "#1AA1C7"
        }

        override fun backgroundColor(): String {
            return "#E2FAFF"
        }

        @DrawableRes
        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_seller
        }

        @DrawableRes
        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_type
        }

        @StringRes
        override fun topicSeller(): Int {
            return R.string.my_order_detail_to_receive_ready_general_topic
        }
    }

    /**
     * Matches ToReceiveReadyToShipMtoSellerFleet in every lookup except its status() code and
     * iconShipping, so on screen the two differ only by the shipping icon.
     */
    @Parcelize
    class ToReceiveReadyToShipMtoGeneralFleet : OrderToReceive() {
        override fun status(): String {
            return "TO_RECEIVE_READY_TO_SHIP_MTO_GENERAL_FLEET"
        }

        @StringRes
        override fun status(optionType: String): Int {
            return R.string.order_status_mto_delivery_title
        }

        @StringRes
        override fun statusName(): Int {
            return R.string.order_status_mto_delivery_status
        }

        override fun name(): Int {
            return R.string.my_order_to_receive_fleet
        }

        @StringRes
        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_title
        }

        @DrawableRes
        override fun icon(optionType: String): Int {
            return R.drawable.ic_to_ship_made_to_order
        }

        @StringRes
        override fun description(): Int {
            return R.string.my_order_to_receive_description_ready
        }

        @StringRes
        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_description
        }

        @DrawableRes
        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_to_ship
        }

        override fun textColor(): String {
            return "#1AA1C7"
        }

        override fun backgroundColor(): String {
            return "#E2FAFF"
        }

        @DrawableRes
        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_general_fast
        }

        @DrawableRes
        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_type
        }

        @StringRes
        override fun topicSeller(): Int {
            return R.string.my_order_detail_to_receive_ready_general_topic
        }
    }

    /**
     * The Delivery states swap ready texts for delivery ones: relative to
     * ToReceiveReadyToShipSellerFleet, name, statusName, nameHeader, description and topicSeller
     * change, while the title, icons, colours and descriptionHeader stay the same.
     */
    @Parcelize
    class ToReceiveDeliverySellerFleet : OrderToReceive() {
        override fun status(): String {
            return "TO_RECEIVE_DELIVERY_SELLER_FLEET"
        }

        @StringRes
        override fun status(optionType: String): Int {
            return R.string.order_status_seller_delivery_title
        }

        override fun statusName(): Int {
            return R.string.my_order_to_receive_delivery_fleet
        }

        override fun name(): Int {
            return R.string.my_order_to_receive_delivery_fleet
        }

        @StringRes
        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_delivery_seller_general_title
        }

        @DrawableRes
        override fun icon(optionType: String): Int {
            return R.drawable.ic_to_ship_seller_delivery
        }

        @StringRes
        override fun description(): Int {
            return R.string.my_order_to_receive_description_delivery
        }

        /**
         * All eight fleet states, the Delivery ones included, share this ready descriptionHeader
         * string, so editing it changes the header for both stages.
         */
        @StringRes
        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_description
        }

        @DrawableRes
        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_to_ship
        }

        override fun textColor(): String {
            return "#1AA1C7"
        }

        override fun backgroundColor(): String {
            return "#E2FAFF"
        }

        @DrawableRes
        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_seller
        }

        @DrawableRes
        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_type
        }

        @StringRes
        override fun topicSeller(): Int {
            return R.string.my_order_detail_to_receive_delivery_topic
        }
    }

    /**
     * Unlike its ReadyToShip counterpart, this Mto state keeps statusName equal to name, both
     * giving the delivery fleet string; only status(optionType) and icon differ from
     * ToReceiveDeliverySellerFleet.
     */
    @Parcelize
    class ToReceiveDeliveryMtoSellerFleet : OrderToReceive() {
        override fun status(): String {
            return "TO_RECEIVE_DELIVERY_MTO_SELLER_FLEET"
        }

        @StringRes
        override fun status(optionType: String): Int {
            return R.string.order_status_mto_delivery_title
        }

        override fun statusName(): Int {
            return R.string.my_order_to_receive_delivery_fleet
        }

        override fun name(): Int {
            return R.string.my_order_to_receive_delivery_fleet
        }

        @StringRes
        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_delivery_seller_general_title
        }

        @DrawableRes
        override fun icon(optionType: String): Int {
            return R.drawable.ic_to_ship_made_to_order
        }

        @StringRes
        override fun description(): Int {
            return R.string.my_order_to_receive_description_delivery
        }

        @StringRes
        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_description
        }

        @DrawableRes
        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_to_ship
        }

        override fun textColor(): String {
            return "#1AA1C7"
        }

        override fun backgroundColor(): String {
            return "#E2FAFF"
        }

        @DrawableRes
        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_seller
        }

        @DrawableRes
        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_type
        }

        @StringRes
        override fun topicSeller(): Int {
            return R.string.my_order_detail_to_receive_delivery_topic
        }
    }

    /**
     * Differs from ToReceiveDeliveryMtoSellerFleet only in its status() code and in iconShipping,
     * which gives the general fleet icon.
     */
    @Parcelize
    class ToReceiveDeliveryMtoGeneralFleet : OrderToReceive() {
        override fun status(): String {
            return "TO_RECEIVE_DELIVERY_MTO_GENERAL_FLEET"
        }

        @StringRes
        override fun status(optionType: String): Int {
            return R.string.order_status_mto_delivery_title
        }

        override fun statusName(): Int {
            return R.string.my_order_to_receive_delivery_fleet
        }

        override fun name(): Int {
            return R.string.my_order_to_receive_delivery_fleet
        }

        @StringRes
        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_delivery_seller_general_title
        }

        @DrawableRes
        override fun icon(optionType: String): Int {
            return R.drawable.ic_to_ship_made_to_order
        }

        @StringRes
        override fun description(): Int {
            return R.string.my_order_to_receive_description_delivery
        }

        @StringRes
        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_description
        }

        @DrawableRes
        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_to_ship
        }

        override fun textColor(): String {
            return "#1AA1C7"
        }

        override fun backgroundColor(): String {
            return "#E2FAFF"
        }

        @DrawableRes
        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_general_fast
        }

        @DrawableRes
        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_type
        }

        @StringRes
        override fun topicSeller(): Int {
            return R.string.my_order_detail_to_receive_delivery_topic
        }
    }

    /**
     * The only Delivery state that branches on optionType, and the only subclass whose icons come
     * from the ic_to_receive drawables rather than ic_to_ship.
     */
    @Parcelize
    class ToReceiveDeliveryGeneralFleet : OrderToReceive() {
        override fun status(): String {
            return "TO_RECEIVE_DELIVERY_GENERAL_FLEET"
        }

        /**
         * Uses the same mapping as ToReceiveReadyToShipGeneralFleet: "sameDayDelivery" and
         * "premiumDelivery" pick their own titles and any other value gives the standard title.
         */
        @StringRes
        override fun status(optionType: String): Int {
            return when (optionType) {
                "sameDayDelivery" -> R.string.order_status_same_day_delivery_title
                "premiumDelivery" -> R.string.order_status_premium_delivery_title
                else -> R.string.order_status_standard_delivery_title
            }
        }

        override fun statusName(): Int {
            return R.string.my_order_to_receive_delivery_fleet
        }

        override fun name(): Int {
            return R.string.my_order_to_receive_delivery_fleet
        }

        @StringRes
        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_delivery_seller_general_title
        }

        /**
         * As in the ReadyToShip general state, "sameDayDelivery" goes to else here and gets the
         * standard receive icon even though status gives it the same-day title.
         */
        @DrawableRes
        override fun icon(optionType: String): Int {
            return when (optionType) {
                "premiumDelivery" -> R.drawable.ic_to_receive_premium_delivery
                else -> R.drawable.ic_to_receive_standard_delivery
            }
        }

        @StringRes
        override fun description(): Int {
            return R.string.my_order_to_receive_description_delivery
        }

        @StringRes
        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_to_receive_ready_seller_general_description
        }

        @DrawableRes
        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_to_ship
        }

        override fun textColor(): String {
            return "#1AA1C7"
        }

        override fun backgroundColor(): String {
            return "#E2FAFF"
        }

        @DrawableRes
        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_general_fast
        }

        @DrawableRes
        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_type
        }

        /**
         * All four Delivery states share this topic, while the ReadyToShip states split between
         * the pickup, seller and general topics.
         */
        @StringRes
        override fun topicSeller(): Int {
            return R.string.my_order_detail_to_receive_delivery_topic
        }
    }
}
