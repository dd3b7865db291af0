/*
 * Exposes zero or one row depending on a loading flag. Callers toggle it with setLoadingState,
 * which notifies only on an actual change, so repeated calls with the same state send nothing.
 */
package com.zalvator.app.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemLoadingBinding
import com.zalvator.app.ui.base.BaseAdapter

/**
 * A list footer: one loading row while more items are on the way, none otherwise.
 */
class LoadingAdapter : BaseAdapter<LoadingAdapter.LoadingViewHolder>() {

    private var isLoading = false

    fun setLoadingState(isLoading: Boolean) {
        // Without this guard, a repeated true would report an insert while the count stays at 1,
        // leaving the RecyclerView's item count out of step.
        if (this.isLoading == isLoading) return
        this.isLoading = isLoading
        if (isLoading) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    override fun getItemCount() = if (isLoading) 1 else 0

    override fun getItemViewType(position: Int) = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LoadingViewHolder(ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class LoadingViewHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        // The layout resource id doubles as the single view type.
        const val VIEW_TYPE = R.layout.item_loading
    }
}
