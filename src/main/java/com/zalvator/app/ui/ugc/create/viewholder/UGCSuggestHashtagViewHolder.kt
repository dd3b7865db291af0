/*
 * Fills one hashtag suggestion row with the tag text and a post-count subtitle. The suggestion
 * adapter creates rows through from.
 */
package com.zalvator.app.ui.ugc.create.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemCommunitySuggestHashtagBinding
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.ugc.SelsaTorModel

class UGCSuggestHashtagViewHolder(
    private val binding: ItemCommunitySuggestHashtagBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hashtag : SelsaTorModel) {
        binding.tvTitle.text = hashtag.hashtag
        // The text is set even when the next line hides the subtitle.
        binding.tvSubtitle.text = binding.root.context.getString(R.string.community_hashtag_post_count).format(hashtag.postCount)
        // The subtitle is hidden when the count given by toDefaultValue is zero or less. For
        // example, a tag with 0 posts shows only its title.
        binding.tvSubtitle.visibility = if (hashtag.postCount.toDefaultValue() <= 0) View.GONE else View.VISIBLE
    }

    companion object {
        fun from(parent: ViewGroup): UGCSuggestHashtagViewHolder {
            val binding = ItemCommunitySuggestHashtagBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return UGCSuggestHashtagViewHolder(binding)
        }
    }
}
