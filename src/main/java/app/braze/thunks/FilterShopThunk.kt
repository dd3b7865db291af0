/*
 * Groups UI actions for shop, filter, search, payment, profile and snackbar code into one
 * Function0, chosen by the integer switch fixed at construction. invoke casts the receiver to the
 * type its branch expects, so a receiver of another type throws ClassCastException. Branches
 * either perform a side effect and return Unit or return a value. That value is the seller name
 * extra, which is null when the intent lacks it, or a spacer or title adapter.
 */
package app.braze.thunks

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.filter.FilterFragment
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModel
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.ProfileAction
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.style.util.extension.getColorResource

// Runs the action selected by [switch] against [receiver].
class FilterShopThunk(@JvmField val receiver: Any?, @JvmField val switch: Int) : Function0<Any?> {
  /**
   * Switch values 2, 3, 7, 10 and 12 to 14 pick an action; any other value needs a
   * ProductDetailFragment receiver.
   */
  override operator fun invoke(): Any? = when (switch) {
    // Writing false to the Compose state makes every composable that reads it recompose with the
    // new value.
    2 -> {
      (receiver as MutableState<Boolean>).value = false
      Unit
    }
    3 -> (receiver as SearchResultActivity).intent.getStringExtra("SELLER_NAME")
    7 -> {
      (receiver as (ProfileAction) -> Any?).invoke(ProfileAction.LoginClick)
      Unit
    }
    10 -> {
      // Builds a section title adapter with grayscale text, a heading text appearance and
      // space_1_5 horizontal padding. The dimension is truncated to whole pixels by toInt.
      val fragment = receiver as ShopFragment
      val context = fragment.requireContext()
      val colorResource = context.getColorResource(com.zalvator.di.R.color.grayscale_dark_300)
      val padding = fragment.resources.getDimension(com.zalvator.di.R.dimen.space_1_5).toInt()
      val adapter = TitleAdapter(
        textAppearanceResId = com.zalvator.di.R.style.TextAppearance_ZalvaTor_Heading4,
        textColor = colorResource,
        horizontalPadding = padding,
        textRes = com.zalvator.di.R.string.shop_room_title
      )
      // The adapter is returned hidden, so the title is not shown until something calls
      // setShow(true) on it.
      adapter.setShow(false)
      adapter
    }
    12 -> {
      // Two requests go through the view model input in this order: channel payment methods first,
      // then recent payment methods with the flag set to true.
      val model = receiver as PaymentViewModel
      model.input.getChannelPaymentMethod()
      model.input.getRecentlyPaymentMethod(true)
      Unit
    }
    13 -> {
      (receiver as FilterFragment<*>).onShowSortPopup()
      Unit
    }
    14 -> {
      (receiver as SnackbarData).dismiss()
      Unit
    }
    else -> (receiver as ProductDetailFragment).createSpaceAdapter(com.zalvator.di.R.dimen.space_1_5)
  }
}
