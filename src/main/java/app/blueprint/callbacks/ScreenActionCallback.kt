/*
 * Runs one of ten screen reactions, chosen by the case index fixed at construction, and applies
 * the single untyped argument to the captured target. Each call casts both the target and the
 * argument to the types its case expects, so a mismatched pair throws ClassCastException when
 * invoked, not when constructed. Case 2 is the only case that produces a new value, a copy of the
 * checkout success state. The other cases act through side effects. Any index other than 0 to 8
 * falls through to the product detail branch.
 */
package app.blueprint.callbacks

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.paging.PagingData
import com.zalvator.app.ui.address.guest.GuestAddressBottomSheetDialogFragment
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.detail.viewmodel.ConfirmShipmentReceiveUiState
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import app.compose.reviews.ScopeActionLambda
import kotlinx.coroutines.launch

class ScreenActionCallback(val target: Any, val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The argument's type depends on the case: for example, case 3 expects a String and case 8
     * expects PagingData.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // The target is placed at the origin of the placement scope passed in. Relative placement
        // mirrors the position in right-to-left layouts.
        0 -> { with(p1 as Placeable.PlacementScope) { (target as Placeable).placeRelative(0, 0) } }
        // Pops the back stack up to the navigation graph of the captured controller. The nested
        // options come from ScopeActionLambda(2).
        1 -> { (p1 as NavOptionsBuilder).popUpTo((target as NavHostController).graph.id) { ScopeActionLambda(2)(this) } }
        // The captured state is left unchanged. The caller receives a copy that differs only in
        // the loading flag.
        2 -> { (target as CheckOutUiState.Success).copy(isLoadingSummaryPrice = true) }
        3 -> { (target as ManageAccountActivity).manageAccountViewModel.input.requestDeleteAccount(p1 as String); Unit }
        4 -> { (target as MyOrderDetailFragment).let {
                // This is a nullable cast, so null, or any state other than these three, matches
                // no branch and nothing happens.
                val state = p1 as ConfirmShipmentReceiveUiState?
                when {
                    state is ConfirmShipmentReceiveUiState.Loading -> it.showLoadingView()
                    state is ConfirmShipmentReceiveUiState.Error -> {
                        it.dismissLoadingView()
                        it.requireActivity().snackbarNegative(state.message)
                    }
                    state is ConfirmShipmentReceiveUiState.Success -> {
                        it.dismissLoadingView()
                        val context = it.requireActivity()
                        // On success, the host activity reports RESULT_OK with a true boolean
                        // extra to whatever started it, then finishes.
                        context.setResult(Activity.RESULT_OK, Intent().apply { putExtra("IS_CONFIRM_SHIPMENT_RECEIVE", true) })
                        context.finish()
                    }
                }
                Unit
            }
        }
        // Toggles the option matching the updated one and writes the new filter back to the state
        5 -> { (target as MutableState<ProductSearchFilterModel>).apply { value = value.copy(options = value.options?.map { option -> if (option.id == (p1 as ProductSearchFilterModel.Options).id) p1.copy(isActive = !p1.isActive) else option }) }; Unit }
        // Only hashtag clicks are handled. The trailing space keeps the next appended hashtag
        // separate.
        6 -> { (target as CreateUGCPostActivity).let { if (p1 is HashtagAction.HashtagClick) it.binding.etHashtag.append("${p1.text} "); Unit } }
        // The menu's editText is nullable; when it is absent, the text is not set.
        7 -> { (target as GuestAddressBottomSheetDialogFragment).binding.viewAddress.menuAddress.editText?.setText(p1 as String?); Unit }
        // submitData suspends, so it runs in the activity's lifecycle scope and is cancelled along
        // with that scope.
        8 -> { (target as UGCPostDetailActivity).run { lifecycleScope.launch { similarPostAdapterLazy.value.submitData(p1 as PagingData<UGCPostModel>) } }; Unit }
        else -> { (target as ProductDetailFragment).let { base ->
                base.shippingAddress = p1 as AddressModel?
                base.priceSectionAdapter.value.updateAddress(base.shippingAddress)
                // The address is stored before the adapter update and the refresh, so both of
                // those see the new value.
                base.refreshShippingOptions()
                Unit
            }
        }
    }
}
