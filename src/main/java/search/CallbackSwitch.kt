/*
 * Zero-argument producer that switches on a fixed kind to build an adapter from a captured target
 * or to run a one-off action on it. The target is typed Any? and cast per kind, so the caller must
 * pair each kind with the right target; a mismatch throws ClassCastException only when the
 * producer is invoked. Kinds that build adapters return the new adapter, while the others return
 * Unit or the result of the delegated call.
 */
package search

import app.ui.callbacks3.UiEventHandler2
import com.braze.ui.actions.UriAction
import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.common.bottomsheet.CompleteAddToCartBottomSheetDialogFragment
import com.zalvator.app.ui.common.bottomsheet.adapter.AddToCartAdapter
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.ViewTogetherAdapter
import com.zalvator.app.ui.search.SearchFragment
import com.zalvator.app.ui.search.adapter.TrendingSearchAdapter
import com.zalvator.app.ui.ugc.detail.adapter.UGCPostImageAdapter
import com.zalvator.app.ui.ugc.detail.viewholder.UGCPostImageCarouselViewHolder
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONArray
import app.productdetail.ViewTogetherScrollHandler

/**
 * Shared producer picked by [kind]: builds an adapter for [target] or runs a small callback on it.
 */
class CallbackSwitch(
    private val target: Any?,
    private val kind: Int
) : Function0<Any?> {
    
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val searchFragment = target as SearchFragment
                // The fragment is wrapped in UiEventHandler2 with selector 3 as the adapter's
                // event handler, and each invoke makes a new adapter.
                TrendingSearchAdapter(UiEventHandler2(searchFragment, 3))
            }
            1 -> {
                val scope = target as ProducerScope<*>
                // Closing the channel ends the stream for whoever collects from this producer.
                scope.channel.close()
                Unit
            }
            2 -> {
                val fragment = target as CompleteAddToCartBottomSheetDialogFragment
                // The fragment's products and freeSample are read when this runs, so the adapter
                // holds their values at that moment.
                AddToCartAdapter(
                    products = fragment.products,
                    freeSample = fragment.freeSample
                )
            }
            3 -> {
                val fileList = target as Array<File?>
                // Kinds 3 to 5 cast the target, pass it on and return the delegated call's result
                // unchanged.
                com.braze.triggers.managers.a_2.a(fileList)
            }
            4 -> {
                val jsonArray = target as JSONArray
                com.braze.triggers.utils.c_2.b(jsonArray)
            }
            5 -> {
                val uriAction = target as UriAction
                UriAction.k(uriAction)
            }
            6 -> {
                val imageViewHolder = target as UGCPostImageCarouselViewHolder
                // The adapter reuses the view holder's onClicked callback, so image clicks go to
                // the same handler.
                UGCPostImageAdapter(imageViewHolder.onClicked)
            }
            7 -> {
                // Generic types are erased, so this cast checks only for Function1, and a handler
                // expecting another argument type fails when it is called.
                val clickHandler = target as Function1<AffiliateRegistrationAction, Unit>
                val state = AffiliateRegistrationAction.BackClick
                clickHandler.invoke(state)
                Unit
            }
            else -> {
                val productFragment = target as ProductDetailFragment
                val adapterContext = productFragment.resources
                val spaceDimension = com.zalvator.di.R.dimen.space_1_5
                // getDimension returns pixels as a Float, and toInt truncates it, so 18.75 becomes
                // a width of 18.
                val spacing = adapterContext.getDimension(spaceDimension).toInt()
                val smallAdLayout = com.zalvator.app.R.layout.view_product_listing_small_ad
                val scrollHandler = ViewTogetherScrollHandler(productFragment)
                // The cast fails if the fragment's adapter value is not a ViewTogetherAdapter.
                HorizontalWrapperAdapter(
                    adapter = productFragment.viewTogetherAdapterLazy.value as ViewTogetherAdapter,
                    width = spacing,
                    layoutId = smallAdLayout,
                    showDivider = true,
                    viewCallback = scrollHandler
                )
            }
        }
    }
}
