/*
 * Builds the move-post bottom sheet for one idea id, hands it two callbacks bound to the same
 * delegate and id, and shows it on the delegate's fragment manager.
 */
package app.callbacks.idea

import app.braze.thunks.BinaryArgInvoker
import app.product.DeferredActionLambda
import com.zalvator.app.ui.idea.board.IdeaBoardMovePostBottomSheetDialogFragment
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl

// Shows the bottom sheet for moving an idea post to another board.
class ShowMovePostSheetLambda(
    val delegate: IdeaDelegateImpl,
    val ideaId: String,
) : () -> Unit {
    override fun invoke() {
        // The sheet's class name serves as its fragment tag.
        IdeaBoardMovePostBottomSheetDialogFragment.newInstance(
            ideaId,
            DeferredActionLambda(3, delegate, ideaId),
            BinaryArgInvoker(2, delegate, ideaId)
        ).show(
            delegate.fragmentManager,
            IdeaBoardMovePostBottomSheetDialogFragment::class.java.name
        )
    }
}
