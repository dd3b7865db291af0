/*
 * Builds the Firebase Analytics parameters for viewing one product. mapToProperties returns a
 * lambda that, when applied to a ParametersBuilder, sets the currency to THB and an items array
 * holding one Bundle. The Bundle describes productItem: its id, name, shop, price, index,
 * categories and quantity.
 */
package com.zalvator.model.model.product.analytics

import android.os.Bundle
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.data.data.remote.common.analytics.FirebaseEventProperties
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel

data class ProductViewProperties(
    private val productItem: ProductModel
) : FirebaseEventProperties {
    override fun mapToProperties(): (ParametersBuilder) -> Unit {
        return { parametersBuilder ->
            parametersBuilder.param("currency", "THB")

            val itemBundle = Bundle().apply {
                putString("item_id", productItem.objectId.toDefaultValue())
                putString("item_name", productItem.title.toDefaultValue())
                putString("item_brand", productItem.shopName.toDefaultValue())
                putDouble("price", productItem.price.toDefaultValue())
                // The index is written 1-based and only when it is non-null: index 0 is sent as 1,
                // and a null index leaves the key out.
                productItem.index
                    ?.let { putLong("index", (it + 1).toLong()) }

                // Each category key is added only when its name is non-null. A product with only
                // category1Name and category3Name sends item_category and item_category3, but no
                // item_category2.
                productItem.analytics?.also { analytics ->
                    analytics.category1Name?.also {
                        putString("item_category", it.toDefaultValue())
                    }
                    analytics.category2Name?.also {
                        putString("item_category2", it.toDefaultValue())
                    }
                    analytics.category3Name?.also {
                        putString("item_category3", it.toDefaultValue())
                    }
                    analytics.category4Name?.also {
                        putString("item_category4", it.toDefaultValue())
                    }
                }

                // The quantity sent is the product's minimum quantity, not a count chosen by the
                // user.
                putInt("quantity", productItem.minQuantity.toDefaultValue())
            }

            // A single product is sent as a one-bundle array under "items", like the purchase and
            // cart events.
            parametersBuilder
                .param("items", arrayOf(itemBundle))
        }
    }
}
