package com.zalvator.model.model.product.unified

/**
 * Every field is nullable with a null default; items may be null rather than empty.
 */
data class UnifiedProductModel(
  val count: Int? = null,
  val productCategoryText: String? = null,
  val items: List<UnifiedProductItemModel>? = null,
  val analyticsModel: AnalyticsModel? = null,
)
