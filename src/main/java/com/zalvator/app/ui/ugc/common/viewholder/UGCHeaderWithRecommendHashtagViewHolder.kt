package com.zalvator.app.ui.ugc.common.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewUgcHeaderWithRecommendedHashtagChipBinding
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.ui.ugc.common.adapter.UGCRecommendedHashtagChipAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel

/**
 * The header visibility is fixed at construction and passed to the chip adapter, so one holder
 * cannot switch modes later.
 */
class UGCHeaderWithRecommendHashtagViewHolder(
    private val binding: ViewUgcHeaderWithRecommendedHashtagChipBinding,
    private val onAction: (HashtagAction) -> Unit,
    private val isShowHeader: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onAction: (HashtagAction) -> Unit,
            isShowHeader: Boolean
        ): UGCHeaderWithRecommendHashtagViewHolder {
            val binding = ViewUgcHeaderWithRecommendedHashtagChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return UGCHeaderWithRecommendHashtagViewHolder(binding, onAction, isShowHeader)
        }
    }

    private val context by lazy { binding.root.context }

    private val adapter = UGCRecommendedHashtagChipAdapter(
        onAction = { onAction(it) },
        isShowHeader = isShowHeader
    )

    /**
     * Layout manager, adapter and spacing are attached once per holder; doing this in bind would
     * stack a new decoration on every rebind.
     */
    init {
        binding.rvHashtags.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            adapter = this@UGCHeaderWithRecommendHashtagViewHolder.adapter
            addItemDecoration(SpaceItemDecoration(binding.root.context.resources.getDimension(R.dimen.space_1).toInt(), false))
        }
    }

    /**
     * A null list keeps the chips already shown and does not clear them.
     */
    fun bind(hashtags: List<UGCRecommendedHashtagModel>?) = with(binding.viewAllHeader) {
        if (isShowHeader) {
            tvTitle.text = context.getString(R.string.home_trends_ugc_contents_title)
            root.setOnDelayClickable {
                onAction(HashtagAction.ViewAllClick)
            }
            root.visibility = View.VISIBLE
        } else {
            // The click listener set while shown is not removed here, but the header is gone and
            // cannot be tapped.
            root.visibility = View.GONE
        }
        // submit data
        hashtags?.let { adapter.setHashtags(it) }
    }

}
