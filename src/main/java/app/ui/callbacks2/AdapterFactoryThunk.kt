/*
 * Bundles many small zero-argument actions into one function type: invoke picks the branch for the
 * stored kind, casts the target to the type that branch expects and runs it. Branches build a
 * fresh adapter or pager, run a side effect and return Unit, or return another call's result. A
 * target that does not match its kind fails with ClassCastException only when invoke runs, not
 * when the thunk is constructed.
 */
package app.ui.callbacks2

import android.content.Context
import coil.util.getSafeCacheDir
import com.braze.events.BrazeUserChangeEvent
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import app.ui.callbacks8.UiEventHandler
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.order.adapter.MyOrderAdapter
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.app.ui.ugc.create.adapter.CreateUGCPostImageAdapter
import com.zalvator.app.ui.variant.VariantBottomSheetFragment
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.RoomModel
import com.zalvator.di.R
import kotlinx.coroutines.channels.ProducerScope

/**
 * Nothing is cached, so every invoke repeats the work, and a kind that builds an adapter yields a
 * new instance on each call.
 */
internal class AdapterFactoryThunk(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (kind) {
    // The pages are managed by the sheet's child fragment manager and are tied to the sheet's
    // lifecycle.
    0 -> BaseViewPager((target as VariantBottomSheetFragment).childFragmentManager, target.lifecycle)
    1 -> with(target as HomeTrendsLandingFragment) {
      // getDimension gives pixels as a float and toInt truncates, so a 12.75 px dimension becomes
      // a 12 px spacer.
      EmptySpaceAdapter(
        context = requireContext(),
        height = resources.getDimension(R.dimen.space_1_5).toInt(),
        rootViewColor = R.color.semantic_gray_neutral_bg_lightgray
      )
    }
    // close returns a Boolean, and the explicit Unit keeps that result out of what invoke returns.
    2 -> {
      (target as ProducerScope<*>).channel.close()
      Unit
    }
    3 -> com.braze.managers.r_2.a(target as com.braze.managers.r_2)
    4 -> com.braze.models.response.m_2.a(target as com.braze.models.response.m_2)
    5 -> BrazeInAppMessageManager.H(target as BrazeUserChangeEvent)
    6 -> with(target as ServiceInstallerFragment) {
      EmptySpaceAdapter(requireContext(), height = resources.getDimension(R.dimen.space_3).toInt())
            .apply { show(true) }
    }
    7 -> with(target as OrderFragment) {
      MyOrderAdapter(
        orderState = orderState,
        clickCallback = ::handleMyOrderClick
      )
    }
    8 -> {
      (target as WebViewFragment).fragmentListener?.onDismiss()
      Unit
    }
    9 -> {
      val activity = target as RoomActivity
      // The category name prefers the search term and falls back to the current room's name, and
      // if neither is set, null is passed.
      activity.routable.toProductListing(
        activity = activity,
        categoryName = activity.searchTerm ?: (activity.viewModel.room.value as RoomModel?)?.name,
        body = activity.viewModel.input.getPopularProductBody(),
        modelId = activity.viewModel.popularProductModelId,
        analyticsEvent = AnalyticsEventModel(
          "PL",
          "totalProducts",
          activity.pageTitle + " - see all"
        ),
        entryPoint = AnalyticsPropertiesValue.PageEntryPointData.RoomPage.getEntryPointProductBySection(
          "Trending Items",
          activity.analyticName.toDefaultValue(),
          true,
        )
      )
      Unit
    }
    10 -> (target as Context).getSafeCacheDir()
    11 -> (target as CreateUGCPostActivity).let { activity ->
      CreateUGCPostImageAdapter(action = UiEventHandler(activity, 5))
    }
    else -> (target as () -> Unit).invoke()
  }
}
