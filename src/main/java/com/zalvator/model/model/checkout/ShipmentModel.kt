/*
 * Turns checkout and order-history responses into ShipmentModel values and picks each shipment's
 * OrderState from a status code, a custom-made flag and a delivery method. The checkout overload
 * that takes a status works out the state inline from the selected delivery option's type. The
 * overload that takes not-shippable items merges both item lists and sets no state. The order
 * mapper hands its state to statusToOrderState, which covers more status codes than the inline
 * table. All of them judge custom-made by the first item only.
 */
package com.zalvator.model.model.checkout

import com.zalvator.data.data.remote.checkout.GetCheckoutResponse
import com.zalvator.data.data.remote.order.OrderProductResponse
import com.zalvator.data.data.remote.order.OrderResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.mapToDomain
import com.zalvator.model.model.order.OrderCancel
import com.zalvator.model.model.order.OrderCompleted
import com.zalvator.model.model.order.OrderState
import com.zalvator.model.model.order.OrderToPay
import com.zalvator.model.model.order.OrderToReceive
import com.zalvator.model.model.order.OrderToShip
import com.zalvator.model.model.product.shipping.DeliveryOptionModel
import com.zalvator.model.model.product.shipping.mapToDomain
import android.os.Parcelable
import com.zalvator.model.model.cart.MyCartModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One shipment of a checkout or an order: its shop, dates, amounts, items and delivery options.
 * The first fourteen parameters are passed by position from the order mapper.
 */
@Parcelize
data class ShipmentModel(
    val id: String? = null,
    val orderCode: String? = null,
    val shippingMethod: String? = null,
    val shopId: String? = null,
    val title: String? = null,
    val status: String? = null,
    val actualDeliveryDate: String? = null,
    val expectedDeliveryDate: String? = null,
    val expectedMaxDeliveryDate: String? = null,
    val expectedMinDeliveryDate: String? = null,
    val cancelledDate: String? = null,
    val shopLogo: String? = null,
    val totalAmount: Double? = null,
    val totalSavings: Double? = null,
    val itemCount: Int = 0,
    val buyerCanCancel: Boolean? = null,
    val subTotal: Double? = null,
    val totalDiscount: Double? = null,
    val shopPromotion: MyCartModel.Promotion? = null,
    val items: List<ItemModel>? = null,
    val selectedDeliveryOption: DeliveryOptionModel? = null,
    val deliveryOptions: List<DeliveryOptionModel>? = null,
    val state: @RawValue OrderState? = null,
) : Parcelable {
    /**
     * Items with stock; the checkout mapper gives items that cannot be shipped a stock of 0.
     */
    val inStockItems: List<ItemModel> get() = items.orEmpty().filter { it.stock.toDefaultValue() > 0 }
}

/**
 * Returns null when the shipment has no item list, and leaves out items whose productId is null,
 * so the result can be shorter than items.
 */
fun getShipmentProductIds(shipment: ShipmentModel): List<String>? = shipment.items?.mapNotNull { it.productId }

/**
 * Returns null for an item without a productId; no fallback id is made.
 */
fun mapItemToProductId(item: ItemModel): String? = item.productId

/**
 * This overload fills state but not shopLogo, and leaves the dates and amounts at their defaults.
 * Both checkout overloads default their only parameter, so a call with no argument, or with a bare
 * null, matches both and will not compile; callers pass a typed value or name the parameter.
 */
fun GetCheckoutResponse.ShipmentResponse.mapToDomain(status: String? = null): ShipmentModel {
    // A status that matches none of these branches, including the payment-pending, payment-failed,
    // awaiting-confirmation, completed and payment-expired codes that statusToOrderState handles,
    // gives a null state.
    val state: OrderState? = when (status) {
        OrderResponse.Status.PLACED.type -> {
            // Only the first shipment item decides custom-made; an empty or null list counts as
            // not custom-made, and a null option type falls to the fleet branch.
            if (shipmentItems?.firstOrNull()?.condition?.isCustomMade == true) {
                if (selectedDeliveryOption?.optionType == "warehousePickup") {
                    // For placed custom-made shipments only pickup is told apart, so a
                    // "sellerDelivery" option gives ToShipPlacedMTOFleet.
                    OrderToShip.ToShipPlacedMTOPickUp()
                } else OrderToShip.ToShipPlacedMTOFleet()
            } else {
                // Non-custom-made placed shipments tell apart pickup, seller delivery and every
                // other option type, null included.
                when (selectedDeliveryOption?.optionType) {
                    "warehousePickup" -> OrderToShip.ToShipPlacedPickUp()
                    "sellerDelivery" -> OrderToShip.ToShipPlacedSellerFleet()
                    else -> OrderToShip.ToShipPlacedGeneralFleet()
                }
            }
        }
        // Packing has the same shape as placed: for custom-made shipments, only pickup is separate
        // from the fleet state.
        OrderResponse.Status.PACKING.type -> {
            if (shipmentItems?.firstOrNull()?.condition?.isCustomMade == true) {
                if (selectedDeliveryOption?.optionType == "warehousePickup") {
                    OrderToShip.ToShipPackingMTOPickUp()
                } else OrderToShip.ToShipPackingMTOFleet()
            } else {
                when (selectedDeliveryOption?.optionType) {
                    "warehousePickup" -> OrderToShip.ToShipPackingPickUp()
                    "sellerDelivery" -> OrderToShip.ToShipPackingSellerFleet()
                    else -> OrderToShip.ToShipPackingGeneralFleet()
                }
            }
        }
        // From ready-to-ship on, the states come from OrderToReceive instead of OrderToShip.
        OrderResponse.Status.READY_TO_SHIP.type -> {
            if (shipmentItems?.firstOrNull()?.condition?.isCustomMade == true) {
                // A custom-made shipment that is ready to ship by any method other than pickup or
                // seller delivery gets the MTO general-fleet state, as statusToOrderState gives
                // for the same inputs.
                when (selectedDeliveryOption?.optionType) {
                    "warehousePickup" -> OrderToReceive.ToReceiveReadyToShipMtoPickUp()
                    "sellerDelivery" -> OrderToReceive.ToReceiveReadyToShipMtoSellerFleet()
                    else -> OrderToReceive.ToReceiveReadyToShipMtoGeneralFleet()
                }
            } else {
                when (selectedDeliveryOption?.optionType) {
                    "warehousePickup" -> OrderToReceive.ToReceiveReadyToShipPickUp()
                    "sellerDelivery" -> OrderToReceive.ToReceiveReadyToShipSellerFleet()
                    else -> OrderToReceive.ToReceiveReadyToShipGeneralFleet()
                }
            }
        }
        // Delivery has no pickup state, so a "warehousePickup" option ends in the general-fleet
        // delivery state, custom-made or not.
        OrderResponse.Status.DELIVERY.type -> {
            if (shipmentItems?.firstOrNull()?.condition?.isCustomMade == true) {
                if (selectedDeliveryOption?.optionType == "sellerDelivery") {
                    OrderToReceive.ToReceiveDeliveryMtoSellerFleet()
                } else OrderToReceive.ToReceiveDeliveryMtoGeneralFleet()
            } else {
                if (selectedDeliveryOption?.optionType == "sellerDelivery") {
                    OrderToReceive.ToReceiveDeliverySellerFleet()
                } else OrderToReceive.ToReceiveDeliveryGeneralFleet()
            }
        }
        // A delivered shipment maps to a received-completed state, split three ways by option type
        // as in ready-to-ship.
        OrderResponse.Status.DELIVERED.type -> {
            if (shipmentItems?.firstOrNull()?.condition?.isCustomMade == true) {
                when (selectedDeliveryOption?.optionType) {
                    "warehousePickup" -> OrderCompleted.CompletedReceivedMtoPickUp()
                    "sellerDelivery" -> OrderCompleted.CompletedReceivedMtoSellerFleet()
                    else -> OrderCompleted.CompletedReceivedMtoGeneralFleet()
                }
            } else {
                when (selectedDeliveryOption?.optionType) {
                    "warehousePickup" -> OrderCompleted.CompletedReceivedPickUp()
                    "sellerDelivery" -> OrderCompleted.CompletedReceivedSellerFleet()
                    else -> OrderCompleted.CompletedReceivedGeneralFleet()
                }
            }
        }
        // Reviewed mirrors delivered but picks the reviewed-completed states.
        OrderResponse.Status.REVIEWED.type -> {
            if (shipmentItems?.firstOrNull()?.condition?.isCustomMade == true) {
                when (selectedDeliveryOption?.optionType) {
                    "warehousePickup" -> OrderCompleted.CompletedReviewedMtoPickUp()
                    "sellerDelivery" -> OrderCompleted.CompletedReviewedMtoSellerFleet()
                    else -> OrderCompleted.CompletedReviewedMtoGeneralFleet()
                }
            } else {
                when (selectedDeliveryOption?.optionType) {
                    "warehousePickup" -> OrderCompleted.CompletedReviewedPickUp()
                    "sellerDelivery" -> OrderCompleted.CompletedReviewedSellerFleet()
                    else -> OrderCompleted.CompletedReviewedGeneralFleet()
                }
            }
        }
        // Payment-initiated and cancelled ignore both the custom-made flag and the option type.
        OrderResponse.Status.PAYMENT_INITIATED.type -> OrderToPay.PaymentInitiated()
        OrderResponse.Status.CANCELLED.type -> OrderCancel.Canceled()
        else -> null
    }
    // subTotal and totalDiscount are sums over shipmentItems after toDefaultValue on each value,
    // so item prices of 10.0 and 5.5 give 15.5. A null item list leaves both null, not zero.
    return ShipmentModel(
        id = shipmentId,
        orderCode = shipmentIdfier,
        shippingMethod = shippingMethod,
        shopId = sellerId,
        title = shopName,
        subTotal = shipmentItems?.map { it.totalPrice }?.sumOf { it.toDefaultValue() },
        totalDiscount = shipmentItems?.map { it.totalDiscount }?.sumOf { it.toDefaultValue() },
        shopPromotion = shopPromotions?.mapToDomain(),
        itemCount = shipmentItems?.size.toDefaultValue(),
        // the second argument flags the item as shippable (1) or not (0)
        items = shipmentItems?.map { it.mapToDomain(1) },
        selectedDeliveryOption = selectedDeliveryOption?.mapToDomain(warehouseAddress),
        deliveryOptions = deliveryOptions?.map { it.mapToDomain(warehouseAddress) },
        state = state
    )
}

/**
 * Here shippingMethod is compared with the same literals as the option type in the checkout
 * mapper. Compared with that inline table, this one adds the three payment codes, treats
 * awaiting-confirmation as delivery and completed as delivered, and maps payment-expired to a
 * cancel state. Unknown or null status gives null.
 */
fun statusToOrderState(status: String?, isCustomMade: Boolean, shippingMethod: String?): OrderState? {
    return when (status) {
        OrderResponse.Status.PAYMENT_INITIATED.type -> OrderToPay.PaymentInitiated()
        OrderResponse.Status.PAYMENT_PENDING.type -> OrderToPay.PaymentPending()
        OrderResponse.Status.PAYMENT_FAILED.type -> OrderToPay.PaymentFailed()
        OrderResponse.Status.PLACED.type -> {
            // For placed and packing, custom-made shipments only tell pickup apart; seller
            // delivery gets the MTO fleet state.
            if (isCustomMade) {
                if (shippingMethod == "warehousePickup") {
                    OrderToShip.ToShipPlacedMTOPickUp()
                } else OrderToShip.ToShipPlacedMTOFleet()
            } else {
                when(shippingMethod) {
                    "warehousePickup" -> OrderToShip.ToShipPlacedPickUp()
                    "sellerDelivery" -> OrderToShip.ToShipPlacedSellerFleet()
                    else -> OrderToShip.ToShipPlacedGeneralFleet()
                }
            }
        }
        OrderResponse.Status.PACKING.type -> {
            if (isCustomMade) {
                if (shippingMethod == "warehousePickup") {
                    OrderToShip.ToShipPackingMTOPickUp()
                } else OrderToShip.ToShipPackingMTOFleet()
            } else {
                when(shippingMethod) {
                    "warehousePickup" -> OrderToShip.ToShipPackingPickUp()
                    "sellerDelivery" -> OrderToShip.ToShipPackingSellerFleet()
                    else -> OrderToShip.ToShipPackingGeneralFleet()
                }
            }
        }
        OrderResponse.Status.READY_TO_SHIP.type -> {
            // Ready-to-ship gives custom-made shipments their own three states, one each for
            // pickup, seller delivery and any other method.
            if (isCustomMade) {
                when(shippingMethod) {
                    "warehousePickup" -> OrderToReceive.ToReceiveReadyToShipMtoPickUp()
                    "sellerDelivery" -> OrderToReceive.ToReceiveReadyToShipMtoSellerFleet()
                    else -> OrderToReceive.ToReceiveReadyToShipMtoGeneralFleet()
                }
            } else {
                when(shippingMethod) {
                    "warehousePickup" -> OrderToReceive.ToReceiveReadyToShipPickUp()
                    "sellerDelivery" -> OrderToReceive.ToReceiveReadyToShipSellerFleet()
                    else -> OrderToReceive.ToReceiveReadyToShipGeneralFleet()
                }
            }
        }
        // Awaiting-confirmation reuses the delivery states. As in the checkout table, pickup has
        // no delivery state of its own and falls to general fleet.
        OrderResponse.Status.DELIVERY.type,
        OrderResponse.Status.AWAITING_CONFIRMATION.type -> {
            if (isCustomMade) {
                if (shippingMethod == "sellerDelivery") {
                    OrderToReceive.ToReceiveDeliveryMtoSellerFleet()
                } else OrderToReceive.ToReceiveDeliveryMtoGeneralFleet()
            } else {
                if (shippingMethod == "sellerDelivery") {
                    OrderToReceive.ToReceiveDeliverySellerFleet()
                } else OrderToReceive.ToReceiveDeliveryGeneralFleet()
            }
        }
        // Completed and delivered share the received-completed states.
        OrderResponse.Status.DELIVERED.type,
        OrderResponse.Status.COMPLETED.type -> {
            if (isCustomMade) {
                when(shippingMethod) {
                    "warehousePickup" -> OrderCompleted.CompletedReceivedMtoPickUp()
                    "sellerDelivery" -> OrderCompleted.CompletedReceivedMtoSellerFleet()
                    else -> OrderCompleted.CompletedReceivedMtoGeneralFleet()
                }
            } else {
                when(shippingMethod) {
                    "warehousePickup" -> OrderCompleted.CompletedReceivedPickUp()
                    "sellerDelivery" -> OrderCompleted.CompletedReceivedSellerFleet()
                    else -> OrderCompleted.CompletedReceivedGeneralFleet()
                }
            }
        }
        // Reviewed keeps its own states, split by the custom-made flag and by method.
        OrderResponse.Status.REVIEWED.type -> {
            if (isCustomMade) {
                when(shippingMethod) {
                    "warehousePickup" -> OrderCompleted.CompletedReviewedMtoPickUp()
                    "sellerDelivery" -> OrderCompleted.CompletedReviewedMtoSellerFleet()
                    else -> OrderCompleted.CompletedReviewedMtoGeneralFleet()
                }
            } else {
                when(shippingMethod) {
                    "warehousePickup" -> OrderCompleted.CompletedReviewedPickUp()
                    "sellerDelivery" -> OrderCompleted.CompletedReviewedSellerFleet()
                    else -> OrderCompleted.CompletedReviewedGeneralFleet()
                }
            }
        }
        OrderResponse.Status.CANCELLED.type -> OrderCancel.Canceled()
        // Payment-expired counts as a cancel, not as a payment state.
        OrderResponse.Status.PAYMENT_EXPIRED.type -> OrderCancel.PaymentExpired()
        else -> null
    }
}

/**
 * This overload sets shopLogo and merges not-shippable items, but leaves state null and sets no
 * status.
 */
fun GetCheckoutResponse.ShipmentResponse.mapToDomain(
    notShippable: List<GetCheckoutResponse.ShipmentItemsResponse>? = null
): ShipmentModel {
    val promotion = shopPromotions?.mapToDomain()
    // shippable items first, followed by the ones that cannot be shipped
    val items = mutableListOf<ItemModel>()
    // Shippable items are mapped with 1 and added first, so in the merged list their indices come
    // before any not-shippable item.
    shipmentItems?.let { list -> items.addAll(list.map { it.mapToDomain(1) }) }
    // A null notShippable adds nothing, which gives the same items as the shippable list alone.
    notShippable?.let { list -> items.addAll(list.map { it.mapToDomain(0) }) }
    // itemCount and the sums below count only shipmentItems: with 2 shippable and 1 not-shippable
    // item, items has 3 entries but itemCount is 2, and subTotal leaves out the third item's
    // price.
    val itemCount = shipmentItems?.size.toDefaultValue()
    // Both the chosen option and the option list take the shipment's warehouseAddress, so a pickup
    // option carries that address.
    val deliveryOption = selectedDeliveryOption?.mapToDomain(warehouseAddress)
    val options = deliveryOptions?.map { it.mapToDomain(warehouseAddress) }
    return ShipmentModel(
        id = shipmentId,
        orderCode = shipmentIdfier,
        shippingMethod = shippingMethod,
        shopId = sellerId,
        title = shopName,
        shopLogo = shopLogo,
        subTotal = shipmentItems?.map { it.totalPrice }?.sumOf { it.toDefaultValue() },
        totalDiscount = shipmentItems?.map { it.totalDiscount }?.sumOf { it.toDefaultValue() },
        shopPromotion = promotion,
        itemCount = itemCount,
        items = items,
        selectedDeliveryOption = deliveryOption,
        deliveryOptions = options
    )
}

/**
 * Order-history mapping gets its state from statusToOrderState. The custom-made flag comes from
 * the first item's customMade field, and a null or empty item list counts as false.
 */
fun OrderProductResponse.mapToDomain(): ShipmentModel {
    val state = statusToOrderState(
        shipmentStatusCode,
        shipmentItems?.firstOrNull()?.customMade == true,
        shippingMethod
    )
    // The first fourteen arguments are positional, and most of them are String?, so reordering the
    // constructor would move values into the wrong fields without any compile error.
    // shipmentStatusCode lands in status here. The selected option is built from carrierName with
    // shippingMethod as its option type, deliveryOptions stays null, and null item entries are
    // dropped, though itemCount still counts them.
    return ShipmentModel(
        shipmentId,
        shipmentIdfier,
        shippingMethod,
        sellerId,
        shopName,
        shipmentStatusCode,
        actualDeliveryDate,
        expectedDeliveryDate,
        expectedMaxDeliveryDate,
        expectedMinDeliveryDate,
        cancelledDate,
        shopLogo,
        totalAmount,
        totalSavings,
        itemCount = shipmentItems?.size.toDefaultValue(),
        buyerCanCancel = buyerCanCancel,
        items = shipmentItems?.mapNotNull { it?.mapToDomain() },
        selectedDeliveryOption = DeliveryOptionModel(carrierName, optionType = shippingMethod),
        state = state
    )
}
