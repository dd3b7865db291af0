/*
 * Describes a Firebase product-list view event as parameters: an optional list name, a fixed THB
 * currency, and one Bundle per product. mapToProperties only returns a builder lambda, and nothing
 * is written until a caller runs it on a ParametersBuilder. Items keep their list order, and an
 * empty list yields an empty array.
 */
package com.zalvator.model.model.product.analytics

import android.os.Bundle
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.data.data.remote.common.analytics.FirebaseEventProperties
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel

data class ProductListViewProperties(
    private val name: String? = null,
    private val items: List<ProductModel>
) : FirebaseEventProperties {
    /**
     * item_list_name is left out when name is null rather than sent empty.
     */
    override fun mapToProperties(): ParametersBuilder.() -> Unit = {
        name?.let { param("item_list_name", it) }
        param("currency", "THB")
        param(
                "items",
                items
                        .map { item ->
                            Bundle().apply {
                                putString(
                                        "item_id",
                                        item.objectId.toDefaultValue()
                                )
                                putString(
                                        "item_name",
                                        item.title.toDefaultValue()
                                )
                                putString(
                                        "item_brand",
                                        item.shopName.toDefaultValue()
                                )
                                putDouble(
                                        "price",
                                        item.price.toDefaultValue()
                                )
                                // The index is written one-based and as a Long, e.g. index 4
                                // becomes 5; a null index leaves the key out of that item's
                                // Bundle.
                                item.index?.let {
                                    putLong("index", it.plus(1).toLong())
                                }
                            }
                        }
                        .toTypedArray<Bundle>()
        )
    }
}
