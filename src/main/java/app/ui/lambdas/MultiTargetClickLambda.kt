/*
 * A one-argument callback whose kind fixes the types expected for the invoked value, target and
 * argument, and what is done with them. A mismatch in any cast throws ClassCastException.
 */
package app.ui.lambdas

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.home.foryou.viewholder.ShopByRoomV2ViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.model.PostAuthorUiModel
import com.zalvator.app.ui.idea.post.viewholder.author.PostAuthorViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.category.RoomModel

class MultiTargetClickLambda(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : (Any?) -> Unit {
    override fun invoke(
        value: Any?,
    ) {
        when (kind) {
            0 -> {
                // The clicked View is only type-checked; the room passed on comes from argument.
                value as View
                (target as ShopByRoomV2ViewHolder).onClick(argument as RoomModel)
            }
            1 -> {
                // Element types of the list are not checked by this cast. The quantity update is
                // wrapped in a lambda and handed to processEvent rather than run directly.
                val products = value as List<*>
                @Suppress("UNCHECKED_CAST")
                (target as MultipleEventsCutterManager).processEvent { (argument as MyCartV2ViewModel).input.updateQuantity(products as List<SellerModel.ProductModel>) }
            }
            2 -> {
                value as ConstraintLayout
                val holder = target as PostAuthorViewHolder
                // profileUrl goes through toDefaultValue() before being wrapped in the action.
                val clicked = IdeaPostAction.AuthorProfileClicked((argument as PostAuthorUiModel).profileUrl.toDefaultValue())
                holder.onClick(clicked)
            }
            else -> {
                // The callback gets the message before the MutableState is written, so while it
                // runs the state still holds the previous text.
                val message = value as String
                (target as (String) -> Unit)(message)
                (argument as MutableState<String>).value = message
            }
        }
    }
}
