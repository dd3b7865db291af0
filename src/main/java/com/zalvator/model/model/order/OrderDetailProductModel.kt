package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Most fields are private and read only through the MobileProduct getters. All default to null, so
 * an empty instance is valid.
 */
@Parcelize
data class OrderDetailProductModel(
    private val collectionName: String? = null,
    private val discount: Double? = null,
    private val imageUrl: String? = null,
    private val price: Double? = null,
    private val priceOriginal: Double? = null,
    private val productId: String? = null,
    private val quantity: Int? = null,
    private val title: String? = null,
    private val categoryId: Int? = null,
    private val id: String? = null,
    private val isUserReviewed: Boolean? = null,
    val condition: OrderDetailProductConditionModel? = null,
    private val isShowReturnButton: Boolean? = null,
    val returnMeta: ReturnMetaModel? = null,
) : MobileProduct, Parcelable {
    /**
     * 購買商品之原價等於 `0` 時視為免費商品
     */
    fun isFreeProduct() = getPriceOriginal() == 0.0

    override fun getCategoryId(): Int? = categoryId

    override fun getCollectionName(): String? = collectionName

    override fun getDiscount(): Double? = discount

    override fun getId(): String? = id

    override fun getImageUrl(): String? = imageUrl

    override fun getPrice(): Double? = price

    /**
     * isFreeProduct depends on this value: exactly 0.0 counts as free, while a null original price
     * never does.
     */
    override fun getPriceOriginal(): Double? = priceOriginal

    override fun getProductId(): String? = productId

    override fun getQuantity(): Int? = quantity

    override fun getTitle(): String? = title

    fun isShowReturnButton(): Boolean? = isShowReturnButton

    override fun isUserReviewed(): Boolean? = isUserReviewed
}
