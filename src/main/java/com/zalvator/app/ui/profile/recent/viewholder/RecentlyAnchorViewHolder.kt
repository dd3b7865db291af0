/*
 * Inflates one anchor chip and binds its label, its highlighted or plain colours and its click
 * listener. The listener checks against the anchor key captured at the last bind. It stays current
 * only because the adapter rebinds every row when the anchor changes.
 */
package com.zalvator.app.ui.profile.recent.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemRecentlyAnchorBinding
import com.zalvator.style.util.extension.getColorResource

class RecentlyAnchorViewHolder(
    private val binding: ItemRecentlyAnchorBinding, val onItemSelected: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(
            parent: ViewGroup, onItemSelected: (Int) -> Unit
        ): RecentlyAnchorViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = ItemRecentlyAnchorBinding.inflate(
                layoutInflater, parent, false
            )
            return RecentlyAnchorViewHolder(binding, onItemSelected)
        }
    }

    fun bind(item: Pair<Int, String>, anchorPosition: Int) = with(binding) {

        tvAnchor.text = item.second
        var mBackgroundColor = 0
        var mTextColor = 0
        // A row whose key differs from the anchor gets a grey card and text, and the matching row
        // gets blue. isSelected follows the same choice.
        if (anchorPosition != item.first) {
            mBackgroundColor =
                itemView.context.getColorResource(R.color.grayscale_light_300)
            mTextColor = itemView.context.getColorResource(R.color.grayscale_dark_200)
            tvAnchor.isSelected = false
        }
        else {
            mBackgroundColor = itemView.context.getColorResource(R.color.blue_light_200)
            mTextColor = itemView.context.getColorResource(R.color.blue_dark_100)
            tvAnchor.isSelected = true
        }

        cardAnchor.setCardBackgroundColor(mBackgroundColor)
        tvAnchor.apply {
            setTextColor(mTextColor)
            // Clears all four compound drawables on every bind, so a recycled view shows none.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        itemView.setOnClickListener {
            // Tapping the row that is already highlighted does nothing. Any other row reports its
            // key, for example 3 when the anchor is 1.
            if (anchorPosition != item.first) {
                onItemSelected.invoke(item.first)
            }
        }
    }
}
