/*
 * Dispatches one click or callback by the kind fixed at construction. Each branch casts the
 * argument and both captured values to the types it needs and forwards them, so kind and captured
 * values must match or a ClassCastException is thrown. Any kind other than 0, 1 or 2 takes the
 * user branch.
 */
package review

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedVideoListViewHolder
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.detail.viewholder.OrderDetailViewHolder
import com.zalvator.app.ui.product.review.rating.handleRedirect
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.order.OrderDetailProductModel
import com.zalvator.routable.AppRoutable

internal class MixedClickLambda(
    private val kind: Int,
    private val outer: Any?,
    private val context: Any?,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any =
        when (kind) {
            0 -> handleRedirect(
                (p0 as String),
                (outer as BaseComposeActivity),
                (context as AppRoutable),
            )

            // onClicked runs only when it is set, and a null product model turns the id into the
            // text "null".
            1 -> {
                (outer as OrderDetailViewHolder).onClicked?.invoke(
                    MyOrderClick.ProductClick(
                        (context as OrderDetailProductModel?)?.productId.toString(),
                    ),
                )
                // The safe call can give null, which the non-null Any return type can't hold, so
                // Unit is returned.
                Unit
            }

            // The adapter position is read when the click happens, not when the lambda is built.
            2 -> (outer as FeedVideoListViewHolder).onClick(
                IdeaPostAction.VideoClick(
                    (context as IdeaVideoModel),
                    outer.bindingAdapterPosition,
                ),
            )

            else -> (p0 as BrazeUser).let { user ->
                UserJavascriptInterfaceBase.d(outer as String, context as String, user)
            }
        }
}
