/*
 * Closed set of filter events that landing-screen adapters pass to their hosts, each subclass
 * carrying the selected style, room or hashtag.
 */
package com.zalvator.app.ui.idea.landing.action

import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel

sealed class IdeaFilterAction {

    /**
     * Every field defaults to null, so callers set only the filters that apply.
     */
    class IdeaFeedSelectedAction(
        val style: StyleModel? = null,
        val room: RoomModel? = null,
        val hashtag: IdeaHashTagModel? = null,
        val filterType: String? = null
    ) : IdeaFilterAction()

    class StyleSelectedAction(val style: StyleModel) : IdeaFilterAction()

    class HashtagSelectedAction(val hashtag: IdeaHashTagModel) : IdeaFilterAction()

    class RoomSelectedAction(val room: RoomModel) : IdeaFilterAction()
}
