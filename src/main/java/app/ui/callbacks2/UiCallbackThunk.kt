package app.ui.callbacks2

import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeNotificationUtils
import com.zalvator.app.ui.filter.FilterSideSheetDialogV2Fragment
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import com.zalvator.app.ui.product.detail.adapter.ServiceExpandableAdapter
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.app.ui.profile.hashtag.adapter.FollowingHashtagAdapter
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import app.functions.ClickHandler
import app.callbacks3.ViewActionDispatcher

/**
 * One target and a kind code select which action runs; the target must be of the type cast in that
 * kind's branch, or invoke throws ClassCastException.
 */
internal class UiCallbackThunk(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {
  /**
   * The unchecked casts to function types cannot be checked at runtime, so a wrong target fails
   * only when it is invoked.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (kind) {
    0 -> {
      val fragment = target as ConfirmVariantBottomSheetFragment
      ServiceExpandableAdapter(
        ServiceItemCallback(fragment, 0),
        ServiceExpandCallback(fragment, 0),
        ServiceInfoCallback(fragment, 0)
      )
    }
    1 -> {
      val activity = target as SearchDetailActivity
      val extras = activity.intent.extras
      // Without extras the result is null rather than a failure.
      if (extras != null) {
        // The key is read exactly as spelled here, so it must match the key used when the intent
        // was built.
        extras.getParcelableCompat("DEPP_LINK_ITEMS", DeepLinkItemsModel::class.java)
      } else {
        null
      }
    }
    2 -> {
      (target as PreviewImageCarouselActivity).viewModel.input.setDismissDialog()
      // Kinds that only run side effects return Unit, so every branch still yields a value.
      Unit
    }
    3 -> BrazeNotificationUtils.u(target as BrazeNotificationPayload)
    4 -> (target as () -> Unit).invoke()
    5 -> {
      val activity = target as ProfileFollowingHashtagActivity
      FollowingHashtagAdapter(
        ClickHandler(activity, 5),
        ViewActionDispatcher(activity, 6)
      )
    }
    6 -> {
      val fragment = target as ShopFragment
      // The view model is notified before navigation starts.
      fragment.viewModel.input.eventCarouselSeeMoreClicked()
      // Missing campaign id or title fall back to toDefaultValue, so navigation still proceeds
      // when the carousel model is null.
      fragment.appRoutable.toProductListingCampaign(
        activity = fragment.requireActivity(),
        campaignTagId = fragment.viewModel.campaignsCarouselModel?.campaignTagId.toDefaultValue(),
        campaignName = fragment.viewModel.campaignsCarouselModel?.campaignTitle.toDefaultValue()
      )
      Unit
    }
    else -> (target as FilterSideSheetDialogV2Fragment).dismiss()
  }
}
