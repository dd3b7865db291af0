/*
 * Closed set of user actions raised by idea posts, blogs and videos, each class carrying the data
 * its handler needs. Because the class is sealed, a when over IdeaPostAction can be exhaustive.
 */
package com.zalvator.app.ui.idea.action

import com.zalvator.model.model.idea.content.IdeaBlogModel
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.idea.content.IdeaVideoModel

sealed class IdeaPostAction {

  class AuthorProfileClicked(
    val profileUrl: String
  ) : IdeaPostAction()

  class PostClick(
    val id: String,
    val index: Int
  ) : IdeaPostAction()

  class ExternalLinkClick(
    val type: String
  ) : IdeaPostAction()

  class HashtagClick(val id: String) : IdeaPostAction()

  class ImageClick(val position: Int) : IdeaPostAction()

  class VideoClick(val ideaVideo: IdeaVideoModel, val position: Int) : IdeaPostAction()

  /**
   * The video length is nullable, and position defaults to null when the sender omits it.
   */
  class VideoPlayed(
    val ideaVideo: IdeaVideoModel,
    val videoLengthInSec: Int?,
    val position: Int? = null
  ) : IdeaPostAction()

  class VideoPaused(
    val ideaVideo: IdeaVideoModel,
    val pausePositionInSec: Int?,
    val videoLengthInSec: Int?,
    val position: Int? = null
  ) : IdeaPostAction()

  class VideoEnded(
    val ideaVideo: IdeaVideoModel,
    val videoLengthInSec: Int?,
    val position: Int? = null
  ) : IdeaPostAction()

  class VideoLinkClick(
    val ideaVideo: IdeaVideoModel,
    val url: String
  ) : IdeaPostAction()

  /**
   * When no placement is given, the like counts as LIKE_ICON_CLICK.
   */
  class VideoLikeClick(
    val ideaVideo: IdeaVideoModel,
    val isLike: Boolean,
    val actionPlacementType: ActionPlacementType = ActionPlacementType.LIKE_ICON_CLICK
  ) : IdeaPostAction()

  /**
   * Carries a callback that takes a Boolean, so the handler can report back to the view that
   * raised the action.
   */
  class SaveClick(
    val id: String,
    val isActive: Boolean,
    val model: IdeaPostModel,
    val callback: (Boolean) -> Unit
  ) : IdeaPostAction()

  class BlogClick(
    val model: IdeaBlogModel,
    val index: Int
  ) : IdeaPostAction()

  class PostLinkClick(
    val model: IdeaPostModel,
    val url: String
  ) : IdeaPostAction()

  class ExtraItemClick(val type: IdeaFeedExtraItemModel.ExtraItemType) : IdeaPostAction()

  class SearchIdeaQuery(val query: String) : IdeaPostAction()

  class CommentList(val id: String) : IdeaPostAction()

  /**
   * Only model and the two image counters are required. postId and priceRangeCallback default to
   * null, and the callback, when present, takes a list of Double values.
   */
  class TagClick(
    val postId: String? = null,
    val model: IdeaPostDetailModel.ImageTagModel,
    val currentImageIndex: Int,
    val noOfTagInImage: Int,
    val priceRangeCallback: ((List<Double>) -> Unit)? = null
  ) : IdeaPostAction()
}
