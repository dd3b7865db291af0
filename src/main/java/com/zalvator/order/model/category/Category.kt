/*
 * Holds one category record in which every property is nullable and defaults to null, so an
 * instance can be built from any subset of values, and child categories nest through items to form
 * a tree.
 */
package com.zalvator.order.model.category

/**
 * As a data class, equals, hashCode and copy cover all properties, so comparing two categories
 * also compares their nested items and banner lists element by element.
 */
data class Category(
    val active: Boolean? = null,
    val banners: List<CategoryBanner>? = null,
    val categoryId: Int? = null,
    val categoryImage: Any? = null,
    val categoryKind: Any? = null,
    val categoryLevel: Int? = null,
    val categoryLevelField: String? = null,
    val code: String? = null,
    val defaultName: String? = null,
    val description: String? = null,
    val field: String? = null,
    val idfier: String? = null,
    val installationMessage: String? = null,
    val installationRateParameter: String? = null,
    val installationSupport: String? = null,
    val installationSupportTypes: List<Any?>? = null,
    val installationSurvey: String? = null,
    val items: List<Category>? = null,
    val leafCategory: Boolean? = null,
    val leafLevel: Int? = null,
    val menuList: List<CategoryMenu>? = null,
    val name: String? = null,
    val noOfFiltersExpandable: Int? = null,
    val originalName: String? = null,
    val overlayImage: String? = null,
    val sequenceNumber: Int? = null,
    val showAreaCalculator: String? = null,
    val stockCountThreshold: Double? = null,
    val subCategoryField: String? = null,
    val type: String? = null
)
