package com.zalvator.imagestoriesview

import com.zalvator.model.model.idea.content.HighlightIdeaPostModel

/**
 * What the viewer reports from the highlight stories: a tap on a post, or a change of the shown post.
 */
sealed class DalsaTixInteraction {
    data class PostClick(val post: HighlightIdeaPostModel) : DalsaTixInteraction()

    data class PostChanged(
        val previousPost: HighlightIdeaPostModel?,
        val newPost: HighlightIdeaPostModel,
        val changeMethod: PostChangeMethod,
        val changeDirection: PostChangeDirection,
    ) : DalsaTixInteraction()

    enum class PostChangeMethod(val analyticsName: String) {
        TAP("tap"),
        AUTOMATICALLY("automatically")
    }

    enum class PostChangeDirection(val analyticsName: String) {
        FORWARD("forward"),
        BACKWARD("backward")
    }
}
