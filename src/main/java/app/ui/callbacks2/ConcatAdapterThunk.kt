/*
 * Invoke dispatches on the stored kind. Kinds 0 and 2 build section adapters for the
 * confirm-variant sheet and the search detail screen, kind 1 passes a Throwable to a Braze call,
 * and any other kind assembles the shipping detail screen's whole list as one ConcatAdapter.
 */
package app.ui.callbacks2

import androidx.recyclerview.widget.ConcatAdapter
import com.braze.Braze
import app.ui.events2.ViewEventHandler
import app.lambdas.BrazeLookupFunction
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.product.detail.adapter.PriceSectionAdapter
import com.zalvator.app.ui.product.shipping.ProductShippingDetailActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.detail.adapter.SearchSellerAdapter
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.di.R

internal class ConcatAdapterThunk(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
    0 -> {
      val fragment = target as ConfirmVariantBottomSheetFragment
      // Only the quantity change handler holds this fragment. The address, shipping and fee
      // callbacks receive just kind 0.
      PriceSectionAdapter(
        onUpdateQuantity = PriceQuantityChangeHandler(fragment),
        onActionUpdateQuantity = ActionQuantityCallback(fragment, 0),
        onOpenAddressSelector = AddressSelectorCallback(0),
        onOpenShippingSelector = ShippingSelectorCallback(0),
        onFeeSample = FeeSampleCallback(0)
      )
    }
    1 -> Braze.t(target as Throwable)
    2 -> with(target as SearchDetailActivity) {
      // Only the seller select handler is bound to the activity, while the view-all callback is
      // built from kind 4 alone.
      SearchSellerAdapter(
        sectionTitle = getString(R.string.search_seller_title),
        sellerSelectCallback = ViewEventHandler(this, 1),
        viewAllCallback = BrazeLookupFunction(4)
      )
    }
    else -> with(target as ProductShippingDetailActivity) {
      // Sections appear in argument order: message title, spacer, header, shipping options, then a
      // bottom spacer. The header and options are the activity's own adapters, so the activity can
      // still update them after this list is built.
      ConcatAdapter(
        TitleAdapter(
          textAppearanceResId = R.style.TextAppearance_ZalvaTor_Body2,
          textColor = getColorResource(R.color.grayscale_dark_300),
          horizontalPadding = resources.getDimension(R.dimen.space_1_5).toInt(),
          verticalTopPadding = resources.getDimension(R.dimen.space_1).toInt(),
          verticalBottomPadding = resources.getDimension(R.dimen.space_1).toInt(),
          textRes = R.string.estimate_shipping_fee_message
        ),
        EmptySpaceAdapter(
          this, height = resources.getDimension(R.dimen.space_1_5).toInt(),
          rootViewColor = R.color.grayscale_light_300
        ),
        headerAdapter.value,
        shippingOptionAdapter,
        EmptySpaceAdapter(
          this, height = resources.getDimension(R.dimen.space__25).toInt(),
          rootViewColor = R.color.grayscale_light_300
        )
      )
    }
  }
}
