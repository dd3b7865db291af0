/*
 * Wraps one optional image URL for an idea.
 */
package com.zalvator.model.model.idea.board

data class IdeaImageModel(
    val imageUrl: String? = null
)
