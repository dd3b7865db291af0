/*
 * Wraps a target object and a selector code so that work can be deferred until invoke is called.
 * On each call, the selector is matched, the target is cast to the type that branch expects, and
 * the branch either builds a RecyclerView adapter or runs a side effect and returns Unit. The cast
 * is not checked against the selector, so a target of the wrong type throws ClassCastException at
 * invoke time rather than at construction. Any selector outside 0 to 9 falls to the
 * ProductDetailFragment branch.
 */
package app.ui.callbacks3

import app.ui.callbacks6.SelectionCallback
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.detail.adapter.DeliveryInformationAdapter
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.questionnaire.content.SelectContentFragment
import com.zalvator.app.ui.questionnaire.content.adapter.SelectContentAdapter
import com.zalvator.app.ui.review.ProductReviewsClick
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.di.R
import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject

/** Deferred factory: [selector] picks what is built or run for [target] on invoke. */
class LazyAdapterFactory(
    @JvmField val target: Any,
    @JvmField val selector: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                val fragment = target as ForYouFragmentV2
                val context = fragment.requireContext()
                // The height adds two dimensions that are each truncated to Int on their own, so
                // 56.5 px and 8.5 px give 56 + 8 = 64, not 65.
                val height = fragment.resources.getDimension(R.dimen.bottom_bar_size).toInt() +
                    fragment.resources.getDimension(R.dimen.space_1).toInt()
                EmptySpaceAdapter(context, height)
            }
            1 -> {
                (target as (ProductReviewsClick) -> Unit).invoke(ProductReviewsClick.OnBackClick)
                // Unit is returned because the function type must produce Any, and the click
                // handler's result is discarded.
                Unit
            }
            2 -> Braze.a0(target as Braze)
            3 -> BrazeActivityLifecycleCallbackListener.j(target as BrazeActivityLifecycleCallbackListener)
            4 -> com.braze.communication.dust.h_2.a(target as JSONObject)
            5 -> {
                (target as ImagePickerActivity).viewModel.input.getLocalImages(null)
                Unit
            }
            6 -> {
                (target as ProducerScope<*>).channel.close()
                Unit
            }
            // The fragment is wrapped in ClickCallback with selector 6, so that callback's own
            // branch decides what a delivery-information click does.
            7 -> DeliveryInformationAdapter(ClickCallback(target as MyOrderDetailFragment, 6))
            8 -> {
                val fragment = target as ServiceInstallerFragment
                val context = fragment.requireContext()
                val height = fragment.resources.getDimension(R.dimen.space_2_5).toInt()
                val adapter = EmptySpaceAdapter(context, height)
                // show(false) is called before the adapter is returned, so callers receive the
                // spacer already in that state.
                adapter.show(false)
                adapter
            }
            9 -> SelectContentAdapter(SelectionCallback(target as SelectContentFragment, 3))
            else -> (target as ProductDetailFragment).createEmptySpaceAdapter(R.dimen.space_1_5)
        }
    }
}
