/*
 * Shows one title row with a see-more action. setData stores the title and redraws, and the click
 * callback is given to the holder when it is created rather than on each bind.
 */
package com.zalvator.app.ui.style.landing.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.style.landing.viewholder.StyleTitleViewAllViewHolder

@StabilityInferred(parameters = 0)
class StyledTitleViewAllAdapter(
    private val onSeeMoreClicked: () -> Unit
) : BaseAdapter<StyleTitleViewAllViewHolder>() {

    companion object {
        const val VIEW_TYPE = R.layout.item_style_title_view_all
    }

    private var title: String? = null

    fun setData(title: String?) {
        this.title = title
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StyleTitleViewAllViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null title skips bind, so the row still appears but keeps whatever text it had and
        // gets no click listener from this bind.
        title?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleTitleViewAllViewHolder =
        StyleTitleViewAllViewHolder.from(parent, onSeeMoreClicked)

    override fun getItemCount() = 1

    override fun getItemViewType(position: Int) = VIEW_TYPE
}
