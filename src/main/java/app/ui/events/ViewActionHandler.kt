/*
 * Routes one view callback to one of eight screen or adapter targets, chosen by kind. Each branch
 * first casts target and p1 to the types that branch expects, so a kind paired with the wrong
 * target or argument throws ClassCastException. Several branches use p1 only for this cast check
 * and then act on the target alone.
 */
package app.ui.events

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.google.android.material.card.MaterialCardView
import com.zalvator.app.ui.common.dialog.CustomMyOrderDialog
import com.zalvator.app.ui.order.cancel.CancelOrderActivity
import com.zalvator.app.ui.order.cancel.CancelReasonBottomSheetDialogFragment
import com.zalvator.app.ui.product.detail.viewholder.VariantContentViewHolder
import com.zalvator.app.ui.product.search.ProductListingSearchViewModel
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment
import com.zalvator.app.ui.variant.adapter.VariantExpandableContentAdapter
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import kotlinx.coroutines.launch

internal class ViewActionHandler(private val target: Any, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (this.kind) {
            // Passes the clicked variant model on to the adapter's listener.
            0 -> (this.target as VariantExpandableContentAdapter).listener.invoke(p1 as VariantContentModel)
            1 -> {
                p1 as FrameLayout
                (this.target as VariantContentViewHolder).listener.invoke()
            }
            2 -> {
                // Any error from the image search ends in the empty state, and the throwable
                // itself is not read.
                p1 as Throwable
                (this.target as SearchByImageBottomSheetFragment).showEmptyState()
            }
            3 -> (this.target as ProductListingSearchViewModel).input.updateFilters(p1 as List<*>)
            4 -> {
                val target = this.target as CancelOrderActivity
                // The bottom sheet is taken from the activity's lazy value and shown under its
                // class name as the fragment tag.
                val p1 = p1 as MaterialCardView
                (target.lazyValue.value as CancelReasonBottomSheetDialogFragment).show(target.supportFragmentManager,
                CancelReasonBottomSheetDialogFragment::class.java.name)
            }
            5 -> {
                // Listener is nullable, so when no listener is set the click does nothing.
                val p1 = p1 as AppCompatTextView
                (this.target as CustomMyOrderDialog).listener?.onAccept()
            }
            6 -> {
                val target = this.target as ProfileRecentViewActivity
                val p1 = p1 as PagingData<*>
                // The paging data is submitted from a coroutine in the activity's lifecycle scope,
                // so the work follows that lifecycle.
                target.lifecycleScope.launch(block = ProfileRecentViewActivity.PagingDataSubmitter(target, p1, null))
            }
            else -> {
                val target = this.target as MyReviewActivity
                // True shows the loading view, and false dismisses it.
                if (p1 as Boolean) target.showLoadingView(
                ) else target.dismissLoadingView()
            }
        }
    }
}
