package app.blueprint.callbacks

import com.zalvator.model.model.idea.board.IdeaBoardModel

internal class WishlistBoardHandler(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Only checks the argument type. A mismatched argument throws ClassCastException.
        when (this.kind) {
            0 -> (p1 as Boolean)
            else -> (p1 as IdeaBoardModel)
        }
    }
}
