/*
 * Parcelable category path and viewed experiments for a product, with a lookup of its most
 * specific category name.
 */
package com.zalvator.model.model.product

import android.os.Parcelable
import com.zalvator.data.util.analytics.ExperimentInfoProperties
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAnalyticModel(
    val categoryName: String? = null,
    val category1Name: String? = null,
    val category2Name: String? = null,
    val category3Name: String? = null,
    val category4Name: String? = null,
    val experimentViewed: List<ExperimentInfoProperties>? = null,
) : Parcelable {

    fun leafLevelCategoryName(): String? {
        // The deepest non-null level wins: with category4Name null and category3Name "Shoes" it
        // returns "Shoes"; categoryName is never checked, and all four null gives null.
        return listOf(category4Name, category3Name, category2Name, category1Name).firstNotNullOfOrNull {
            it
        }
    }
}
