/*
 * Shows one block of style details from a single StyleModel. Assigning items stores the model and
 * redraws the row, and each bind passes the stored model, which may be null, to the holder.
 */
package com.zalvator.app.ui.style.landing.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.style.landing.viewholder.StyleInfoViewHolder
import com.zalvator.model.model.category.StyleModel

@StabilityInferred(parameters = 0)
class StyleInfoAdapter : BaseAdapter<StyleInfoViewHolder>() {

    companion object {
        const val VIEW_TYPE = R.layout.item_style_info
    }

    private var styleModel: StyleModel? = null

    override fun onBindViewHolder(holder: StyleInfoViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(styleModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleInfoViewHolder =
        StyleInfoViewHolder.from(parent)

    /**
     * Exposes styleModel, and only writing it redraws the row.
     */
    var items: StyleModel?
        get() = styleModel
        set(value) {
            styleModel = value
            notifyDataSetChanged()
        }

    /**
     * There is one row even when no model is set, and the holder then leaves its views unchanged.
     */
    override fun getItemCount() = 1

    override fun getItemViewType(position: Int) = VIEW_TYPE
}
