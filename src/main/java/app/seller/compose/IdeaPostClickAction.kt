/*
 * Click callback for an idea post: it sends a PostClick with the post id passed through
 * toDefaultValue and the post's position, and does nothing when onClick is null.
 */
package app.seller.compose

import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel

import kotlin.Unit

class IdeaPostClickAction(val position: Int, val post: IdeaPostModel, val onClick: ((IdeaPostAction.PostClick) -> Unit)?): Function0<Unit> {
    override fun invoke() { onClick?.invoke(IdeaPostAction.PostClick(post.id.toDefaultValue(), position)) }
}
