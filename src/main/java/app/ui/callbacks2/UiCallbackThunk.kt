/*
 * Runs one of a few screen actions picked by the stored kind: reading a deep-link model from the
 * search screen's intent, dismissing the image carousel dialog, running a plain callback, or
 * handling the shop carousel's see-more click.
 */
package app.ui.callbacks2

import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkItemsModel

internal class UiCallbackThunk(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (kind) {
    1 -> {
      val activity = target as SearchDetailActivity
      val extras = activity.intent.extras
      // With no extras, this branch returns null instead of throwing. The key string must match
      // the one used when the intent was built.
      if (extras != null) {
        extras.getParcelableCompat("DEPP_LINK_ITEMS", DeepLinkItemsModel::class.java)
      } else {
        null
      }
    }
    2 -> {
      (target as PreviewImageCarouselActivity).viewModel.input.setDismissDialog()
      Unit
    }
    4 -> (target as () -> Unit).invoke()
    // Kinds 0, 3, 5 and the FilterSideSheetDialogV2Fragment else branch were built by screens that now
    // handle them inline; every other kind is the ShopFragment carousel's see-more click.
    else -> {
      val fragment = target as ShopFragment
      // The click event reaches the view model before navigation starts. A missing carousel tag id
      // or title is replaced by its toDefaultValue default.
      fragment.viewModel.input.eventCarouselSeeMoreClicked()
      fragment.appRoutable.toProductListingCampaign(
        activity = fragment.requireActivity(),
        campaignTagId = fragment.viewModel.campaignsCarouselModel?.campaignTagId.toDefaultValue(),
        campaignTitle = fragment.viewModel.campaignsCarouselModel?.campaignTitle.toDefaultValue()
      )
      Unit
    }
  }
}
