/*
 * Holds one shop item of an order for display, with every field fixed at construction and nullable
 * fields defaulting to null. Each isShow getter derives a visibility flag from those fields only,
 * so a given instance always answers the same way. The affiliate flag is worked out once, when the
 * object is built, from whether the state is an OrderCompleted.
 */
package com.zalvator.model.model.order

import com.zalvator.model.model.cart.MyCartModel
import com.zalvator.model.model.checkout.Warranty

data class OrderShopItemDisplayModel(
    val orderId: String? = null,
    val shipmentId: String? = null,
    val groupId: String? = null,
    val productId: String? = null,
    val currencySymbol: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val condition: MyCartModel.Condition? = null,
    val price: Double? = null,
    val discount: Double? = null,
    val priceOriginal: Double? = null,
    val quantity: Int? = null,
    val variants: String? = null,
    val warranty: Warranty? = null,
    val productionLeadTime: Int? = null,
    val description: String? = null,
    val error: String? = null,
    val bulletLine1Res: Int? = null,
    val bulletLine2Res: Int? = null,
    val state: OrderState?,
    val canRefund: Boolean = false,
    val canReview: Boolean = false,
) : OrderDisplayModel {
    /**
     * Computed during construction, so it reflects the state passed in and never changes
     * afterwards.
     */
    private val showAffiliateButton: Boolean = state is OrderCompleted

    override fun isSameType(orderDisplayModel: OrderDisplayModel): Boolean {
        // The argument must be an OrderShopItemDisplayModel for the cast to succeed; two items
        // whose productId are both null compare as the same.
        return productId == (orderDisplayModel as OrderShopItemDisplayModel).productId
    }

    fun isShowAddOnService(): Boolean {
        // A null condition counts as no add-on service.
        return condition?.isFreeInstallation ?: false
    }

    fun isShowAffiliateButton(): Boolean {
        return showAffiliateButton
    }

    fun isShowBulletLine1(): Boolean {
        return bulletLine1Res != null
    }

    fun isShowBulletLine2(): Boolean {
        return bulletLine2Res != null
    }

    fun isShowDescription(): Boolean {
        // Both null and an empty string hide the description.
        return !description.isNullOrEmpty()
    }

    fun isShowReOrderProduct(): Boolean {
        // Re-order needs both conditions: the item is no longer reviewable and the state is one of
        // the six reviewed completed states; with canReview true it stays hidden whatever the
        // state.
        return !canReview && (state is OrderCompleted.CompletedReviewedPickUp ||
                state is OrderCompleted.CompletedReviewedGeneralFleet ||
                state is OrderCompleted.CompletedReviewedSellerFleet ||
                state is OrderCompleted.CompletedReviewedMtoGeneralFleet ||
                state is OrderCompleted.CompletedReviewedMtoSellerFleet ||
                state is OrderCompleted.CompletedReviewedMtoPickUp)
    }

    fun isShowSample(): Boolean {
        return condition?.isSample ?: false
    }

    fun isShowVariant(): Boolean {
        return !variants.isNullOrEmpty()
    }

    fun isShowWarranty(): Boolean {
        return warranty != null
    }
}
