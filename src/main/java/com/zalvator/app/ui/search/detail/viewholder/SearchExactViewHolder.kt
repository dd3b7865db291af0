/*
 * Shows an exact-match search text row and forwards the tapped model to the caller; from inflates
 * the row detached from its parent, and bind sets the text and the click.
 */
package com.zalvator.app.ui.search.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSearchTextContentBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.detail.SearchExactModel
import com.zalvator.style.util.extension.getColorResource

class SearchExactViewHolder(
    val binding: ItemSearchTextContentBinding,
    val onClick: (searchExact: SearchExactModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Binding data into holder
   */
  fun bind(item: SearchExactModel) {
    binding.tvTitle.text = item.text
    // The whole title gets this color, and no part of the typed text is highlighted.
    binding.tvTitle.setTextColor(binding.root.context.getColorResource(R.color.semantic_gray_neutral_fg_high))

    // The listener is replaced on each bind, so a recycled row reports its newest item.
    itemView.setOnDelayClickable { onClick.invoke(item) }
  }

  companion object {
    fun from(
        parent: ViewGroup, onClick: (searchExact: SearchExactModel) -> Unit
    ): SearchExactViewHolder {
      val binding =
          ItemSearchTextContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return SearchExactViewHolder(binding, onClick)
    }
  }
}
