/*
 * Events from a highlighted hashtag block of idea posts: opening, viewing or bookmarking a post,
 * or viewing all for a hashtag.
 */
package com.zalvator.app.ui.home.trends.action

import com.zalvator.model.model.idea.content.IdeaPostModel

sealed class HighlightHashtagAction {
  class PostClick(
    val id: String,
  ) : HighlightHashtagAction()

  class PostImpression(
    val posts: List<Pair<Int, IdeaPostModel>>,
  ) : HighlightHashtagAction()

  /**
   * The handler reports the bookmark outcome through callback.
   */
  class BookmarkPostClick(
    val postId: String,
    val post: IdeaPostModel,
    val isActive: Boolean,
    val callback: (isSuccess: Boolean) -> Unit,
  ) : HighlightHashtagAction()

  class ViewAllClick(
    val hashtagId: String,
  ) : HighlightHashtagAction()
}
