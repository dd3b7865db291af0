package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The MobileProduct fields plus condition, return state and return meta. All default to null, so
 * an empty instance is valid.
 */
@Parcelize
data class OrderDetailProductModel(
    override val collectionName: String? = null,
    override val discount: Double? = null,
    override val imageUrl: String? = null,
    override val price: Double? = null,
    override val priceOriginal: Double? = null,
    override val productId: String? = null,
    override val quantity: Int? = null,
    override val title: String? = null,
    override val categoryId: Int? = null,
    override val id: String? = null,
    override val isUserReviewed: Boolean? = null,
    val condition: OrderDetailProductConditionModel? = null,
    private val isShowReturnButton: Boolean? = null,
    val returnMeta: ReturnMetaModel? = null,
) : MobileProduct, Parcelable {
    /**
     * 購買商品之原價等於 `0` 時視為免費商品
     */
    fun isFreeProduct() = priceOriginal == 0.0

    fun isShowReturnButton(): Boolean? = isShowReturnButton
}
