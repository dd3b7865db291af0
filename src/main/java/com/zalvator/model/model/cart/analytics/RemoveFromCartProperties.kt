/*
 * Turns cart products into Firebase Analytics event parameters. Each product becomes one Bundle of
 * item fields, and the returned lambda fills a ParametersBuilder with the currency and the array
 * of those bundles.
 */
package com.zalvator.model.model.cart.analytics

import android.os.Bundle
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.data.data.remote.common.analytics.FirebaseEventProperties
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.MyCartModel

data class RemoveFromCartProperties(val productItems: List<MyCartModel.Product>) : FirebaseEventProperties {
    override fun mapToProperties(): ((ParametersBuilder) -> Unit) = { parameters ->
        parameters.param("currency", "THB")
        parameters.param("items", productItems.map {
            Bundle().apply {
                putString("item_id", it.productId.toDefaultValue())
                putString("item_brand", it.shopName)
                putString("item_name", it.title.toDefaultValue())
                putDouble("price", it.priceOriginal.toDefaultValue())
                // A null quantity is reported as one item, so every bundle carries a quantity.
                putLong("quantity", it.quantity?.toLong() ?: 1L)
            }
        }.toTypedArray())
    }
}
