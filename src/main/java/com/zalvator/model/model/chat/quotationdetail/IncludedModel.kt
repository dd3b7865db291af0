/*
 * Wraps an optional CategoryModel, which is null unless supplied.
 */
package com.zalvator.model.model.chat.quotationdetail

data class IncludedModel (
    val category: CategoryModel? = null,
)
{
    override fun toString(): String {
        return "IncludedModel(category=$category)"
    }
}
