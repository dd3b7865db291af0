/*
 * Parcelable carrier pairing a product with a Double quantity, so the pair can pass through
 * Android bundles.
 */
package com.zalvator.model.model.product.add

import android.os.Parcelable
import com.google.errorprone.annotations.Keep
import com.zalvator.model.model.product.ProductModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CompleteAddToCartModel(
    val product: ProductModel,
    val quantity: Double
) : Parcelable
