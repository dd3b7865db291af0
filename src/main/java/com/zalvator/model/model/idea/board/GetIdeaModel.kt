/*
 * Carries one optional idea board alongside optional error entries.
 */
package com.zalvator.model.model.idea.board

import com.zalvator.model.model.common.ErrorModel

data class GetIdeaModel(
    val data: IdeaBoardModel? = null,
    val errors: List<ErrorModel>? = null
)
