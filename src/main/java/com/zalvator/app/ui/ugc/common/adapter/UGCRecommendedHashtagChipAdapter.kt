package com.zalvator.app.ui.ugc.common.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.ui.ugc.common.viewholder.UGCRecommendedHashtagChipViewHolder
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel

/**
 * Each entry pairs a selected flag with its hashtag; at most one entry is marked selected through
 * taps.
 */
class UGCRecommendedHashtagChipAdapter(
    private val onAction: (HashtagAction) -> Unit,
    private val isShowHeader: Boolean,
) : ListAdapter<Pair<Boolean, UGCRecommendedHashtagModel>, UGCRecommendedHashtagChipViewHolder>(
    COMPARATOR_UGC_HASHTAG
) {
    companion object {
        const val VIEW_TYPE = R.layout.item_ugc_recommended_hashtag_chip
        val COMPARATOR_UGC_HASHTAG =
            object : DiffUtil.ItemCallback<Pair<Boolean, UGCRecommendedHashtagModel>>() {
                override fun areItemsTheSame(
                    oldItem: Pair<Boolean, UGCRecommendedHashtagModel>,
                    newItem: Pair<Boolean, UGCRecommendedHashtagModel>,
                ): Boolean {
                    // Because the whole pair is compared, toggling selection makes the entry count
                    // as a different item.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: Pair<Boolean, UGCRecommendedHashtagModel>,
                    newItem: Pair<Boolean, UGCRecommendedHashtagModel>,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * Starts at 0, so the first hashtag is selected by default; NO_POSITION means none.
     */
    private var selectedPosition = 0
    private var hashtags: List<Pair<Boolean, UGCRecommendedHashtagModel>> = listOf()
    override fun getItemCount(): Int {
        return hashtags.size
    }

    fun setHashtags(hashtags: List<UGCRecommendedHashtagModel>) {
        // Rebuilding the list reapplies selectedPosition by index, so after a reorder the same
        // index stays selected even if it now holds another hashtag.
        this.hashtags = hashtags.mapIndexed { index, model ->
            if (selectedPosition == index) Pair(true, model) else Pair(false, model)
        }
        // The list is kept here rather than submitted, so the diff callback above is not used by
        // these updates.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UGCRecommendedHashtagChipViewHolder, position: Int) {
        holder.bind(hashtags[position], isShowHeader)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): UGCRecommendedHashtagChipViewHolder {
        // Moves the selection to the tapped chip and reports it
        return UGCRecommendedHashtagChipViewHolder.from(parent, { selected, _ ->
            val position = selected.selectPosition
            // The previous chip is cleared first, so at most one chip ends up selected.
            if (selectedPosition != RecyclerView.NO_POSITION) {
                hashtags.getOrNull(selectedPosition)
                    ?.let { item ->
                        val copy = item.copy(
                            first = false,
                            second = item.second.copy(),
                        )
                        hashtags = hashtags.toMutableList().apply { set(selectedPosition, copy) }
                        this.notifyItemChanged(selectedPosition)
                        // Reset before marking the new chip, so the old index cannot be cleared
                        // twice.
                        selectedPosition = RecyclerView.NO_POSITION
                    }
            }
            // getOrNull skips an out-of-range index, but the hashtags[position] lookup below still needs
            // a valid index.
            hashtags.getOrNull(position)?.let { item ->
                val copy = item.copy(
                    first = true,
                    second = item.second.copy(),
                )
                hashtags = hashtags.toMutableList().apply { set(position, copy) }
                this.notifyItemChanged(position)
            }
            // Set even when the tap index was out of range.
            selectedPosition = position
            // Reports the selection again even when the tapped chip was already selected.
            onAction(HashtagAction.ItemSelected(hashtags[position].second, position))
        })
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
