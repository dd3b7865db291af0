/*
 * Inflates and fills one hashtag result row: from builds the binding against the parent without
 * attaching it, and bind writes the title and a formatted description and sets the row click.
 */
package com.zalvator.app.ui.search.result.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSearchResultHashtagBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.detail.SearchHashtagModel

class SearchResultHashtagViewHolder(
    private val binding: ItemSearchResultHashtagBinding,
    private val onClick: (SearchHashtagModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun from(
            parent: ViewGroup,
            onClick: (SearchHashtagModel) -> Unit,
        ): SearchResultHashtagViewHolder {
            val binding = ItemSearchResultHashtagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchResultHashtagViewHolder(binding, onClick)
        }
    }

    fun bind(item: SearchHashtagModel) {
        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        itemView.setOnDelayClickable {
            onClick.invoke(item)
        }
        binding.tvTitle.text = item.text
        with(binding.tvDescription) {
            val text1 = itemView.context.getString(R.string.following_hashtag_item_description)
            // Arguments follow the resource's placeholder order, with postCount first and
            // followerCount second.
            text = String.format(text1, item.postCount, item.followerCount)
        }
    }
}
