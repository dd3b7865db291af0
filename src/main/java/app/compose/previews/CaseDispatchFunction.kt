/*
 * Dispatches a one-argument callback on caseIndex, where target and payload are fixed at
 * construction and value arrives with each call. The branches do different jobs: store an
 * activity-scoped gallery view model in a state holder, forward a click, hand crop data to an
 * optional callback, or re-sort and re-run a product search. Any other index rewrites delivery
 * choices inside a checkout state and returns that same state. Every branch casts its inputs, so a
 * mismatched type throws ClassCastException.
 */
package app.compose.previews

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModelImpl
import com.zalvator.app.ui.product.detail.viewholder.WorryFreeItemViewHolder
import com.zalvator.app.ui.product.search.ProductListingSearchViewModel
import com.zalvator.app.ui.review.ProductReviewsActivity
import com.zalvator.app.ui.review.gallery.GalleryReviewViewModel
import com.zalvator.component.cropper.state.CropState
import com.zalvator.component.cropper.state.getCropData
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.model.model.checkout.SaleOrdersModel
import com.zalvator.model.model.product.detail.WorryFreeModel
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.search.SearchTermArg
import kotlin.Function1
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

// Single-argument callback whose behaviour is chosen by caseIndex.
class CaseDispatchFunction(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val disposableEffectScope = value as DisposableEffectScope
                val productReviewsActivity = target as ProductReviewsActivity
                // The view model is resolved through Koin against the activity's ViewModelStore
                // and Koin scope, with no qualifier or parameters, so the instance lives as long
                // as that store.
                val resolvedViewModel =
                    resolveViewModel(
                        GalleryReviewViewModel::class,
                        productReviewsActivity.viewModelStore,
                        null,
                        productReviewsActivity.defaultViewModelCreationExtras,
                        null,
                        productReviewsActivity.getKoinScope(),
                        null
                    )

                (payload as MutableState<GalleryReviewViewModel>).value = resolvedViewModel

                // The effect needs no cleanup, so the dispose block is empty.
                return disposableEffectScope.onDispose { }
            }
            1 -> {
                // The clicked View is only type-checked; the handler gets its model from payload
                // instead.
                value as View
                (target as WorryFreeItemViewHolder).onClick.invoke(payload as WorryFreeModel)
                return Unit
            }
            // When target is null the call is skipped, and getCropData is then never evaluated.
            2 -> {
                (target as Function1<Any?, Any?>?)?.invoke(getCropData(payload as CropState))
                return Unit
            }
            3 -> {
                val filterProductSort = value as FilterProductSort
                val productListingSearchViewModel = target as ProductListingSearchViewModel
                // The sort is set before fetchSearch so the new search uses it; a null
                // SearchTermArg sends a null search term.
                productListingSearchViewModel.input.updateSortBy(filterProductSort)
                val input = productListingSearchViewModel.input
                val searchTermArg = payload as SearchTermArg?
                input.fetchSearch(searchTermArg?.searchTerm)
                return Unit
            }
            else -> {
                val checkOutUiState = value as CheckOutUiState
                val companion = CheckoutViewModelImpl.Companion
                // When the success state or its quotation's sellers are null, nothing is changed
                // and the state is returned as given.
                val state = checkOutUiState.toSuccess()?.state

                if (state != null) {

                    val sellerList = state.quotation?.sellers
                    if (sellerList != null) {

                        // Sale orders from all sellers are flattened so that one ref can match
                        // orders under several sellers.
                        val finalQuotationList = mutableListOf<SaleOrdersModel>()
                        for (quotationSellersModel in sellerList) {

                            finalQuotationList.addAll(quotationSellersModel.saleOrders)
                        }
                        val sameRefList =
                            finalQuotationList.filter { it.saleOrderRef == target as String }

                        // Make the given option the default and mark the matching carrier as selected.
                        sameRefList.forEach { model ->

                            model.defaultDeliveryOption = payload as DeliveryOptionModel?
                            model.deliveryOptions?.let { deliveryOptions ->

                                deliveryOptions.forEach {
                                    // An option is selected only when its carrierId equals the new
                                    // default's carrierId after toDefaultValue. For example, with
                                    // a default carrier of 7 and options 3 and 7, only option 7 is
                                    // selected. A null payload leaves the default null.
                                    it.isSelected =
                                        model.defaultDeliveryOption?.carrierId.toDefaultValue() == it.carrierId.toDefaultValue()
                                }
                            }
                        }
                    }
                }
                // The same object is returned, changed in place, not a copy.
                return checkOutUiState
            }
        }
    }
}
