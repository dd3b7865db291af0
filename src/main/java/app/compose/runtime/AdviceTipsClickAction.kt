/*
 * Click callback multiplexed by kind. Kind 0 reports a view-detail click on an Advice Tips
 * service, then navigates to the Instructions route built from that service's id and type. Any
 * other kind forwards a hashtag id to the hashtag view holder's button handler.
 */
package app.compose.runtime

import androidx.navigation.NavHostController
import com.zalvator.app.ui.idea.hashtag.viewholder.HashtagInfoViewHolder
import com.zalvator.app.ui.maintenance.Screen
import com.zalvator.app.ui.maintenance.viewmodel.AdviceTipsViewModel
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel

internal class AdviceTipsClickAction(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            // view-detail click in Advice Tips list
            (target as AdviceTipsViewModel).input.eventViewDetailClicked(p1 as AdviceTipsModel.ServiceModel)
            (payload as NavHostController).navigate(
                Screen.Instructions.createRoute(p1.id, p1.type),
            )
        } else {
            // hashtag button click
            (target as HashtagInfoViewHolder)
                .onButtonClick((payload as IdeaHashTagModel?)?.id.toDefaultValue())
        }
    }
}
