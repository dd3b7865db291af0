/*
 * Holds a post's author details and saved-to-idea state for display, with the saved count exposed
 * as formatted text.
 */
package com.zalvator.app.ui.idea.post.model

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

data class PostAuthorUiModel(
    val postId: String? = null,
    val createByName: String,
    val profileUrl: String? = null,
    val publishedAt: String,
    val imageUrl: String,
    var isSavedInMyIdea: Boolean = false,
    var savedToIdeaCount: Int?,
) {
    /**
     * Computed on every read, so it follows later changes to the mutable savedToIdeaCount; a null
     * count skips toCurrencyFormat and goes straight to toDefaultValue.
     */
    val savedToIdeaCountText get() = savedToIdeaCount?.toCurrencyFormat().toDefaultValue()
}
