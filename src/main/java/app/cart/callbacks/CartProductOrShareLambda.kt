/*
 * Dispatches one of two callbacks by caseId. Case 0 forwards a string from p1 to the event cutter
 * as a CartItemActionLambda with the cart view model, and any other id shares the video at the
 * first visible list position.
 */
package app.cart.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.dispatch.SwitchCaseHandler
import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.idea.video.IdeaVideoDetailActivity

// caseId picks the callback: 0 = cart product event, otherwise sharing of the first visible video
class CartProductOrShareLambda(
    val caseId: Int,
    val owner: Any,
    val target: Any
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                (owner as MultipleEventsCutterManager).processEvent(
                    CartItemActionLambda(0, target as MyCartV2ViewModel, p1 as String)
                )
                return Unit
            }
            else -> {
                // If no item is visible, LinearLayoutManager returns RecyclerView.NO_POSITION
                // (-1), and that value is passed on unchanged.
                val position = (owner as LinearLayoutManager).findFirstVisibleItemPosition()
                val activity = target as IdeaVideoDetailActivity
                activity.viewModel.input.eventPostShared(position)
                // Each call adds a new observer bound to the activity's lifecycle, and every deep
                // link it emits goes to SwitchCaseHandler case 1.
                activity.viewModel.input.getDeepLinkForShare(position).observe(activity) { SwitchCaseHandler(activity, 1).invoke(it) }
                return Unit
            }
        }
    }
}
