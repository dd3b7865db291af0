/*
 * Puts four zero-argument results behind one function type, picked by caseIndex, with owner cast
 * to whatever type that case needs.
 */
package app.callbacks4

import com.zalvator.app.ui.product.detail.viewholder.ExpandableWebViewHolder
import com.zalvator.app.ui.product.listing.ProductListingComposeActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.di.R
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.style.util.extension.getDimensionPixelSize

class ExpandableSupplierLambda(private val owner: Any?, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // Case 0 returns a dimension resolved in pixels from the holder view's context.
            getDimensionPixelSize((owner as ExpandableWebViewHolder).itemView.context, R.dimen.dimen_100)
        }
        // Case 1 sends a back press through the activity's dispatcher.
        1 -> (owner as ProductListingComposeActivity).onBackPressedDispatcher.onBackPressed()
        // Case 2 reads the search origin from the launch intent; a missing extra, or a missing
        // intent, falls back to FOR_YOU_TAB.
        2 -> {
            (owner as SearchDetailActivity).intent?.getSerializableExtra("SEARCH_FROM_TYPE") as SearchFromType?
                ?: SearchFromType.FOR_YOU_TAB
        }
        else -> com.braze.managers.m_2.c(owner as com.braze.managers.m_2)
    }
}
