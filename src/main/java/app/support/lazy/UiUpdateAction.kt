/*
 * Dispatches on an integer tag to one of six UI updates, casting the untyped context and call
 * argument to whatever that branch needs. The six updates are: placing a Compose Placeable at the
 * origin, dismissing an image-search bottom sheet, styling a text view from HTML, retitling a
 * warranty tab, syncing a product listing's title and empty state with paging load states, or
 * showing or hiding a share popup. Each instance keeps a fixed context and tag, so one object can
 * serve as a reusable one-argument function. A context or argument of the wrong type for the tag
 * throws ClassCastException when invoked.
 */
package app.support.lazy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.Placeable
import androidx.core.text.HtmlCompat
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment
import com.zalvator.app.ui.warranty.MyWarrantyActivity
import com.zalvator.app.util.extensions.textAppearance
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import com.zalvator.di.R
import com.zalvator.domain.repository.base.isError
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.model.product.listing.DetailProductListing
import com.zalvator.style.util.extension.getColorResource

/**
 * Applies one of several UI updates to [context], selected by [tag], using the value passed in.
 */
class UiUpdateAction(
    @JvmField val context: Any,
    @JvmField val tag: Int
) : Function1<Any?, Any?> {
    /**
     * view is the call argument, not necessarily an Android View; each branch casts it to its own
     * type, and the DISMISS branch ignores it.
     */
    override fun invoke(view: Any?): Any? =
        when (tag) {
            Tag.PLACEMENT -> {
                // placeRelative needs the PlacementScope as its receiver, which with supplies; the
                // position is mirrored in right-to-left layouts.
                with(view as Placeable.PlacementScope) {
                    (context as Placeable).placeRelative(
                        x = 0,
                        y = 0
                    )
                }
            }
            Tag.DISMISS -> {
                (context as SearchByImageBottomSheetFragment).dismiss()
            }
            Tag.TEXT_BIND -> {
                (view as AppCompatTextView).run {
                    setTextAlignment(
                        View.TEXT_ALIGNMENT_CENTER
                    )
                    // Here the class's context is the HTML source string, so it must be qualified:
                    // inside run an unqualified context resolves to the text view's own property.
                    text = HtmlCompat.fromHtml(
                        this@UiUpdateAction.context as String,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    textAppearance(
                        style = R.style.TextAppearance_ZalvaTor_Caption4
                    )
                    // This unqualified context is the text view's Android context. The color is
                    // set after the text appearance so it overrides any color the style applies.
                    setTextColor(context.getColorResource(R.color.semantic_gray_neutral_fg_low_on_gray))
                }
            }
            Tag.TAB_LABEL -> {
                context.run {
                    // These bare casts smart-cast this and view for the rest of the block, so
                    // statuses, binding and buildTabTitle resolve on the activity.
                    this as MyWarrantyActivity
                    view as WarrantyStatus?
                    statuses
                        .indexOf(view)
                        .run {
                            // A status missing from statuses gives index -1, which is still passed
                            // to getTabAt; only a null tab skips the retitle.
                            binding
                                .tlMyWarranty
                                .getTabAt(
                                    this
                                )
                        }
                        ?.run {
                            // view!! throws if the argument was null yet a tab was still returned.
                            text = buildTabTitle(view!!)
                        }
                }
                // Explicit Unit keeps the branch's value independent of the safe call above.
                Unit
            }
            Tag.PAGING -> {
                context.run {
                    this as ProductListingFragment
                    (view as CombinedLoadStates).let { loadStates ->
                        productListingAdapter
                            .getItemByPosition(0)
                            ?.run {
                                // The total comes from the first item's count field, not from how
                                // many items are loaded. When there is no first item, this block
                                // is skipped.
                                guideAdapter.value.setTitle(
                                    String.format(
                                        getString(R.string.product_listing_total_item),
                                        count.toCurrencyFormat()
                                    )
                                )
                                // VISIBLE only when count is 0, otherwise GONE.
                                binding
                                    .layoutEmptyResult
                                    .visibility = (count == 0)
                                    .run { if (this) View.VISIBLE else View.GONE }
                            }
                        with(emptyAdapter.value) {
                            // Passes true only when refresh is not loading, there is no error and
                            // more items remain; e.g. an idle refresh with unloaded pages gives
                            // true.
                            setLoadingState(
                                loadStates.refresh !is LoadState.Loading &&
                                !loadStates.isError() &&
                                !productListingAdapter.isAllItemLoaded
                            )
                            // Runs once loading has failed or the first page has arrived. The
                            // empty-result handling below applies only if the adapter then holds
                            // no items.
                            if ((loadStates.isError() || productListingAdapter.isFirstPageLoaded()) == true) {
                                dismissLoadingView()
                                if (productListingAdapter.itemCount == 0) {
                                    if (loadStates.isError()) {
                                        // An empty result caused by an error is reported to the
                                        // view model as a listing with isError set.
                                        productViewModel.input.eventProductsSearched(
                                            DetailProductListing(isError = true)
                                        )
                                    }
                                    // With no items there is no first item to read a count from,
                                    // so the title is set to "0" directly.
                                    guideAdapter.value.setTitle(
                                        String.format(
                                            getString(R.string.product_listing_total_item),
                                            "0"
                                        )
                                    )
                                    binding.layoutEmptyResult.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                (context as ProductDetailActivity).run {
                    // The argument must be a Boolean. true anchors the popup at the toolbar share
                    // icon, and false dismisses it.
                    if ((view as Boolean) == true)
                        routerLazy.value.showAlignBottom(binding.includeToolbar.imgToolbarShare)
                    else routerLazy.value.dismiss()
                }
            }
        }

    /**
     * Tags 0 to 4 select the branches above; any other value reaches the share-popup branch.
     */
    private object Tag {
        const val TAB_LABEL = 0
        const val PAGING = 1
        const val DISMISS = 2
        const val PLACEMENT = 3
        const val TEXT_BIND = 4
    }
}
