package app.braze.thunks

import adapteractions.AdapterClickLambda
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.MutableState
import clickactions.OptionSelectLambda
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.actions.brazeactions.steps.StepData
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.filter.FilterFragment
import com.zalvator.app.ui.filter.adapter.FilterSingleSelectAdapter
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.post.adapter.author.PostAuthorAdapter
import com.zalvator.app.ui.idea.post.adapter.sorting.SimilarProductSortingAdapter
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModel
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.ProfileAction
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.search.result.detail.SearchResultSellerFragment
import com.zalvator.app.ui.search.result.detail.adapter.SearchResultSellerAdapter
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModelImpl
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.model.model.deeplink.UTMType
import com.zalvator.style.util.extension.getColorResource
import kotlin.jvm.internal.Ref
import selleractions.SellerClickLambda

// Runs the action selected by [switch] against [receiver].
class FilterShopThunk(@JvmField val receiver: Any?, @JvmField val switch: Int) : Function0<Any?> {
  /**
   * Switch values 0..15 pick an action; any other value needs a ProductDetailFragment receiver.
   */
  override operator fun invoke(): Any? = when (switch) {
    0 -> Braze.R2(receiver as Ref.ObjectRef<*>)
    1 -> BrazeUser.r(receiver as Gender)
    2 -> {
      (receiver as MutableState<Boolean>).value = false
      Unit
    }
    // Yields null when the intent lacks "SELLER_NAME".
    3 -> (receiver as SearchResultActivity).intent.getStringExtra("SELLER_NAME")
    4 -> SearchResultSellerAdapter(SellerClickLambda(receiver as SearchResultSellerFragment, 5))
    5 -> PostAuthorAdapter(AdapterClickLambda(receiver as IdeaPostDetailActivity, 4))
    6 -> SimilarProductSortingAdapter(AdapterClickLambda(receiver as SimilarProductBottomSheetDialogFragment, 5))
    7 -> {
      (receiver as (ProfileAction) -> Any?).invoke(ProfileAction.LoginClick)
      Unit
    }
    // The value is cast to a nullable String, so a missing key yields null but a non-String value
    // throws.
    8 -> (receiver as SellerComposeViewModelImpl).utmParams[UTMType.UTM_MEDIUM.value] as String?
    9 -> com.braze.triggers.managers.f.a(receiver as com.braze.triggers.actions.g_2)
    10 -> {
      val fragment = receiver as ShopFragment
      val context = fragment.requireContext()
      val colorResource = context.getColorResource(com.zalvator.di.R.color.grayscale_dark_300)
      // The padding is truncated by toInt, so 18.75px becomes 18.
      val padding = fragment.resources.getDimension(com.zalvator.di.R.dimen.space_1_5).toInt()
      val adapter = TitleAdapter(
        textAppearance = com.zalvator.di.R.style.TextAppearance_ZalvaTor_Heading4,
        textColor = colorResource,
        paddingHorizontal = padding,
        titleRes = com.zalvator.di.R.string.shop_room_title
      )
      // The title starts hidden until content exists to head.
      adapter.setShow(false)
      adapter
    }
    11 -> StepData.d(receiver as StepData)
    12 -> {
      val model = receiver as PaymentViewModel
      // Both payment fetches start together; the true argument is passed through to the
      // recent-method request.
      model.input.getChannelPaymentMethod()
      model.input.getRecentlyPaymentMethod(true)
      Unit
    }
    13 -> {
      (receiver as FilterFragment).onShowSortPopup()
      Unit
    }
    14 -> {
      (receiver as SnackbarData).dismiss()
      Unit
    }
    15 -> FilterSingleSelectAdapter(OptionSelectLambda(receiver as FilterPopupWindow, 10))
    else -> (receiver as ProductDetailFragment).createSpaceAdapter(com.zalvator.di.R.dimen.space_1_5)
  }
}
