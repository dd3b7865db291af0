/*
 * Describes one category node whose items hold child nodes of the same type, so a single value can
 * carry a tree of any depth.
 */
package com.zalvator.data.data.remote.category

/**
 * Every field is nullable and defaults to null, so a node may arrive with no children list at all.
 */
data class CategoryResponse(
    val categoryId: String? = null,
    val categoryLevelField: String? = null,
    val categoryLevel: Int? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val noOfFiltersExpandable: Int? = null,
    val defaultName: String? = null,
    val leafCategory: Boolean? = null,
    val categoryImage: String? = null,
    val sequenceNumber: Int? = null,
    val items: List<CategoryResponse>? = null
)
