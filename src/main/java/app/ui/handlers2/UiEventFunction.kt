/*
 * Maps a single argument to an action chosen by caseIndex, and returns Unit from every branch
 * except case 2, which returns a string. The cases submit an exact search, load an address list
 * into a picker, render a collection element, call a stored click callback, submit paging data to
 * the shop page, or open a similar product from a product detail page. target has a different type
 * in each case, and each case casts it to that type.
 */
package app.ui.handlers2

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.detail.SearchExactModel
import com.zalvator.model.model.product.ProductImageSearchItemModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.launch

class UiEventFunction(val target: Any?, val caseIndex: Int) :
    Function1<Any?, Any> {
    override fun invoke(item: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The exact text is used as both the searched term and the actual term.
                val exact = item as SearchExactModel
                (target as SearchDetailActivity).submitSearch(
                    AnalyticsEventModel(
                        searchTerm = exact.text,
                        actualSearchTerm = exact.text
                    )
                )
            }
            1 -> {
                // A null list does nothing. Otherwise the search bar is cleared and the list is
                // given to the adapter; the unchecked cast does not check element types.
                @Suppress("UNCHECKED_CAST")
                val list = item as List<Nothing>?

                list?.let {
                    val fragment = target as AddressPickerBottomSheetDialogFragment

                    fragment.binding.searchBar.setText(null)

                    fragment.adapter.setItem(it)
                }
            }
            // Element rendering for a collection's toString, guarding against self-reference
            2 -> return if (item === target) "(this Collection)" else item.toString()
            3 -> {
                // Here target is itself the callback and item is ignored. A null target does
                // nothing.
                @Suppress("UNCHECKED_CAST")
                val onClick: (() -> Unit)? = target as ((() -> Unit)?)
                onClick?.invoke()
            }
            4 -> {
                val data = item as PagingData<*>

                val fragment = target as ShopFragment

                // The submit runs in the fragment's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed.
                fragment.lifecycleScope.launch(block = ShopFragment.PagingDataSubmitter(fragment, data))
            }
            else -> {

                // The global entry points are set before navigating. The ProductModel carries only
                // the objectId, and lastProductId is passed as the source carousel SKU.
                val productModel: ProductImageSearchItemModel =
                    item as ProductImageSearchItemModel
                AnalyticsEventHelper.sourceCarouselEntryPoint = "similarProducts"
                AnalyticsEventHelper.eventEntryPoint = "PDP"
                val fragment = target as ProductDetailFragment
                fragment.appRoutable.toProductDetail(
                    fragment.requireActivity(), ProductModel(
                        objectId = productModel.objectId
                    ), isFromRecommendedCarousel = true,
                    sourceCarouselSKU = fragment.lastProductId,
                    analyticEvent = AnalyticsEventModel(
                        entryPoint = "PDP",
                        sourceCarouselEntryPoint = "similarProducts",
                        entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ProductDetailPage.SIMILAR_PRODUCT_CLICK
                    )
                )
            }
        }
        // This is the result for every case except 2, which returns its string earlier.
        return Unit
    }
}
