/*
 * Binds one text row for a category or product result. It sets the content, passes the query to
 * highlightWithColor and, on tap, hands onClick both a position and the item. The position comes
 * from bind's caller rather than bindingAdapterPosition, so it is the value that was current at
 * bind time.
 */
package com.zalvator.app.ui.search.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSearchTextContentBinding
import com.zalvator.app.util.extensions.highlightWithColor
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.detail.SearchCategoryProductModel
import com.zalvator.style.util.extension.getColorResource

class SearchTextProductViewHolder(
  private val binding: ItemSearchTextContentBinding,
  internal val onClick: (Int, SearchCategoryProductModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun from(parent: ViewGroup, onClick: (Int, SearchCategoryProductModel) -> Unit): SearchTextProductViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemSearchTextContentBinding.inflate(layoutInflater, parent, false)
      return SearchTextProductViewHolder(binding, onClick)
    }
  }

  /**
   * index is captured as passed in, so if items shift without a rebind the callback receives the
   * old index.
   */
  fun bind(index: Int, item: SearchCategoryProductModel, highlight: String) {
    binding.apply {
      tvTitle.text = item.content
      tvTitle.highlightWithColor(
        highlight = highlight, color = root.context.getColorResource(R.color.semantic_gray_neutral_fg_high)
      )
      // Registered on every bind so the lambda captures this bind's index and item.
      itemView.setOnDelayClickable {
        onClick(index, item)
      }
    }
  }
}
