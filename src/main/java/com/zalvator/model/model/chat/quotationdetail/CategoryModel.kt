/*
 * Immutable pair of an optional object id and title, both defaulting to null.
 */
package com.zalvator.model.model.chat.quotationdetail

data class CategoryModel (
    val objectId: String? = null,
    val title: String? = null,
)
{
    override fun toString(): String {
        return "CategoryModel(objectId=$objectId, title=$title)"
    }
}
