/*
 * Pairs optional style data with an optional list whose entries may themselves be null.
 */
package com.zalvator.model.model.style

import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.common.ErrorModel

data class GetStyleModel(
    val data: StyleModel? = null,
    val errors: List<ErrorModel?>? = null
)
