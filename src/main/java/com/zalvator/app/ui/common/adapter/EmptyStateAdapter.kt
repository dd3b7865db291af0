/*
 * Shows a single empty-state view for a fixed EmptyStateUiModel and hands an optional retry
 * callback to the holder. Visibility is one flag, isShow, which can be reached through several
 * aliases. Any write to it triggers a full rebind, and hiding drops the item count to zero.
 */
package com.zalvator.app.ui.common.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.common.viewholder.EmptyStateViewHolder
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel

class EmptyStateAdapter(
    val item: EmptyStateUiModel,
    private val onRetryClicked: (() -> Unit)? = null
) : BaseAdapter<EmptyStateViewHolder>() {

    var isShow: Boolean = true
        /**
         * Renaming the setter avoids a JVM clash with fun setShow, which would have the same
         * signature, setShow(boolean).
         */
        @JvmName("setIsShow")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The same flag under the other names callers use: `show = x`, `setShow(x)`, `show(x)`. */
    var show: Boolean
        @JvmName("getShowValue") get() = isShow
        @JvmName("setShowValue") set(value) {
            isShow = value
        }

    fun setShow(show: Boolean) {
        isShow = show
    }

    fun show(show: Boolean) {
        isShow = show
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun getItemCount(): Int {
        return if (isShow) MAX_ITEM else HIDE_ITEM
    }

    override fun onBindViewHolder(holder: EmptyStateViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every bind uses the same item, because the model is fixed at construction.
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyStateViewHolder {
        return EmptyStateViewHolder.from(parent, onRetryClicked)
    }

    companion object {
        const val HIDE_ITEM = 0
        const val MAX_ITEM = 1
        const val VIEW_TYPE = R.layout.view_empty_state
    }
}
