/*
 * Wraps a target object and an integer selector as a no-argument function. When called, it casts
 * the target to the type that the selector expects, then either acts on it or builds a value from
 * it. It can dismiss a sheet, build a hidden spacer adapter for two screens, build a combined
 * listing adapter or a view pager, or hand off to a library call. The selector and the target's
 * real type must agree, otherwise the cast throws ClassCastException. Any selector other than 0 to
 * 6 falls to the last branch.
 */
package app.callbacks

import androidx.recyclerview.widget.ConcatAdapter
import android.webkit.WebView
import com.braze.models.cards.Card
import com.braze.ui.inappmessage.views.`InAppMessageHtmlBaseView$messageWebView$7`
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonBottomSheetFragment
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.di.R

/** Builds one of several adapters or values from [target], chosen by [selector]. */
class AdapterFactoryLambda(
    val target: Any?,
    val selector: Int
) : () -> Any {
    /**
     * The return type is Any, so a branch that only acts, such as dismiss, returns Unit, while the
     * other branches return the object they build.
     */
    override fun invoke() = when (selector) {
        0 -> (target as ComparisonBottomSheetFragment).dismiss()
        1 -> {
            (target as ForYouFragment).run {
                val context = requireContext()
                // getDimension gives pixels as a float, and toInt drops the fraction, so 25.7 px
                // becomes 25.
                val emptySpaceSize = resources.getDimension(R.dimen.space_2_5).toInt()
                EmptySpaceAdapter(context, emptySpaceSize).also {
                    // show(false) is applied to the new spacer before it is handed back, so the
                    // caller gets it in that state.
                    it.show(false)
                }
            }
        }

        2 -> {
            (target as SearchDetailActivity).run {
                val emptySpaceSize = resources.getDimension(R.dimen.space_1_25).toInt()
                EmptySpaceAdapter(this, emptySpaceSize).also {
                    it.show(false)
                }
            }
        }

        // The combined adapter lists its children in this order: a spacer, the guide, a smaller
        // spacer, the listing, then the empty-state adapter.
        3 -> {
            (target as ProductListingFragment).run {
                ConcatAdapter(
                    ConcatAdapter.Config.Builder().apply {
                        // With isolation off, child adapters share one view-type space, so the
                        // same view-type id must mean the same layout in every child.
                        setIsolateViewTypes(false)
                    }.build(),
                    EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_1).toInt(), R.color.background),
                    guideAdapter.value,
                    EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space__5).toInt(), R.color.background),
                    productListingAdapter,
                    emptyAdapter.value
                )
            }
        }

        4 -> {
            (target as ChatLandingFragment).run {
                // Uses the fragment's child fragment manager and its own lifecycle, not the
                // activity's.
                BaseViewPager(childFragmentManager, lifecycle)
            }
        }

        5 -> com.braze.managers.m_2.b(target as com.braze.models.i_2)
        6 -> Card.h(target as Card)
        else -> `InAppMessageHtmlBaseView$messageWebView$7`.c(target as WebView.HitTestResult)
    }
}
