/*
 * Runs one of several unrelated actions on base, chosen by tag. It returns whatever that action
 * yields: a list size, the cart fetch result, Unit from finishing an activity, a new blog paging
 * adapter, or a ShortArray iterator. base must have the type the chosen branch casts to.
 */
package app.ui.actions

import app.ui.callbacks2.MultiEventCallback
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity
import com.zalvator.app.ui.idea.landing.blog.adapter.IdeaBlogPagingAdapter
import com.zalvator.app.ui.product.review.ProductReviewComposeActivity
import com.zalvator.extension.toDefaultValue

/**
 * Runs one of several unrelated actions on [base], selected by [tag].
 */
class MultiAction(
    @JvmField val base: Any,
    @JvmField val tag: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (tag) {
        // Returns the element count passed through toDefaultValue.
        Tag.SELECT_PRODUCT -> (base as List<*>).size.toDefaultValue()
        Tag.CART -> (base as MyCartV2ViewModel).input.fetchMyCart()
        Tag.FINISH_REVIEW -> (base as ProductReviewComposeActivity).finish()
        // Builds a new adapter on every call, with its callback routed to the activity through
        // MultiEventCallback kind 5.
        Tag.BLOG -> IdeaBlogPagingAdapter(
            MultiEventCallback(
                target = base as IdeaBlogLandingActivity,
                kind = 5
            )::invoke
        )
        // Any tag outside 0 to 4 falls through to the short iterator branch.
        else -> (base as ShortArray).iterator()
    }

    /**
     * There is no constant 3, and no branch matches SHORT_ITERATOR, so tags 3 and 5 both reach the
     * else branch.
     */
    private object Tag {
        const val SELECT_PRODUCT = 0
        const val CART = 1
        const val FINISH_REVIEW = 2
        const val BLOG = 4
        const val SHORT_ITERATOR = 5
    }
}
