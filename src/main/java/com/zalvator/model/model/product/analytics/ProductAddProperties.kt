/*
 * Builds event parameters for one product and a caller-given quantity. mapToProperties returns a
 * lambda capturing this instance, and fillParameters writes an optional list name, a fixed THB
 * currency and an ITEMS array holding exactly one bundle. The bundle is filled in steps: id, name,
 * brand and price through toDefaultValue, then category names from analytics, then quantity. Only
 * after that is it placed into the builder, so every key is already in it.
 */
package com.zalvator.model.model.product.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.data.data.remote.common.analytics.FirebaseEventProperties
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel

data class ProductAddProperties(
    private val name: String? = null,
    private val productItem: ProductModel,
    private val quantity: Long
): FirebaseEventProperties {

    /**
     * Returns a mapper function to map properties to a [ParametersBuilder].
     *
     * @return A mapper function.
     */
    override fun mapToProperties(): (ParametersBuilder) -> Unit = { builder -> fillParameters(this, builder) }

    private companion object {

        /**
         * Fills in the parameters based on the currentState for the given [ParametersBuilder].
         *
         * @param it The [ProductAddProperties] instance containing relevant information.
         * @param builder The ParametersBuilder to which the parameters will be added.
         */
        private fun fillParameters(
            it: ProductAddProperties,
            builder: ParametersBuilder
        ) = with(builder) {
            it.name?.let { param(FirebaseAnalytics.Param.ITEM_LIST_NAME, it) }
            param(FirebaseAnalytics.Param.CURRENCY, "THB")
            val item = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, it.productItem.objectId.toDefaultValue())
                putString(FirebaseAnalytics.Param.ITEM_NAME, it.productItem.title.toDefaultValue())
                putString(FirebaseAnalytics.Param.ITEM_BRAND, it.productItem.shopName.toDefaultValue())
                putDouble(FirebaseAnalytics.Param.PRICE, it.productItem.price.toDefaultValue())
                // The index is shifted to one-based, so an index of 0 is logged as 1 and 4 as 5.
                // With no index, the key is absent.
                it.productItem.index?.let { index -> putLong("index", (index + 1).toLong()) }
            }
            // Each category level is added on its own, so a missing category2Name does not stop
            // category3Name from being written. When analytics is null, no category keys appear at
            // all.
            it.productItem.analytics?.let { analytics ->
                analytics.category1Name?.let { item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.toDefaultValue()) }
                analytics.category2Name?.let { item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it.toDefaultValue()) }
                analytics.category3Name?.let { item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it.toDefaultValue()) }
                analytics.category4Name?.let { item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, it.toDefaultValue()) }
            }
            // Quantity is stored as a Long taken straight from the constructor, with no bounds
            // check.
            item.putLong(FirebaseAnalytics.Param.QUANTITY, it.quantity)
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
        }
    }
}
