/*
 * Bundles five deferred actions behind one zero-argument function. invoke picks a branch by
 * opcode, casts the two untyped slots for that branch and returns the branch's value. Opcodes 0 to
 * 3 have explicit branches, and every other value runs the final branch.
 */
package app.cart.compose

import com.braze.models.outgoing.BrazeProperties
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.domain.repository.FeedPostPagingBySellerIdLambda
import com.zalvator.domain.repository.IdeaRepositoryImpl
import com.zalvator.model.model.navigation.BottomNavigationTab
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.routable.AppRoutable

/**
 * Task runnable dispatching on opcode to coupon, feed paging, home navigation and Braze helpers
 */
class TaskRunnable(
    private val opcode: Int,
    private val target: Any?,
    private val argument: Any?
) : Function0<Any> {

    override operator fun invoke(): Any {
        return when (opcode) {
            0 -> {
                // CouponModel callback
                (target as (CouponModel?) -> Unit).invoke(
                    (argument as List<CouponModel>?)?.firstOrNull()
                )
            }
            1 -> {
                // FeedPostPagingBySellerIdLambda
                FeedPostPagingBySellerIdLambda(
                    target as GetFeedContentRequest,
                    argument as IdeaRepositoryImpl
                )
            }
            2 -> {
                // Navigate to home
                (target as AppRoutable).toMain(
                    argument as BaseComposeActivity,
                    BottomNavigationTab.HOME
                )
            }
            3 -> {
                com.braze.models.outgoing.event.a_2.b(target as String, argument as BrazeProperties)
            }
            else -> {
                com.braze.triggers.managers.b_2.a(target as String, argument as Map<String, String>)
            }
        }
    }
}
