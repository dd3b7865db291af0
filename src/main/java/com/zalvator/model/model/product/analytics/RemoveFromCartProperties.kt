/*
 * Builds the remove-from-cart parameters: the currency THB and an items array made from the
 * removed products, each mapped together with the seller name.
 */
package com.zalvator.model.model.product.analytics

import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.data.data.remote.common.analytics.FirebaseEventProperties
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.cart.mapToFireBase

data class RemoveFromCartProperties(
    val products: List<SellerModel.ProductModel>,
    val sellerName: String,
) : FirebaseEventProperties {
    override fun mapToProperties(): (ParametersBuilder) -> Unit {
        // The list is mapped once for each mapToProperties call. Each use of the returned lambda
        // reuses that list.
        val itemList = products.mapToFireBase(sellerName).toDefaultValue()
        return { parametersBuilder ->
            parametersBuilder.run {
                param("currency", "THB")
                param("items", itemList.toTypedArray())
            }
        }
    }
}
