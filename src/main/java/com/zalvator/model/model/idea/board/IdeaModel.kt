/*
 * Holds one board post's id, image contents and caption, plus mutable selection and edit-mode
 * flags.
 */
package com.zalvator.model.model.idea.board

data class IdeaModel(
    val postId: String? = null,
    val postContents: List<IdeaImageModel>? = null,
    val caption: String? = null,
    var isSelected: Boolean = false,
    var isEditBoard: Boolean = false
)
