/*
 * Turns a similar-idea save callback into a save of the mapped post to the idea board through the
 * detail activity, setting the analytics entry point first.
 */
package idea

import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.model.model.idea.content.mapToIdeaPost

class SaveSimilarIdeaAction(
    private val activity: IdeaPostDetailActivity
) : Function2<PostSimilarModel, Function1<Any?, Unit>, Unit> {
    override fun invoke(similarData: PostSimilarModel, completion: Function1<Any?, Unit>) = activity.let {
        // Shared static state: it stays set after this call returns.
        AnalyticsEventHelper.postEventEntryPoint = "Similar Idea"
        // The completion callback goes to the activity unchanged.
        activity.saveToIdeaBoard(similarData.mapToIdeaPost(), completion)
        Unit
    }
}
