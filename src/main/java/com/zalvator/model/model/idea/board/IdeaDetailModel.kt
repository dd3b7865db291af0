/*
 * Holds a replaceable idea list plus a mutable flag for edit mode.
 */
package com.zalvator.model.model.idea.board

data class IdeaDetailModel (
    var isEdit: Boolean = false,
    var list: List<IdeaModel>? = null
)
