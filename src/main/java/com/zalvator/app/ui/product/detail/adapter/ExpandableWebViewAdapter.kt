/*
 * Shows one expandable HTML section whose content is bound into the holder a single time. The
 * adapter keeps the expanded flag, so the read-full click and the render-finished callback both
 * work from the same state.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.ExpandableWebViewHolder

class ExpandableWebViewAdapter(
    val title: String,
    val onRedirect: ((String) -> Unit)? = null
) : RecyclerView.Adapter<ExpandableWebViewHolder>() {

    companion object {
        const val VIEW_TYPE = R.layout.view_product_expandable_webview
    }

    private var html: String? = null
    /**
     * Starts collapsed, is flipped only by the read-full click, and is read when rendering
     * finishes to decide whether to show the content.
     */
    internal var isExpanded = false
    private var isBound = false

    fun setItem(html: String?) {
        this.html = html
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Both null and an empty string hide the section, so an empty HTML body never creates a
        // row.
        return if (html.isNullOrEmpty()) 0 else 1
    }

    override fun onBindViewHolder(holder: ExpandableWebViewHolder, position: Int) {
        // The HTML is rendered only once per adapter
        html?.takeIf { isBound.not() }?.also {
            isBound = true
            holder.bind(it, onClickReadFull = {
                // The toggle comes before the resize, so the holder receives the new state.
                isExpanded = !isExpanded
                holder.resizeWebView(isExpanded)
            }, onHtmlRenderFinish = {
                if (isExpanded) {
                    holder.showContent()
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableWebViewHolder {
        return ExpandableWebViewHolder.from(
            onRedirect, parent, title
        )
    }

    override fun getItemViewType(position: Int) = VIEW_TYPE
}
