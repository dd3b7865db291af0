/*
 * Groups a variant header with its content items and content type; all three properties are
 * mutable and required, with no defaults.
 */
package com.zalvator.model.model.variant

import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.model.model.product.detail.variant.VariantContentType
import com.zalvator.model.model.product.detail.variant.VariantHeaderModel

data class ExpandableVariantModel(var header: VariantHeaderModel,
  var items: List<VariantContentModel>,
  var type: VariantContentType,)
