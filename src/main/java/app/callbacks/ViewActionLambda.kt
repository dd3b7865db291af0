/*
 * Runs one of several view actions on a target, chosen by an integer selector. It can dismiss a
 * sheet and retry, build hidden spacer adapters, reset and reload filters, run a callback, or
 * clear a Compose flag. Any other selector clears that flag, and a mismatched target type makes
 * the cast throw.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import com.braze.ui.inappmessage.views.`InAppMessageHtmlBaseView$messageWebView$7`
import com.zalvator.app.compose.filter.viewmodel.FilterSidePanelViewModel
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonBottomSheetFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.di.R
import android.webkit.WebView

/** Runs one of several view actions on [target], chosen by [selector]. */
class ViewActionLambda(
    val target: Any?,
    val selector: Int
) : () -> Any {
    override fun invoke() = when (selector) {
        0 -> {
            (target as ComparisonBottomSheetFragment).run {
                // The sheet is dismissed first and onRetry runs after, on the same fragment.
                dismiss()
                onRetry()
            }
        }

        1 -> {
            (target as ForYouFragment).run {
                val context = requireContext()
                val emptySpaceSize = resources.getDimension(R.dimen.space_2_5).toInt()
                // The spacer height is a pixel size truncated to an Int, as with 25.7 px becoming
                // 25.
                EmptySpaceAdapter(context, emptySpaceSize).also {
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

        3 -> `InAppMessageHtmlBaseView$messageWebView$7`.e(target as WebView.HitTestResult)
        4 -> {
            val viewModel = (target as FilterSidePanelViewModel)
            // The selected filters are cleared before fetchFilter is called, in that fixed order.
            viewModel.input.run {
                clearSelectedFilter()
                fetchFilter()
            }
        }

        // The callback's Unit result becomes this branch's value.
        5 -> (target as () -> Unit).invoke()

        else -> {
            (target as MutableState<Boolean>).value = false
        }
    }
}
