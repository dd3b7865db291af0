/*
 * Carries an optional list of idea boards alongside optional error entries.
 */
package com.zalvator.model.model.idea.board

import com.zalvator.model.model.common.ErrorModel

data class GetIdeaBoardModel(
    val data: List<IdeaBoardModel>? = null,
    val errors: List<ErrorModel>? = null
)
