/*
 * Maps each completed-order variant to the fixed display values the OrderState contract asks for:
 * a status code string, drawable and string resource ids, and hex colour strings. Each subclass is
 * a stateless Parcelable class whose methods return constants. Callers choose the variant and then
 * read whichever values they need; nothing is shared or mutated, so the calls can come in any
 * order. The variants vary along two axes: received versus reviewed, and general fleet, pick-up or
 * seller fleet, each with a made-to-order counterpart. Only the two non-MTO general-fleet variants
 * read an argument, and every canRetryPay parameter here is ignored.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import com.zalvator.model.R
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when expression over OrderCompleted that names all twelve subclasses below needs no
 * else branch. Adding a subclass makes such expressions stop compiling until they handle it.
 */
sealed class OrderCompleted : Parcelable, OrderState {
    @Parcelize
    class CompletedReceivedGeneralFleet : OrderCompleted() {
        /**
         * This no-argument overload returns the raw status code as a String. The one-argument
         * status overload further down returns a string resource id instead.
         */
        override fun status() = "COMPLETED_RECEIVED_GENERAL_FLEET"
        /**
         * The canRetryPay flag is accepted only to satisfy the interface and has no effect. Every
         * completed variant returns the same header icon whether it is null, true or false.
         */
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        override fun icon(optionType: String) = R.drawable.ic_completed_fleet
        override fun iconCustomer() = R.drawable.ic_shipping_type
        override fun iconShipping() = R.drawable.ic_shipping_completed_seller_general
        override fun topicSeller() = R.string.my_order_detail_to_complete_seller_general_topic
        override fun description() = R.string.my_order_complete_description_received_fleet
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_seller_general_title
        /**
         * Colours are returned as hex strings rather than resource ids, and all twelve subclasses
         * repeat the same pair. Changing the completed palette means editing each one.
         */
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_received_fleet
        /**
         * Chooses the delivery title by exact, case-sensitive string match. For example,
         * "premiumDelivery" gives the premium title, while "PremiumDelivery", "express" or an
         * empty string all fall through to the standard title.
         */
        override fun status(optionType: String): Int {
            return if (optionType == "sameDayDelivery") R.string.order_status_same_day_delivery_title
            else if (optionType == "premiumDelivery") R.string.order_status_premium_delivery_title
            else R.string.order_status_standard_delivery_title
        }
        override fun name() = R.string.my_order_complete_received_fleet
    }

    /**
     * Differs from the fleet variants in its customer, shipping and list icons, its topic, its
     * title and its description. Its descriptionHeader uses the recive_description resource, which
     * among these variants only CompletedReceivedPickUp and CompletedReceivedMtoPickUp return.
     */
    @Parcelize
    class CompletedReceivedPickUp : OrderCompleted() {
        override fun status() = "COMPLETED_RECEIVED_PICK_UP"
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        override fun icon(optionType: String) = R.drawable.ic_completed_pickup
        override fun iconCustomer() = R.drawable.ic_shipping_place
        override fun iconShipping() = R.drawable.ic_shipping_completed_pickup
        override fun topicSeller() = R.string.my_order_detail_to_complete_pickup_topic
        override fun description() = R.string.my_order_complete_description_received_pickup
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_recive_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_title
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_received_pickup
        /**
         * Ignores optionType and always returns the warehouse pick-up title, so "sameDayDelivery"
         * yields the same label as any other value.
         */
        override fun status(optionType: String) = R.string.order_status_warehouse_pickup_title
        override fun name() = R.string.my_order_complete_received_pickup
    }

    /**
     * Returns the same values as CompletedReceivedGeneralFleet for every method except
     * status(optionType). That is the one place where a seller-fleet order and a general-fleet
     * order can be told apart in the UI.
     */
    @Parcelize
    class CompletedReceivedSellerFleet : OrderCompleted() {
        override fun status() = "COMPLETED_RECEIVED_SELLER_FLEET"
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        override fun icon(optionType: String) = R.drawable.ic_completed_fleet
        override fun iconCustomer() = R.drawable.ic_shipping_type
        override fun iconShipping() = R.drawable.ic_shipping_completed_seller_general
        override fun topicSeller() = R.string.my_order_detail_to_complete_seller_general_topic
        override fun description() = R.string.my_order_complete_description_received_fleet
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_seller_general_title
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_received_fleet
        /**
         * Returns the seller-delivery title whatever optionType is, instead of branching on the
         * delivery option.
         */
        override fun status(optionType: String) = R.string.order_status_seller_delivery_title
        override fun name() = R.string.my_order_complete_received_fleet
    }

    /**
     * Matches CompletedReceivedGeneralFleet except that description, statusName and name return
     * the reviewed resources. Moving between the received and reviewed states changes only that
     * text.
     */
    @Parcelize
    class CompletedReviewedGeneralFleet : OrderCompleted() {
        override fun status() = "COMPLETED_REVIEWED_GENERAL_FLEET"
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        override fun icon(optionType: String) = R.drawable.ic_completed_fleet
        override fun iconCustomer() = R.drawable.ic_shipping_type
        override fun iconShipping() = R.drawable.ic_shipping_completed_seller_general
        override fun topicSeller() = R.string.my_order_detail_to_complete_seller_general_topic
        override fun description() = R.string.my_order_complete_description_reviewed
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_seller_general_title
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_reviewed
        /**
         * Uses the same three-way match as the received general-fleet variant. "sameDayDelivery"
         * maps to the same-day title, "premiumDelivery" to the premium title, and anything else to
         * the standard title.
         */
        override fun status(optionType: String): Int {
            return if (optionType == "sameDayDelivery") R.string.order_status_same_day_delivery_title
            else if (optionType == "premiumDelivery") R.string.order_status_premium_delivery_title
            else R.string.order_status_standard_delivery_title
        }
        override fun name() = R.string.my_order_complete_reviewed
    }

    /**
     * Unlike CompletedReceivedPickUp, its descriptionHeader returns the pickup_description
     * resource. The reviewed pick-up header text therefore matches the fleet variants rather than
     * the received pick-up one.
     */
    @Parcelize
    class CompletedReviewedPickUp : OrderCompleted() {
        override fun status() = "COMPLETED_REVIEWED_PICK_UP"
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        override fun icon(optionType: String) = R.drawable.ic_completed_pickup
        override fun iconCustomer() = R.drawable.ic_shipping_place
        override fun iconShipping() = R.drawable.ic_shipping_completed_pickup
        override fun topicSeller() = R.string.my_order_detail_to_complete_pickup_topic
        override fun description() = R.string.my_order_complete_description_reviewed
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_title
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_reviewed
        /**
         * The warehouse pick-up title is fixed here too, so the optionType argument has no effect.
         */
        override fun status(optionType: String) = R.string.order_status_warehouse_pickup_title
        override fun name() = R.string.my_order_complete_reviewed
    }

    /**
     * Returns the same values as CompletedReviewedGeneralFleet for every method except
     * status(optionType), which is fixed to the seller-delivery title.
     */
    @Parcelize
    class CompletedReviewedSellerFleet : OrderCompleted() {
        override fun status() = "COMPLETED_REVIEWED_SELLER_FLEET"
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        override fun icon(optionType: String) = R.drawable.ic_completed_fleet
        override fun iconCustomer() = R.drawable.ic_shipping_type
        override fun iconShipping() = R.drawable.ic_shipping_completed_seller_general
        override fun topicSeller() = R.string.my_order_detail_to_complete_seller_general_topic
        override fun description() = R.string.my_order_complete_description_reviewed
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_seller_general_title
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_reviewed
        /**
         * Always returns the seller-delivery title, regardless of the optionType value passed in.
         */
        override fun status(optionType: String) = R.string.order_status_seller_delivery_title
        override fun name() = R.string.my_order_complete_reviewed
    }

    /**
     * The made-to-order counterpart of CompletedReceivedGeneralFleet. It uses the made-to-order
     * list icon and a single status title. All other values match the non-MTO received
     * general-fleet variant.
     */
    @Parcelize
    class CompletedReceivedMtoGeneralFleet : OrderCompleted() {
        override fun status() = "COMPLETED_RECEIVED_MTO_GENERAL_FLEET"
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        /**
         * Returns the made-to-order icon for every optionType. The MTO variants do not use the
         * fleet or pick-up list icons at all.
         */
        override fun icon(optionType: String) = R.drawable.ic_to_ship_made_to_order
        override fun iconCustomer() = R.drawable.ic_shipping_type
        override fun iconShipping() = R.drawable.ic_shipping_completed_seller_general
        override fun topicSeller() = R.string.my_order_detail_to_complete_seller_general_topic
        override fun description() = R.string.my_order_complete_description_received_fleet
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_seller_general_title
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_received_fleet
        /**
         * Unlike the non-MTO general-fleet variant, it does not branch on optionType.
         * "sameDayDelivery" and "premiumDelivery" both return the MTO delivery title.
         */
        override fun status(optionType: String): Int {
            return R.string.order_status_mto_delivery_title
        }
        override fun name() = R.string.my_order_complete_received_fleet
    }

    /**
     * Keeps the pick-up icons, topic, title and descriptions of CompletedReceivedPickUp. However,
     * status(optionType) returns the MTO delivery title rather than the warehouse pick-up title.
     */
    @Parcelize
    class CompletedReceivedMtoPickUp : OrderCompleted() {
        override fun status() = "COMPLETED_RECEIVED_MTO_PICK_UP"
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        override fun icon(optionType: String) = R.drawable.ic_to_ship_made_to_order
        override fun iconCustomer() = R.drawable.ic_shipping_place
        override fun iconShipping() = R.drawable.ic_shipping_completed_pickup
        override fun topicSeller() = R.string.my_order_detail_to_complete_pickup_topic
        override fun description() = R.string.my_order_complete_description_received_pickup
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_recive_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_title
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_received_pickup
        /**
         * Returns the same MTO delivery title as the fleet and seller-fleet MTO variants. Pick-up
         * versus delivery is distinguished by the icons and texts, not by this label.
         */
        override fun status(optionType: String) = R.string.order_status_mto_delivery_title
        override fun name() = R.string.my_order_complete_received_pickup
    }

    /**
     * The made-to-order counterpart of CompletedReceivedSellerFleet. It shares every value with
     * CompletedReceivedMtoGeneralFleet, including the MTO status title, so the two cannot be told
     * apart by any method except status().
     */
    @Parcelize
    class CompletedReceivedMtoSellerFleet : OrderCompleted() {
        override fun status() = "COMPLETED_RECEIVED_MTO_SELLER_FLEET"
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        override fun icon(optionType: String) = R.drawable.ic_to_ship_made_to_order
        override fun iconCustomer() = R.drawable.ic_shipping_type
        override fun iconShipping() = R.drawable.ic_shipping_completed_seller_general
        override fun topicSeller() = R.string.my_order_detail_to_complete_seller_general_topic
        override fun description() = R.string.my_order_complete_description_received_fleet
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_seller_general_title
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_received_fleet
        override fun status(optionType: String) = R.string.order_status_mto_delivery_title
        override fun name() = R.string.my_order_complete_received_fleet
    }

    /**
     * The reviewed form of CompletedReceivedMtoGeneralFleet. Only description, statusName and name
     * change, and they use the reviewed resources.
     */
    @Parcelize
    class CompletedReviewedMtoGeneralFleet : OrderCompleted() {
        override fun status() = "COMPLETED_REVIEWED_MTO_GENERAL_FLEET"
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        override fun icon(optionType: String) = R.drawable.ic_to_ship_made_to_order
        override fun iconCustomer() = R.drawable.ic_shipping_type
        override fun iconShipping() = R.drawable.ic_shipping_completed_seller_general
        override fun topicSeller() = R.string.my_order_detail_to_complete_seller_general_topic
        override fun description() = R.string.my_order_complete_description_reviewed
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_seller_general_title
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_reviewed
        /**
         * Fixed MTO title; optionType is not read.
         */
        override fun status(optionType: String): Int {
            return R.string.order_status_mto_delivery_title
        }
        override fun name() = R.string.my_order_complete_reviewed
    }

    /**
     * Pairs the pick-up icons and titles with the reviewed texts. Its descriptionHeader uses
     * pickup_description, as the non-MTO reviewed pick-up variant does, not the recive_description
     * used by the received pick-up variants.
     */
    @Parcelize
    class CompletedReviewedMtoPickUp : OrderCompleted() {
        override fun status() = "COMPLETED_REVIEWED_MTO_PICK_UP"
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        override fun icon(optionType: String) = R.drawable.ic_to_ship_made_to_order
        override fun iconCustomer() = R.drawable.ic_shipping_place
        override fun iconShipping() = R.drawable.ic_shipping_completed_pickup
        override fun topicSeller() = R.string.my_order_detail_to_complete_pickup_topic
        override fun description() = R.string.my_order_complete_description_reviewed
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_title
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_reviewed
        /**
         * Returns the MTO delivery title here as well, so every made-to-order variant reports the
         * same status label.
         */
        override fun status(optionType: String) = R.string.order_status_mto_delivery_title
        override fun name() = R.string.my_order_complete_reviewed
    }

    /**
     * The reviewed form of CompletedReceivedMtoSellerFleet. Apart from status(), it returns
     * exactly what CompletedReviewedMtoGeneralFleet returns.
     */
    @Parcelize
    class CompletedReviewedMtoSellerFleet : OrderCompleted() {
        override fun status() = "COMPLETED_REVIEWED_MTO_SELLER_FLEET"
        override fun iconHeader(canRetryPay: Boolean?): Int = R.drawable.ic_header_complete
        override fun icon(optionType: String) = R.drawable.ic_to_ship_made_to_order
        override fun iconCustomer() = R.drawable.ic_shipping_type
        override fun iconShipping() = R.drawable.ic_shipping_completed_seller_general
        override fun topicSeller() = R.string.my_order_detail_to_complete_seller_general_topic
        override fun description() = R.string.my_order_complete_description_reviewed
        override fun descriptionHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_pickup_description
        override fun nameHeader(canRetryPay: Boolean?) =
            R.string.my_order_detail_to_complete_seller_general_title
        override fun backgroundColor() = "#EBF7F2"
        override fun textColor() = "#009977"
        override fun statusName() = R.string.my_order_complete_reviewed
        /**
         * Ignores optionType. Every reviewed MTO variant maps to the single MTO delivery title.
         */
        override fun status(optionType: String) = R.string.order_status_mto_delivery_title
        override fun name() = R.string.my_order_complete_reviewed
    }
}
