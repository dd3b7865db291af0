/*
 * Maps an integer switch to one of several screen actions, run against a receiver cast to the type
 * that branch needs; a receiver of another type throws ClassCastException. Switch values not
 * matched explicitly, including 0, 4, 9 and 10, fall to the last branch. That branch runs the
 * receiver as a plain function and returns Unit. The other branches return a posts adapter, an
 * order tab state, a hidden spacer adapter or Unit.
 */
package app.braze.thunks

import android.view.View
import com.zalvator.app.databinding.FragmentWebViewBinding
import com.zalvator.app.ui.checkout.CheckoutNavigationActions
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.ugc.common.adapter.UGCPostAdapter
import com.zalvator.model.model.order.TabMyOrderState
import com.zalvator.model.model.payment.CreditCardArgs
import kotlinx.coroutines.channels.ProducerScope
import app.ui.callbacks.HomeScreenCallback

// Runs the action selected by [switch] against [receiver].
class MiscThunk(@JvmField val receiver: Any?, @JvmField val switch: Int) : Function0<Any?> {
  override operator fun invoke(): Any? = when (switch) {
    // Kinds 0, 4, 9 and 10 held Braze SDK internals that nothing in the app builds.
    1 -> UGCPostAdapter(onAction = HomeScreenCallback(receiver as HomeTrendsLandingFragment))
    // Closing the producer's channel ends the stream, so its collectors complete once buffered
    // values are delivered.
    2 -> {
      (receiver as ProducerScope<*>).channel.close()
      Unit
    }
    3 -> {
      // Card entry is opened with ipp set to true.
      val args = CreditCardArgs(ipp = true)
      (receiver as CheckoutNavigationActions).navigateToAddCreditCard(args)
      Unit
    }
    // The argument bundle or the MY_ORDER_STATE key may be missing; either case falls back to ALL,
    // so this branch never returns null.
    5 -> (receiver as OrderFragment).arguments?.getParcelable<TabMyOrderState>("MY_ORDER_STATE")
      ?: TabMyOrderState.ALL
    6 -> {
      val fragment = receiver as TrackingFragment
      val context = fragment.requireContext()
      val space = fragment.resources.getDimension(com.zalvator.di.R.dimen.space_1_5).toInt()
      // The spacer height is space_1_5 truncated to whole pixels, and the adapter starts hidden.
      val adapter = EmptySpaceAdapter(context, space)
      adapter.show(false)
      adapter
    }
    7 -> {
      val activity = receiver as IdeaVideoListingActivity
      activity.routable.toMain(activity)
      Unit
    }
    8 -> {
      // Retries the page: reloads the web view and hides the error layout in the same step.
      val binding = receiver as FragmentWebViewBinding
      binding.webView.reload()
      binding.layoutError.visibility = View.GONE
      Unit
    }
    else -> {
      (receiver as Function0<*>).invoke()
      Unit
    }
  }
}
