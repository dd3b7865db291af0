/*
 * Describes one idea board with its ideas, errors and its ownership, default and empty flags;
 * every field has a default, so any may be left out.
 */
package com.zalvator.model.model.idea.board

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.ErrorModel

data class IdeaBoardModel(
    val id: String? = null,
    val name: String? = null,
    val items: List<IdeaModel>? = null,
    val errors: List<ErrorModel>? = null,
    val isOwnerIdea: Boolean = true,
    val isDefault: Boolean = false,
    val empty: Boolean = false
) {
    companion object {
        const val USER_NAME_INTERPOLATION = "{user_name}"
    }

    /**
     * Null items fall back through toDefaultValue rather than failing.
     */
    fun getItemCount() = items?.size.toDefaultValue()
}
