/*
 * Turns checkout, order, address, delivery and payment models into lists of analytics property
 * pairs, and holds the event-name and carousel-source strings used with them. Each property
 * builder reads its model through null-safe calls and returns a list of key/value pairs, where the
 * keys are fixed literals and the values may be null. getPaymentMethodName is shared by the
 * payment-selected and order-complete builders. The object also keeps nullable entry-point vars.
 * Because the object is a singleton, whatever one caller writes there stays visible to every other
 * caller until it is overwritten.
 */
package com.zalvator.domain.util

import com.zalvator.data.data.remote.analytics.ProductSkuQuantity
import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.extension.isContainThai
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.checkout.ShipmentModel
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.payment.CreditCardModel
import com.zalvator.model.model.payment.PaymentProvider
import com.zalvator.model.model.payment.PaymentProviderModel
import com.zalvator.model.model.payment.PaymentState
import com.zalvator.model.model.payment.getBankName
import com.zalvator.model.model.payment.ipp.BankIppModel
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.shipping.DeliveryOptionModel
import java.util.Locale

/**
 * A single shared instance. The builders keep no state between calls, so they can be called in any
 * order. Only the vars near the end carry values from one call to the next.
 */
object AnalyticsEventHelper {

    /**
     * Get the payment method name to be used for analytics events
     * @param paymentProvider [PaymentProvider]
     * @param type [PaymentState]
     */
    fun getPaymentMethodName(paymentProvider: PaymentProvider?, type: PaymentState?): String? {
        // The branches are tried top to bottom, and the first match wins. The class of the
        // provider is checked before the type argument. A PaymentProviderModel whose own type is
        // neither INTERNET_BANKING nor COUNTER_SERVICE returns null and never reaches the type
        // checks. For example, a PaymentProviderModel with type QR, passed with type QR, gives
        // null.
        return when {
            paymentProvider is CreditCardModel -> "Credit/Debit Card"
            paymentProvider is BankIppModel -> "0% Installment"
            paymentProvider is PaymentProviderModel -> when (paymentProvider.type) {
                PaymentState.INTERNET_BANKING -> "Internet Banking"
                PaymentState.COUNTER_SERVICE -> "Counter Service"
                else -> null
            }
            // These checks run only when the provider is null or is none of the three classes
            // above. For example, a null provider with INSTALLMENT gives "0% Installment". Any
            // other state, or null, gives null.
            type == PaymentState.INTERNET_BANKING -> "Internet Banking"
            type == PaymentState.COUNTER_SERVICE -> "Counter Service"
            type == PaymentState.CREDIT_CARD -> "Credit/Debit Card"
            type == PaymentState.INSTALLMENT -> "0% Installment"
            type == PaymentState.QR -> "QR payment"
            else -> null
        }
    }

    /**
     * Filter english name
     * @param name list of name string
     * @return first name that is not null and has no thai character, otherwise the first name
     */
    fun getEnglishName(vararg name: String?): String? {

        // englishName = {name that is not null and not contain thai character}
        // if englishName is null return the first name.
        val englishName = name.firstOrNull { it != null && it.isContainThai().not() } ?: return name.firstOrNull()
        // With no arguments the fallback firstOrNull gives null. When every entry is null or
        // contains Thai, the first entry comes back unchanged, even if it is null or Thai. For
        // example, a Thai name followed by "Hello" gives "Hello", and a Thai name followed by null
        // gives the Thai name.
        return englishName
    }

    /**
     * @param locale [Locale]
     * @return language identify
     */
    fun getLanguage(locale: Locale): String {
        // Only a locale whose language code is exactly "th" gives "Thai". Every other locale gives
        // "English", including one with no language set.
        return if (locale.language == "th") {
            "Thai"
        } else {
            "English"
        }
    }

    /**
     * If checkoutModel is null, every money value in the result is null, but payment_method and
     * add_new_payment_method are still filled. The payment method name comes from
     * getPaymentMethodName with the same provider-first order.
     */
    fun getPaymentMethodSelectedProperties(
        paymentProvider: PaymentProvider? = null,
        type: PaymentState? = null,
        newPayment: Boolean,
        checkoutModel: CheckoutModel?,
    ): List<Pair<String, Any?>> {
        // The keys are literal strings, and their case matters: a change in spelling or case
        // changes the property name in the result. Note that discounted_shipping_fee takes
        // totalShippingDiscount and shipping_fee takes baseShippingPrice.
        return listOf(
            "payment_method" to AnalyticsEventHelper.getPaymentMethodName(paymentProvider, type),
            "add_new_payment_method" to newPayment,
            "merchandise_subtotal" to checkoutModel?.basePrice,
            "shop_discount_amount" to checkoutModel?.shopDiscount,
            "zalvaTor_discount_amount" to checkoutModel?.couponDiscount,
            "merchandised_discounted_subtotal" to checkoutModel?.discountedSubtotal,
            "shipping_fee" to checkoutModel?.baseShippingPrice,
            "zalvaTor_shipping_discount_amount" to checkoutModel?.shippingDiscount,
            "discounted_shipping_fee" to checkoutModel?.totalShippingDiscount,
            "total_order_amount" to checkoutModel?.totalPrice
        )
    }

    /**
     * When orderTotalAmount is non-null it always replaces the payment total, even if it is 0.0.
     * The SKU id and title lists drop null products and null fields. Unlike
     * getOrderTrackingViewedProperties, they then pass through toDefaultValue when products itself
     * may be null.
     */
    fun getCancelOrderProperties(
        order: MobileOrderDetailShipmentModel,
        orderTotalAmount: Double? = null,
        isByShipment: Boolean = true
    ): List<Pair<String, Any?>> {
        // Because ids and titles are filtered separately, the two SKU lists can differ in length.
        // For example, products [A(id 1, title null), B(id 2, title "Lamp")] give ids [1, 2] but
        // names ["Lamp"].
        return listOf(
            "order_status" to order.stateAnalytic,
            "order_placed_date" to order.orderPlacedTimeAnalytics,
            "order_total_amount" to (orderTotalAmount ?: order.payment?.totalAmount),
            "sku_number_list" to order.products?.mapNotNull { it?.productId }.toDefaultValue(),
            "sku_name_list" to order.products?.mapNotNull { it?.title }.toDefaultValue(),
            "seller_name" to order.sellerName,
            "order_expected_date_min" to order.expectedMinDeliveryDateAnalytics,
            "order_expected_date_max" to order.expectedMaxDeliveryDateAnalytics,
            "order_id" to order.orderNo
        )
    }

    /**
     * Returns a one-element list holding only the caller's entry point. getCouponProperties builds
     * the same shape.
     */
    fun getCheckoutStatedProperties(entryPoint: String): List<Pair<String, String>> {
        return listOf(
            "entry_point" to entryPoint
        )
    }

    /**
     * Has the same key and value as getCheckoutStatedProperties, so the two results cannot be told
     * apart by content.
     */
    fun getCouponProperties(entryPoint: String): List<Pair<String, String>> {
        return listOf(
            "entry_point" to entryPoint
        )
    }

    /**
     * The bank name comes from the getBankName extension on the provider. The entry point is
     * passed through unchanged.
     */
    fun getPaymentInfoEnteredProperties(paymentProvider: PaymentProvider, entryPoint: String): List<Pair<String, Any?>> {
        return listOf(
            "bank_name" to paymentProvider.getBankName(),
            "entry_point" to entryPoint
        )
    }

    /**
     * delivery_address_type is "Residence" only when addressType equals "Home" exactly. Anything
     * else, including null or "home", gives "Office".
     */
    fun getAddressSelectedProperties(address: AddressModel): List<Pair<String, Any?>> {
        return listOf(
            "customer_province" to address.provinceName,
            "customer_district" to address.districtName,
            "customer_subdistrict" to address.subDistrictName,
            "customer_postalcode" to address.postalCode,
            "delivery_address_type" to if (address.addressType == "Home") "Residence" else "Office",
            "set_as_default" to address.defaultAddress,
            "full_name" to address.fullName,
            "phone_no" to address.phoneNo
        )
    }

    /**
     * Uses the same keys as getAddressSelectedProperties but reads request fields. city fills
     * customer_province and zipCode fills customer_postalcode. The "Home" check is the same exact,
     * case-sensitive match.
     */
    fun getAddNewShippingAddressCompletedProperties(address: AddressRequest): List<Pair<String, Any?>> {
        return listOf(
            "customer_province" to address.city,
            "customer_district" to address.districtName,
            "customer_subdistrict" to address.subDistrictName,
            "customer_postalcode" to address.zipCode,
            "delivery_address_type" to if (address.addressType == "Home") "Residence" else "Office",
            "set_as_default" to address.defaultAddress,
            "full_name" to address.fullName,
            "phone_no" to address.phoneNo
        )
    }

    /**
     * A null delivery still gives all five keys, each with a null value. The dates use the
     * Analytics display variants, as getShippingMethodSelectionStartedProperties does.
     */
    fun getShippingMethodSelectedProperties(delivery: DeliveryOptionModel?): List<Pair<String, Any?>> {
        return listOf(
            "shipping_method_name" to delivery?.optionType,
            "carrier_name" to delivery?.carrierName,
            "min_expected_delivery_date" to delivery?.minLeadDateDisplayAnalytics,
            "max_expected_delivery_date" to delivery?.maxLeadDateDisplayAnalytics,
            "original_shipping_cost" to delivery?.shippingCost
        )
    }

    /**
     * As in the cancel builder, a non-null totalAmount overrides the payment total. Here, though,
     * order_status comes from shipmentStatus instead of stateAnalytic. The SKU lists stay null
     * when products is null, because no default is applied.
     */
    fun getOrderTrackingViewedProperties(
        order: MobileOrderDetailShipmentModel,
        totalAmount: Double? = null
    ): List<Pair<String, Any?>> {
        // Carrier and shipping method both read through shipmentInfo?.shippingDetail, so a missing
        // shipmentInfo makes both null. payment_method is the raw payment type from the order and
        // is not mapped through getPaymentMethodName.
        return listOf(
            "order_id" to order.orderNo,
            "order_status" to order.shipmentStatus,
            "order_placed_date" to order.orderPlacedTimeAnalytics,
            "order_total_amount" to (totalAmount ?: order.payment?.totalAmount),
            "sku_number_list" to order.products?.mapNotNull { it?.productId },
            "sku_name_list" to order.products?.mapNotNull { it?.title },
            "seller_name" to order.sellerName,
            "order_expected_date_min" to order.expectedMinDeliveryDateAnalytics,
            "order_expected_date_max" to order.expectedMaxDeliveryDateAnalytics,
            "carrier_name" to order.shipmentInfo?.shippingDetail?.carrierName,
            "order_actual_delivered_date" to order.actualDeliveryDateAnalytics,
            "shipping_method_name" to order.shipmentInfo?.shippingDetail?.shippingMethod,
            "payment_method" to order.payment?.paymentType
        )
    }

    /**
     * orderStatus is the only parameter without a default, and it comes last. A caller that skips
     * any of the defaulted parameters must therefore pass it by name.
     */
    fun getOrderCompleteProperties(
        checkoutModel: CheckoutModel,
        coupon: CouponModel? = null,
        type: PaymentState? = null,
        paymentProvider: PaymentProvider? = null,
        lastOrderDetail: MobileMyOrderModel? = null,
        orderStatus: Boolean?
    ): List<Pair<String, Any?>> {
        // Only inStockItems from each shipment are read. The id and title lists drop nulls
        // independently, so they may not line up index by index. total_order_sku keeps one
        // ProductSkuQuantity per in-stock item, even when its fields are null.
        return listOf(
            "sku_number_list" to checkoutModel.shipments?.flatMap { shipment ->
                shipment.inStockItems.mapNotNull { item ->
                    item.productId
                }
            },
            "sku_name_list" to checkoutModel.shipments?.flatMap { shipment ->
                shipment.inStockItems.mapNotNull { item ->
                    item.title
                }
            },
            "merchandise_subtotal" to checkoutModel.basePrice,
            "shop_discount" to checkoutModel.shopDiscount,
            "coupon_code" to coupon?.couponCode,
            "zalvator_product_discount" to checkoutModel.couponDiscount,
            "shipping_method_name" to checkoutModel.shipments?.mapNotNull { shipment ->
                when (shipment.selectedDeliveryOption?.optionType) {
                    "standardDelivery" -> "Standard Delivery"
                    "expressDelivery" -> "Standard Delivery"
                    "customExpressDelivery" -> "Nominated Day Delivery"
                    "warehousePickup" -> "Pick Up at Store"
                    "premiumDelivery" -> "Nominated Day Delivery"
                    "economyDelivery" -> "Standard Delivery"
                    "sellerDelivery" -> "Standard Delivery"
                    else -> null
                }
            },
            "carrier_name" to checkoutModel.shipments?.mapNotNull { it.selectedDeliveryOption?.carrierName },
            "min_expected_delivery_date" to checkoutModel.shipments?.mapNotNull { it.selectedDeliveryOption?.minLeadDateDisplay },
            "max_expected_delivery_date" to checkoutModel.shipments?.mapNotNull { it.selectedDeliveryOption?.maxLeadDateDisplay },
            "original_shipping_cost" to checkoutModel.baseShippingPrice,
            "seller_shipping_discount" to ((checkoutModel.totalShippingDiscount
                .toDefaultValue()) - (checkoutModel.shippingDiscount.toDefaultValue())),
            "zalvaTor_shipping_discount_amount" to checkoutModel.shippingDiscount,
            "total_shipping_amount" to checkoutModel.totalShippingDiscount,
            "payment_method" to getPaymentMethodName(paymentProvider, type),
            "last_order_date" to lastOrderDetail?.orderPlacedTimeAnalytics,
            "payment_status_success" to orderStatus,
            "total_order_value" to checkoutModel.totalPrice,
            "total_order_sku" to checkoutModel.shipments?.flatMap { shipment ->
                shipment.inStockItems.map { item ->
                    ProductSkuQuantity(
                        skuNumber = item.productId,
                        quantity = item.quantity,
                        price = item.price,
                        skuName = item.title
                    )
                }
            }
        )
    }
    /**
     * The items list and selectedShipment are separate inputs. The SKU lists come only from items,
     * and the "previous" shipping fields come only from selectedShipment.
     */
    fun getShippingMethodSelectionStartedProperties(
        address: AddressModel?,
        items: List<ShipmentModel>,
        checkout: CheckoutModel,
        selectedShipment: ShipmentModel?,
        couponCode: String?
    ): List<Pair<String, Any?>> {
        // mapNotNull skips shipments whose items are null, and flatten joins the rest in order.
        // For example, shipments holding 2 items, 3 items and null give a list of 5.
        val flattenItems = items.mapNotNull { shipment ->
            shipment.items
        }
            .flatten()
        // previous_original_shipping_cost and total_shipping_amount both take the selected
        // option's shippingCost. A null selectedShipment leaves all six selection fields null
        // while the address and checkout fields are still filled.
        return listOf(
            "customer_province" to address?.provinceName,
            "customer_district" to address?.districtName,
            "customer_subdistrict" to address?.subDistrictName,
            "customer_postalcode" to address?.postalCode,
            "sku_number_list" to flattenItems.mapNotNull { it.productId },
            "sku_name_list" to flattenItems.mapNotNull { it.title },
            "merchandise_subtotal" to checkout.basePrice,
            "shop_discount" to checkout.shopDiscount,
            "coupon_code" to couponCode,
            "zalvator_product_discount" to checkout.couponDiscount,
            "previous_shipping_method_name" to selectedShipment?.selectedDeliveryOption?.optionType,
            "previous_carrier_name" to selectedShipment?.selectedDeliveryOption?.carrierName,
            "min_expected_delivery_date" to selectedShipment?.selectedDeliveryOption?.minLeadDateDisplayAnalytics,
            "max_expected_delivery_date" to selectedShipment?.selectedDeliveryOption?.maxLeadDateDisplayAnalytics,
            "previous_original_shipping_cost" to selectedShipment?.selectedDeliveryOption?.shippingCost,
            "total_shipping_amount" to selectedShipment?.selectedDeliveryOption?.shippingCost,
            "total_order_amount" to checkout.totalPrice
        )
    }

    /**
     * Two direction values that can be used as property values.
     */
    object PropertiesValue {
        const val FORWARD = "forward"
        const val BACKWARD = "backward"
    }


    /**
     * The names are grouped by screen or feature. Some strings appear in more than one group:
     * Notification Icon Clicked is in both Toolbar and Notification, Product Qty Adjusted is at
     * the top level and in MyCart, and Payment Flow Completed and Payment Info Entered are in both
     * Payment and Checkout. Comparing by value cannot tell these apart.
     */
    object EventName {
        const val EVENT_ONBOARD_STARTED = "Onboard Started"
        const val EVENT_ONBOARD_OPENED = "Onboard Opened"
        const val EVENT_ONBOARD_COMPLETED = "Onboard Completed"
        const val EVENT_QUIZ_SELECTED = "Quiz Selected"
        const val EVENT_QUIZ_SKIPPED = "Quiz Skipped"
        const val EVENT_MAIN_TAB_CLICKED = "Main Tab Clicked"
        const val EVENT_PROFILE_TAB_CLICKED = "Profile Tab Clicked"
        const val EVENT_MY_ADDRESS_VIEWED = "My Address Viewed"
        const val EVENT_PRODUCT_ADDED_TO_WISHLIST = "Product Added to Wishlist"
        const val EVENT_WARRANTY_MY_PROFILE_CLICKED = "Warranty My Profile Clicked"
        const val EVENT_LANGUAGE_CHANGE = "Language Changed"
        const val EVENT_HELP_CENTER_CLICKED = "Help Center Clicked"
        const val EVENT_CONTACT_CS_CLICKED = "Contact CS Clicked"
        const val EVENT_SIGN_OUT_CLICKED = "Sign Out Clicked"
        const val EVENT_SHOP_TAB_CLICKED = "Shop Tab Clicked"
        const val EVENT_SHIPPING_DETAILED_VIEWED = "Shipping Cost Detailed Viewed"
        const val EVENT_CREDIT_AND_DEBIT_CARD_VIEWED = "Credit And Debitcard Viewed"
        const val EVENT_PRODUCT_ADDED = "Product Added"
        const val EVENT_SIMILAR_PRODUCT_LIST_INITIATED = "Similar Product List Initiated"
        const val EVENT_ADD_NEW_SHIPPING_ADDRESS_COMPLETED = "Add New Shipping Address Completed"
        const val EVENT_SHIPPING_COST_CHECKED = "Shipping Cost Checked"
        const val EVENT_ZALVATOR_DISCOUNT_SECTION_ON_PDP_CLICKED = "ZalvaTor Discount Section on PDP Clicked"
        const val EVENT_PRODUCT_VIEWED = "Product Viewed"
        const val EVENT_PRODUCT_VARIANT_CHANGED = "Product Variant Changed"
        const val EVENT_PRODUCT_QTY_ADJUSTED = "Product Qty Adjusted"
        const val EVENT_CALL_INITIATED = "Call Initiated"
        const val EVENT_EXPERIMENT_VIEWED = "Experiment Viewed"
        const val EVENT_PRODUCT_CATEGORY_NAVIGATION_USED = "Product Category Navigation Used"
        const val EVENT_SELLER_PROFILE_FILTER_USED = "Seller Profile Filter Used"
        const val EVENT_LIKED_VIDEO_POST = "Liked Video Post"
        const val EVENT_POST_IMAGE_VIEWED = "Post Image Viewed"
        const val EVENT_ADS_VIEWED = "Ads Viewed"

        object Auth {
            const val EVENT_PHONE_LOGGED_IN_COMPLETED = "Phone Logged In Completed"
            const val EVENT_PHONE_SIGNED_UP_COMPLETED = "Phone Signed Up Completed"
            const val EVENT_LOGIN_INITIATE = "Login Initiated"
            const val EVENT_OTP_GUIDELINE_TOOLTIP_CLICKED = "OTP Guideline Tooltip Clicked"
            const val EVENT_OTP_VERIFIED = "OTP Verified"
            const val EVENT_OTP_RETRY_REQUESTED = "OTP Retry Requested"
            const val EVENT_COMPLETED_REGISTRATION = "Complete Registration"
            const val EVENT_PHONE_VERIFIED = "Phone Verified"
        }

        object ForYou {
            const val EVENT_IDEA_HIGHLIGHT_CHANGED = "Idea Highlight Changed"
            const val EVENT_IDEA_HIGHLIGHT_VIEWED = "Idea Highlight Viewed"
            const val EVENT_VIDEO_HIGHLIGHT_CHANGED = "Video Highlight Changed"
            const val EVENT_SHOP_TAB_OPENED = "Shop Tab Opened"
            const val EVENT_FOR_YOU_TAB_OPENED = "For You Tab Opened"
        }

        object Feedback {
            const val EVENT_FEEDBACK_SELECTED = "Feedback Selected"
            const val EVENT_FEEDBACK_VIEWED = "Feedback Viewed"
        }

        object Search {
            const val EVENT_PRODUCTS_SEARCH = "Products Searched"
            const val EVENT_IDEA_SEARCHED = "Idea Searched"
            const val EVENT_SEARCHED_INITIATED = "Searched Initiated"
            const val EVENT_SEARCH_SEE_MORE_CLICKED = "Recent Search See More Clicked"
            const val EVENT_SEARCH_ENTER_PAGE_VIEWED = "Search Enter Page Viewed"
        }

        object ImageSearch {
            const val EVENT_IMAGE_SEARCH_INITIATED = "Image Search Initiated"
            const val EVENT_IMAGE_SEARCHED = "Image Searched"
            const val EVENT_IMAGE_SEARCH_SELECTED = "Image Search Selected"
        }

        object Toolbar {
            const val EVENT_NOTIFICATION_ICON_CLICKED = "Notification Icon Clicked"
        }

        object Filter {
            const val EVENT_PRODUCT_LIST_FILTERED = "Product List Filtered"
            const val EVENT_PRODUCT_LIST_FILTERED_APPLIED = "Product Listed Filtered Applied"
            const val EVENT_PRODUCT_LIST_SORTED = "Product List Sorted"
            const val EVENT_FILTER_PANEL_OPENED = "Filter Panel Opened"
        }

        /**
         * These values are order status labels rather than action phrases like the other groups.
         */
        object OrderStatus {
            const val EVENT_ALL = "All"
            const val EVENT_TO_PAY = "To Pay"
            const val EVENT_TO_SHIP = "To Ship"
            const val EVENT_TO_RECEIVE = "To Receive"
            const val EVENT_TO_REVIEW = "To Review"
            const val EVENT_CANCEL_RETURN = "Cancel/Return"
        }

        object Order {
            const val EVENT_ORDER_WARRANTY_CLICKED = "Order Warranty Clicked"
            const val EVENT_ORDER_STATUS_FILTERED = "Order Status Filtered"
            const val EVENT_ORDER_ITEM_VIEWED = "Order Item Viewed"
            const val EVENT_WARRANTY_MY_ORDER_CLICKED = "Warranty My Order Clicked"
        }

        object Post {
            const val EVENT_POST_VIEW_ALL_CLICKED = "Post View All Clicked"
        }

        object Similar {
            const val EVENT_SIMILAR_PRODUCT_OBJECT_VIEWED = "Similar Product Object Viewed"
        }

        object Shop {
            const val EVENT_BANNER_VIEWED = "Banner Viewed"
            const val EVENT_BANNER_CLICKED = "Banner Clicked"
        }

        object ZalvaTorConnect {
            const val EVENT_READ_MORE_INSTALLATION_SERVICE_DETAILS_CLICKED = "Read More Installation Service Details Clicked"

        }

        object MyOrder {
            const val EVENT_CANCEL_ORDER_REQUEST_STARTED = "Cancel Order Request Started"
            const val EVENT_CANCEL_ORDER_REQUEST_COMPLETED = "Cancel Order Request Completed"
        }

        object Quiz {
            const val EVENT_RESULT_PAGE_VIEWED = "Result Page Viewed"
            const val EVENT_QUIZ_RESULT_SHARED = "Quiz Result Shared"
        }

        object MyOrderDetail {
            const val EVENT_ORDER_TRACKING_VIEWED = "Order Tracking Viewed"
        }

        object Review {
            const val EVENT_REVIEW_COMPLETED = "Review Completed"
            const val EVENT_REVIEW_INITIATED = "Review Initiated"
        }

        object Product {
            const val EVENT_PRODUCT_SUBLEVEL_CLICKED = "Product Sublevel Clicked"
            const val EVENT_SERVICE_BOOKING_PDP_VIEWED = "Service Booking PDP Viewed"
            const val EVENT_PRODUCT_TECH_SPEC_CLICKED = "Product Tech Spec Clicked"
        }

        object Discount {
            const val EVENT_COUPON_COPIED = "ZalvaTor Discount Copied"
        }

        object Notification {
            const val EVENT_NOTIFICATION_CLICKED = "Notification Clicked"
            const val EVENT_NOTIFICATION_ICON_CLICKED = "Notification Icon Clicked"
            const val EVENT_PROMOTION_VIEWED = "Promotion Viewed"
            const val EVENT_NOTIFICATION_TYPE_PAGE_VIEWED = "Notification Type Page Viewed"
            const val EVENT_NOTIFICATION_CENTER_VIEWED = "Notification Center Viewed"
        }

        object ShipmentTimeLine {
            const val EVENT_SHIPMENT_TIME_LINE_VIEWED = "Shipment Timeline Viewed"
            const val EVENT_TRACKING_NUMBER_COPIED = "Tracking Number Copied"
            const val EVENT_ORDER_TRACK_AND_TRACE_VISITED = "Order Track and Trace Visited"
        }

        object Feed {
            const val EVENT_APP_LANDING_OPENED = "App Landing Opened"
            const val EVENT_POST_DISPLAY_CHANGED = "Post Display Changed"
            const val EVENT_IDEA_TAB_OPENED = "Idea Tab Opened"
            const val EVENT_SHOP_BY_ROOM_VIEWED = "Shop By Room Viewed"
            const val EVENT_STYLE_DETAILED_VIEWED = "Style Detailed Viewed"
            const val EVENT_SIMILAR_PRODUCT_FILTERED = "Similar Product Filtered"
            const val EVENT_BLOG_DETAILED_VIEWED = "Blog Detailed Viewed"
            const val EVENT_POST_LINK_CLICKED = "Post Link Clicked"
            const val EVENT_VIDEO_POST_VIEWED = "Video Post Viewed"
        }

        object Payment {
            const val EVENT_PAYMENT_METHOD_SELECTED = "Payment Method Selected"
            const val EVENT_PAYMENT_INFO_ENTERED = "Payment Info Entered"
            const val EVENT_PAYMENT_CONFIRMATION = "Payment Confirmation"
            const val EVENT_PAYMENT_FLOW_COMPLETED = "Payment Flow Completed"
        }

        object Checkout {
            const val EVENT_ADDRESS_SELECTED = "Address Selected"
            /**
             * The constant name is spelled SELETION. Any reference must use that exact spelling,
             * although the value reads "Selection".
             */
            const val EVENT_SHIPPING_METHOD_SELETION_STARTED = "Shipping Method Selection Started"
            const val EVENT_SHIPPING_METHOD_SELECTED = "Shipping Method Selected"
            const val EVENT_PAYMENT_FLOW_COMPLETED = "Payment Flow Completed"
            const val EVENT_PAYMENT_INFO_ENTERED = "Payment Info Entered"
            /**
             * The only value in lower case. It must be used exactly as written wherever it is
             * matched by string.
             */
            const val EVENT_PURCHASE = "purchase"
        }

        object ServiceTab {
            const val EVENT_SERVICE_TAB_CLICKED = "Service Tab Clicked"
            const val EVENT_SERVICE_CATEGORY_NAVIGATION_USED = "Service Category Navigation Used"
        }

        object MainPage {
            const val EVENT_COMMUNITY_TAB_CLICKED = "Community Tab Clicked"
        }

        object MyCart {
            const val EVENT_PRODUCT_REMOVED = "Product Removed"
            const val EVENT_PRODUCT_QTY_ADJUSTED = "Product Qty Adjusted"
        }

    }

    /**
     * Source identifiers mix camelCase, snake_case and spaced forms. They must be used exactly as
     * written. LIFESTYLE ends with a hyphen, unlike LIFESTYLE_LIST.
     */
    object SourceCarousel {
        const val RECOMMENDED_SHOP = "recommendedShop"
        const val SELLERS_PICKED = "sellersPicked"
        const val POPULAR_PRODUCTS = "popularProducts"
        const val RECOMMENDED_PRODUCTS = "recommendedProducts"
        const val TOTAL_PRODUCTS = "totalProducts"
        const val JUST_FOR_YOU = "justForYou"
        const val RECENTLY_CATEGORY_VIEWED = "recentlyCategoryViewed"
        const val RECENTLY_PRODUCT_VIEWED = "recentlyViewed"
        const val SIMILAR_PRODUCT_SUGGESTION = "similar_product_suggestion"
        const val TOP_RECENTLY_SKU = "topRecentlySku"
        const val VIEW_TOGETHER_PRODUCTS = "viewedTogetherProducts"
        const val BEST_SELLER = "bestSelling"
        const val LIFESTYLE_LIST = "Lifestyle List"
        const val LIFESTYLE = "Lifestyle-"
        const val ROOMSCENE_PRODUCTS = "roomscene_products"
    }

    /**
     * Process-wide mutable fields that start as null. Nothing here clears them, so a value set in
     * one flow stays in place until some caller assigns a new one. Anyone reading them must handle
     * null.
     */
    var loginInitiateEntryPoint: String? = null
    var eventEntryPoint: String? = null
    var searchEventEntryPoint: String? = null
    var chatListEventEntryPoint: String? = null
    var postEventEntryPoint: String? = null
    var sourceCarouselEntryPoint: String? = null
    var sourceCarouselEntryPlacement: String? = null
    var profileUpdatedEntryPoint: String? = null
    var saveIdeaVersion: String? = null
    var sourceCarouselSKU: String? = null
    var popularIdeaPlacementHomeTrend: String? = null

    /**
     * A null style gives "Unknown", so the value is never null.
     */
    fun getIdentifyStyle(style: String?): Pair<String, String> {
        return "style" to (style ?: "Unknown")
    }

    /**
     * Turns a zero-based position into a one-based one, and uses 0 for a null position. For
     * example, 0 gives 1 and 4 gives 5. Int.MAX_VALUE wraps to Int.MIN_VALUE.
     */
    fun getTilePosition(position: Int?): Int {
        return if (position != null) {
            position + 1
        } else {
            0
        }
    }

    /**
     * A member extension of this object, so it can only be called with AnalyticsEventHelper in
     * scope or imported. The match is exact and case-sensitive: "ShopTab" gives "Shop Tab", and
     * "shoptab" gives null.
     */
    fun String.mapToLandingDefault(): String? {
        return when (this) {
            "ShopTab" -> "Shop Tab"
            "ForYouTab" -> "For You Tab"
            else -> null
        }
    }

    /**
     * Appends a fixed suffix with no checks. For example, "Kitchen" gives "Kitchen Landing Page".
     */
    fun String.mapToRoomLandingPage(): String = this + " Landing Page"

}
