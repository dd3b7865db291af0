/*
 * Acts as a one-argument callback whose behaviour is picked by caseIndex, with target and owner
 * cast to the types that case expects; a mismatched pair fails the cast when invoked.
 */
package app.callbacks4

import com.zalvator.app.databinding.ItemFilterExpandableBinding
import com.zalvator.app.ui.filter.adapter.FilterMultiSelectAdapter
import com.zalvator.app.ui.product.detail.viewholder.ExpandableWebViewHolder
import im.delight.android.webview.AdvancedWebView

class ExpandableCallbackLambda(private val caseIndex: Int, private val target: Any?, private val owner: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 steps the web view back in history, then passes the URL to the holder's
            // redirect callback if one is set.
            val url = p1 as String
            (target as AdvancedWebView).goBack()
            (owner as ExpandableWebViewHolder).onRedirect?.invoke(url)
            Unit
        }
        else -> {
            (target as FilterMultiSelectAdapter).isShowAll = true
            (owner as ItemFilterExpandableBinding).btnToggle.visibility = android.view.View.GONE
            Unit
        }
    }
}
