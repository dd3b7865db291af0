package app.blueprint.callbacks

import com.zalvator.model.model.idea.board.IdeaBoardModel

/**
 * Performs only a type check on the argument: kind 0 expects a Boolean, and any other kind expects
 * IdeaBoardModel.
 */
internal class WishlistBoardHandler(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (this.kind) {
            0 -> (argument as Boolean)
            else -> (argument as IdeaBoardModel)
        }
    }
}
