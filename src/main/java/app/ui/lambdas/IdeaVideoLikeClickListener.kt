/*
 * Handles a tap on a video idea's like control. It first swaps the icons (ivLike shown, ivUnlike
 * hidden). Then it sends a VideoLikeClick with the model and false to the view holder.
 */
package app.ui.lambdas

import android.view.View
import com.zalvator.app.ui.home.foryou.viewholder.RecommendIdeaVideoViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.model.model.idea.content.IdeaVideoModel

class IdeaVideoLikeClickListener(
    val viewHolder: RecommendIdeaVideoViewHolder,
    val model: IdeaVideoModel,
) : View.OnClickListener {
    override fun onClick(
        view: View,
    ) {
        viewHolder.binding.ivLike.visibility = View.VISIBLE
        viewHolder.binding.ivUnlike.visibility = View.GONE
        viewHolder.onClick(IdeaPostAction.VideoLikeClick(model, false))
    }
}
