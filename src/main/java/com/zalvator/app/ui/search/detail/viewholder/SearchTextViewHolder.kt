/*
 * Binds a plain text row in search results and reports taps as SearchResultClick.ViewAllClick. It
 * can highlight either the keyword matches or the tail of the text starting at the keyword's last
 * occurrence. onClicked is nullable, so a holder built without it ignores taps.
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
import com.zalvator.style.util.extension.getColorResource

class SearchTextViewHolder(
  private val binding: ItemSearchTextContentBinding,
  val onClicked: ((SearchResultClick) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun from(parent: ViewGroup, onClicked: ((SearchResultClick) -> Unit)?): SearchTextViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemSearchTextContentBinding.inflate(layoutInflater, parent, false)
      return SearchTextViewHolder(binding, onClicked)
    }
  }

  /**
   * A null highlight leaves the freshly set text untinted, and matchLast chooses tail mode over
   * match mode.
   */
  fun bind(text: String, highlight: String? = null, matchLast: Boolean = false) {
    binding.apply {
      tvTitle.text = text
      highlight?.let {
        if (matchLast) {
          // Highlights the text from the last occurrence of the keyword to the end
          val startIndex = text.lastIndexOf(it)
          // Requiring a value above 0 skips both -1 (keyword absent) and 0 (keyword only at the
          // very start). Example: text "red shoes red" with keyword "red" gives lastIndexOf 10, so
          // characters 10 to 13, the final "red", are highlighted.
          if (startIndex > 0) {
            tvTitle.highlightWithColor(
              text = text,
              color = root.context.getColorResource(R.color.semantic_gray_neutral_fg_high),
              start = startIndex,
              end = text.length
            )
          }
        } else {
          // Match mode hands the keyword itself to highlightWithColor instead of a computed range.
          tvTitle.highlightWithColor(
            highlight = highlight,
            color = root.context.getColorResource(R.color.semantic_gray_neutral_fg_high)
          )
        }
      }
      itemView.setOnDelayClickable {
        // The row's text and its position, read at tap time (NO_POSITION once unbound).
        onClicked?.invoke(SearchResultClick.ViewAllClick(text, bindingAdapterPosition))
      }
    }
  }
}
