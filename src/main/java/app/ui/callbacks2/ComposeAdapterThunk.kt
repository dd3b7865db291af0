/*
 * Invoke dispatches on the stored kind and casts the target to the screen or state that branch
 * needs. Most branches build a list adapter for a screen and wire its listeners to callback
 * objects built around that screen. Other branches pass a fixed sheet state to a callback, launch
 * a permission request, read a pager's current page, or flip a boolean state.
 */
package app.ui.callbacks2

import android.app.Activity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.braze.models.FeatureFlag
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import app.ui.handlers2.MultiActionFunction
import app.ui.handlers2.SearchShopAction
import app.callbacks3.SwitchLambda
import app.functions.ClickHandler
import com.zalvator.app.ui.common.adapter.LoginRequireAdapter
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.detail.adapter.AreaCalculatorAdapter
import com.zalvator.app.ui.product.detail.bottomsheet.BottomSheetState
import com.zalvator.app.ui.product.shipping.ProductShippingDetailActivity
import com.zalvator.app.ui.product.shipping.adapter.ProductShippingHeaderAdapter
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.detail.adapter.SearchCategoryProductAdapter
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.designsystem.compose.dropdown.defaultOptions
import com.zalvator.di.R

internal class ComposeAdapterThunk(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {
  /**
   * The suppression covers the casts to a function type and to MutableState<Boolean>, whose type
   * arguments cannot be checked at runtime. Any kind outside 0 to 8 lands in the last branch and
   * negates that state, so true becomes false.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (kind) {
    0 -> {
      val fragment = target as ConfirmVariantBottomSheetFragment
      AreaCalculatorAdapter(
        quantityListener = AreaQuantityCallback(fragment, 0),
        tooltipClickListener = AreaTooltipCallback(fragment, 0),
        areaChangeListener = AreaChangeCallback(fragment, 0),
      )
    }
    // The target is a sheet-state callback, and this branch always passes it OPEN_MY_CART.
    1 -> (target as (BottomSheetState) -> Unit).invoke(BottomSheetState.OPEN_MY_CART)
    2 -> (target as MainActivity).run {
      // This requests the delegate's legacy permissions through the activity's launcher, so the
      // outcome arrives in that launcher's result callback rather than here.
      permissionLauncher.launch(photoPickerDelegateLazy.value.legacyPermissions)
    }
    3 -> with(target as SearchDetailActivity) {
      SearchCategoryProductAdapter(
        categoryTitle = getString(R.string.search_product_suggestion_section_title),
        onSelectCategory = MultiActionFunction(this, 0),
        onSelectProduct = SearchShopAction(this, 0)
      )
    }
    4 -> com.braze.managers.a0.a(target as FeatureFlag)
    5 -> with(target as ProductShippingDetailActivity) {
      ProductShippingHeaderAdapter(
        clickHandler = ClickHandler(this, 3)
      )
    }
    6 -> (target as PagerState).currentPage
    7 -> BrazeInAppMessageManager.j0(target as Activity)
    8 -> with(target as ProfileFollowingHashtagActivity) {
      // The login click goes to a SwitchLambda built on this activity with kind 6.
      LoginRequireAdapter(
        iconRes = R.drawable.ic_require_login_hashtag,
        title = getString(R.string.authen_require_profile_title),
        description = getString(R.string.authen_require_profile_hashtag_sub_title),
        onLoginClick = SwitchLambda(this, 6),
      )
    }
    else -> { var v = target as MutableState<Boolean>; with(defaultOptions) { v.value = !v.value; Unit } }
  }
}
