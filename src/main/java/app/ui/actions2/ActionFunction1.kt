/*
 * Single-argument callback whose action is chosen by kind: kind 0 emits a hashtag click, kind 1
 * toggles a point option with param read as a Boolean, and any other kind treats param as text.
 */
package app.ui.actions2

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.home.trends.viewholder.TrendingHashtagViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.ZalvaTorPointModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class ActionFunction1(private val kind:Int, private val target:Any?,private val source:Any?) :(Any?) -> Any?{
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> (target as TrendingHashtagViewHolder).run {
                onAction.invoke(IdeaPostAction.HashtagClick((source as IdeaHashTagModel).id.toDefaultValue()))
            }
            1 -> (target as CheckoutViewModel).run {
                this.input.toggleZalvaTorPoint(source as ZalvaTorPointModel, param as Boolean)
            }
            else -> {
                // Stores the text in the optional MutableState, skipped when target is null, then
                // passes it to source; the explicit Unit gives the when a value.
                val text = param as String
                (target as MutableState<String>?)?.run { this.value = text }
                (source as (String) -> Unit).invoke(text)
                Unit
            }
        }
    }
}
