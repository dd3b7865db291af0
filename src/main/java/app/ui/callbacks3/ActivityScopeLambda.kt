/*
 * Bundles several unrelated zero-argument callbacks into one Function0 and picks the body by
 * caseIndex each time invoke runs. Each branch casts target to the type it needs, so an index
 * paired with the wrong kind of target throws ClassCastException when invoke runs, not when the
 * object is built. A branch either builds and returns an object, such as a spacing adapter, a Koin
 * parameter holder, an iterator, a context or a ConcatAdapter, or it performs a side effect and
 * returns Unit. The object keeps no state beyond its two constructor fields.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.ConcatAdapter
import app.compose.skeleton.ScopeParameterHelpers
import app.ui.handlers2.KeywordSuggestionClickHandler
import com.zalvator.app.common.adapter.LoadingAdapter
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.address.profile.viewmodel.ProfileAddressViewModel
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.payment.success.model.PaymentSuccessAction
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.profile.review.adapter.MyReviewAdapter
import com.zalvator.app.ui.review.ProductReviewsActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.suggestion.adapter.SearchSuggestionAdapter
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.extension.toDefaultValue
import org.koin.core.parameter.parametersOf

class ActivityScopeLambda(
    val target: Any?,
    val caseIndex: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                target as ForYouFragment
                val context = target.requireContext()
                // getDimension returns pixels as a Float and toInt truncates it, so a dimension of
                // 20.7 pixels gives a 20-pixel spacer.
                val space = target.resources.getDimension(com.zalvator.di.R.dimen.space_2_5).toInt()
                val adapter = EmptySpaceAdapter(context, space)
                // Branch 0 creates its spacer hidden, while branch 7 creates the same kind of
                // adapter shown; apart from that, only the dimension resource differs.
                adapter.show(false)
                return adapter
            }
            1 -> {
                target as ProductReviewsActivity
                val args = target.productReviewsArgs
                // The safe call yields null when productReviewsArgs is null, and toDefaultValue is
                // applied to that possibly null id before parametersOf wraps it.
                return parametersOf((args?.productId).toDefaultValue())
            }
            2 -> {
                return com.braze.communication.b_2.a(target as com.braze.requests.util.c_2)
            }
            3 -> {
                target as SearchDetailActivity
                val keywordSuggestionUiState = target.searchViewModel.keywordSuggestionUiState
                val clickHandler = KeywordSuggestionClickHandler(target)
                // The adapter gets the view model's keyword suggestion state together with a click
                // handler built around this activity.
                return SearchSuggestionAdapter(keywordSuggestionUiState, clickHandler)
            }
            4 -> {
                // Generic types are erased at runtime, so this cast checks only that target is a
                // MutableState; the Boolean element type is not verified.
                target as MutableState<Boolean>
                target.value = false
                return Unit
            }
            5 -> {
                target as Iterable<*>
                return target.iterator()
            }
            6 -> {
                target as BaseBottomSheetDialogFragment
                var context = target.context
                if (context == null) {
                    context = target.requireContext()
                }
                return context
            }
            7 -> {
                target as ServiceInstallerFragment
                val context = target.requireContext()
                val space = target.resources.getDimension(com.zalvator.di.R.dimen.space_5).toInt()
                val adapter = EmptySpaceAdapter(context, space)
                adapter.show(true)
                return adapter
            }
            8 -> {
                val config = ScopeParameterHelpers.buildConcatAdapterConfig("build(...)", false)
                target as MyReviewActivity
                // Each adapter is read through value and cast. ConcatAdapter shows its children's
                // items in argument order, so the title comes first, then the reviews, then the
                // loading row.
                return ConcatAdapter(
                    config,
                    target.titleAdapter.value as TitleAdapter,
                    target.myReviewAdapter.value as MyReviewAdapter,
                    target.loadingAdapter.value as LoadingAdapter
                )
            }
            9 -> {
                target as AddressComposeActivity
                // In shipping mode the branch refetches the addresses and stays on screen. In
                // profile mode it refetches the profile address and then dispatches a back press.
                if (target.isShippingAddress) {
                    (target.addEditDeleteAddressViewModel.value as AddEditDeleteAddressViewModel).input.fetchAddress()
                } else {
                    (target.profileAddressViewModel.value as ProfileAddressViewModel).input.fetchProfileAddress()
                    target.onBackPressedDispatcher.onBackPressed()
                }
                return Unit
            }
            else -> {
                // Any index not matched above, including a negative one, lands here, and target
                // must then be a one-argument function that receives PaymentSuccessAction.Back.
                target as Function1<Any?, Any?>
                target.invoke(PaymentSuccessAction.Back)
                return Unit
            }
        }
    }
}
