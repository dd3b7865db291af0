/*
 * Holds the domain form of affiliate categories: an optional list of category entries, each with
 * fields that default to null.
 */
package com.zalvator.model.model.affiliate

data class AffiliateCategoriesModel(
    val affiliateCategoryInfoModelList: List<AffiliateCategoryInfoModel?>? = null,
) {
    data class AffiliateCategoryInfoModel(
        val id: Int? = null,
        val name: String? = null,
        val description: String? = null,
        val imageUrl: String? = null,
    )
}
