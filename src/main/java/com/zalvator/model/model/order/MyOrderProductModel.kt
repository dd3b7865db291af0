package com.zalvator.model.model.order

import android.os.Parcelable
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.maintenance.warranty.WarrantyModel
import kotlinx.parcelize.Parcelize

/**
 * One product of a shipment in the order list. Every field may be missing.
 */
@Parcelize
data class MyOrderProductModel(
    override val categoryId: Int? = null,
    override val collectionName: String? = null,
    override val id: String? = null,
    override val imageUrl: String? = null,
    override val isClearance: Boolean? = null,
    override val isCustomMade: Boolean? = null,
    override val isFreeInstallation: Boolean? = null,
    override val isSample: Boolean? = null,
    override val isUserReviewed: Boolean? = null,
    override val price: Double? = null,
    override val quantity: Int? = null,
    override val title: String? = null,
    override val discount: Double? = null,
    override val priceOriginal: Double? = null,
    override val productId: String? = null,
    val warranty: WarrantyModel? = null,
) : MobileProduct, ProductCondition, Parcelable {
    /**
     * A free sample shows no price; a null isSample counts as not a sample.
     */
    val isProductFreeSample: Boolean get() = isSample.toDefaultValue()
}
