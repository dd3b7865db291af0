/*
 * Builds an adapter or runs an action, chosen by the integer tag, for the screen or handler object
 * passed in as target. Each call of invoke casts target to the one type its tag expects. Tags 0,
 * 1, 2 and 4 return an adapter built from that object. Every other tag treats target as a
 * PaymentFailAction handler and returns Unit.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.notification.NotificationLandingActivity
import com.zalvator.app.ui.notification.detail.adapter.NotificationAdapter
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.di.R
import app.ui.handlers2.ClickActionFunction
import app.ui.callbacks2.UiActionLambda
import app.ui.callbacks2.UiCallbackLambda

/**
 * target and tag are fixed when the object is built, but the cast happens only on invoke, so a
 * target of the wrong type for its tag throws ClassCastException at the call, not at construction.
 */
class TaggedAdapterSupplier(val target: Any, val tag: Int) : Function0<Any?> {
    /**
     * Tag 3 has no branch of its own, so it falls to the else branch with every tag above 4 and
     * every negative tag.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> (target as ForYouFragment).createAdapter()
        1 -> with(target as SearchDetailActivity) {
                    // toInt truncates the pixel size, so a dimension of 22.5 px gives an adapter
                    // size of 22.
                    val size =
                        resources.getDimension(R.dimen.space_1_25).toInt()
                    val emptySpaceAdapter =
                        EmptySpaceAdapter(this, size)
                    // The adapter is returned after show(false), so the caller receives it in that
                    // state.
                    emptySpaceAdapter.show(false)
                    emptySpaceAdapter
            }
        2 -> with(target as ProductListingFragment) {
                    val spaceColor = R.color.background
                    val size =
                        resources.getDimension(R.dimen.space_2).toInt()
                    // Unlike tag 1, which passes the activity as its context, this branch uses
                    // requireContext(), which throws if the fragment is not attached.
                    val emptySpaceAdapter =
                        EmptySpaceAdapter(requireContext(), size, spaceColor)
                    emptySpaceAdapter.show(false)
                    emptySpaceAdapter
            }
        4 -> {
            with(target as NotificationLandingActivity) {
                // Both lambdas wrap the same activity with tag 5 and are handed over as bound
                // references to their invoke methods.
                NotificationAdapter(
                    ClickActionFunction(this, 1),
                    UiActionLambda(
                        this,
                        5
                    )::invoke,
                    UiCallbackLambda(this, 5)::invoke
                )
            }
        }
        else -> { (target as (PaymentFailAction) -> Unit).invoke(PaymentFailAction.BackToMyOrder); Unit }
    }
}
