/*
 * Turns a remote subcategory response into a nested domain tree by recursing through the child
 * subcategories.
 */
package com.zalvator.model.model.category

import com.zalvator.data.data.remote.category.SubCategoryResponse

data class SubCategoryModel(
    val categoryId: Int? = null,
    val categoryImage: String? = null,
    val defaultName: String? = null,
    val name: String? = null,
    val subCategories: List<SubCategoryModel?>? = null,
)

/**
 * Recurses once per nesting level; a null child list stays null rather than becoming empty.
 */
fun SubCategoryResponse.mapToDomain(): SubCategoryModel {
    return SubCategoryModel(
        categoryId = categoryId,
        categoryImage = categoryImage,
        defaultName = defaultName,
        name = name,
        // Null entries in the response stay null in the mapped list
        subCategories = subCategories?.map { it?.mapToDomain() }
    )
}
