/*
 * Parcelable title and value pair describing one product specification entry.
 */
package com.zalvator.model.model.product.specification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSpecificationModel(
    val title: String,
    val value: String
) : Parcelable
