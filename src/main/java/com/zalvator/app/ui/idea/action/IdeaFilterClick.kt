/*
 * Sealed set of idea filter clicks: a room choice with its RoomModel, or a listing style.
 */
package com.zalvator.app.ui.idea.action

import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.idea.feed.FeedListingStyle

sealed class IdeaFilterClick {
  class RoomFilterClick(val model: RoomModel) : IdeaFilterClick()
  class FeedListingStyleClick(val style: FeedListingStyle) : IdeaFilterClick()
}
