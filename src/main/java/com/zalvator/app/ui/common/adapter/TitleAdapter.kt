/*
 * Shows an optional single title row. The visibility flag switches the item count between one and
 * zero, and binding passes the stored text and styling values to the holder. Every alias for that
 * flag routes to one setter, which refreshes the whole list, while setTitle refreshes only the one
 * row. In a staggered grid the row stretches across all columns.
 */
package com.zalvator.app.ui.common.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.common.viewholder.TitleViewHolder
import com.zalvator.extension.toDefaultValue

class TitleAdapter(
    var text: String? = null,
    private val textAppearanceResId: Int? = null,
    private val textColor: Int = Color.BLACK,
    private val horizontalPadding: Int = 0,
    private val verticalTopPadding: Int = 0,
    private val verticalBottomPadding: Int = 0,
    private val bgColor: Int = 0,
    private val textRes: Int? = null
) : BaseAdapter<TitleViewHolder>() {

    var isShow: Boolean = true
        /**
         * Without this name the generated setter of isShow would be setShow(Boolean), which would
         * collide with the explicit setShow function below. The show property's accessors are
         * renamed for the same reason.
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

    override fun getItemCount(): Int {
        // Hiding the title removes the row entirely, since the count becomes zero, rather than
        // blanking it.
        return if (isShow) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    fun setTitle(text: String) {
        this.text = text
        // Only position 0 is refreshed because the row count does not change.
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val text = this.text.toDefaultValue()
        holder.bind(
            text,
            textAppearanceResId,
            textColor,
            horizontalPadding,
            verticalTopPadding,
            verticalBottomPadding,
            bgColor,
            textRes
        )
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        return TitleViewHolder.from(parent)
    }

    companion object {
        const val VIEW_TYPE = R.layout.view_title
    }
}
