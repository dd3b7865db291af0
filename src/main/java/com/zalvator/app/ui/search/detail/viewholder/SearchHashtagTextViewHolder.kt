/*
 * Renders a hashtag as a single text row, highlights the typed query and reports taps as
 * SearchResultClick.HashtagClick. The callback is optional, so rows built without one do nothing
 * when tapped.
 */
package com.zalvator.app.ui.search.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSearchTextContentBinding
import com.zalvator.app.ui.search.detail.adapter.click.SearchResultClick
import com.zalvator.app.util.extensions.highlightWithColor
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.detail.SearchHashtagModel
import com.zalvator.style.util.extension.getColorResource

class SearchHashtagTextViewHolder(
    private val binding: ItemSearchTextContentBinding,
    val onClicked: ((action: SearchResultClick) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(item: SearchHashtagModel, highlight: String? = null): SearchHashtagModel {
    // When the tag starts with the query, ignoring case, the highlight gains a leading '#' to
    // match the displayed prefix; for example, text "shoes" with query "sh" highlights "#sh".
    val highlightHashtag = highlight?.let {
      if (item.text.lowercase().startsWith(it.lowercase())) "#$highlight" else highlight
    }

    binding.tvTitle.text = "#${item.text}"
    // A null highlight skips highlighting entirely.
    highlightHashtag?.let {
      binding.tvTitle.highlightWithColor(
          it, binding.root.context.getColorResource(R.color.semantic_gray_neutral_fg_high)
      )
    }
    itemView.setOnDelayClickable {
      // bindingAdapterPosition is read when the tap happens, so it gives the row's current
      // position, not its position at bind time.
      onClicked?.invoke(SearchResultClick.HashtagClick(item, bindingAdapterPosition))
    }
    return item
  }

  companion object {
    fun from(
        parent: ViewGroup,
        onClicked: ((action: SearchResultClick) -> Unit)? = null,
    ): SearchHashtagTextViewHolder {
      val binding = ItemSearchTextContentBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
      )
      return SearchHashtagTextViewHolder(binding, onClicked)
    }
  }
}
