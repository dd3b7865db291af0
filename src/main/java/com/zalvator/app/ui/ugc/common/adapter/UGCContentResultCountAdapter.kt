/*
 * Shows a single result-count row bound to one UGCContentResultCountUiModel; assigning items
 * replaces that model and redraws the row.
 */
package com.zalvator.app.ui.ugc.common.adapter

import android.view.ViewGroup

import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.ugc.common.model.UGCContentResultCountUiModel
import com.zalvator.app.ui.ugc.common.viewholder.UGCContentResultCountViewHolder

class UGCContentResultCountAdapter : BaseAdapter<UGCContentResultCountViewHolder>() {
    companion object {
        const val VIEW_TYPE = R.layout.view_ugc_content_result_count
    }

    var items = UGCContentResultCountUiModel()
        set(value) {
            field = value
            // The row count is fixed at one, so there is no insert or remove event; a full
            // data-set change is what rebinds the row.
            this.notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: UGCContentResultCountViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UGCContentResultCountViewHolder {
        return UGCContentResultCountViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        // Exactly one row even before items is assigned, since items starts as a
        // default-constructed model.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
