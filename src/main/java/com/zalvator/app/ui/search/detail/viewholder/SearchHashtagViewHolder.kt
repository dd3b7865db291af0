/*
 * Builds a chip group of hashtags for one search row. It inflates one chip per model and sends the
 * tapped model to the listener. bind clears the old chips first, so a recycled holder does not
 * show duplicates.
 */
package com.zalvator.app.ui.search.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSearchHashtagBinding
import com.zalvator.app.util.extensions.highlightWithColor
import com.zalvator.model.model.detail.SearchHashtagModel
import com.zalvator.style.util.extension.getColorResource

class SearchHashtagViewHolder(
    private val binding: ItemSearchHashtagBinding,
    private val listener: (hashtag: SearchHashtagModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Binding data into holder
   */
  fun bind(items: List<SearchHashtagModel>, highlight: String? = null) {
    binding.chipHashtag.removeAllViews()
    items.forEach { model ->
      binding.chipHashtag.let { chipGroup ->
        val chip =
          LayoutInflater.from(chipGroup.context).inflate(R.layout.view_chip_hashtag, binding.chipHashtag, false)
        (chip as? Chip)?.apply {
          // The '#' is added only when missing, so "#sale" and "sale" both display as "#sale".
          text = if (model.text.startsWith("#")) model.text else "#${model.text}"
          highlight?.let {
            highlightWithColor(it,
              binding.root.context.getColorResource(R.color.semantic_gray_neutral_fg_high))
          }
          setOnClickListener { listener(model) }
        }
        chipGroup.addView(chip)
      }
    }
  }

  companion object {
    fun from(
        parent: ViewGroup,
        listener: (hashtag: SearchHashtagModel) -> Unit,
    ): SearchHashtagViewHolder = ItemSearchHashtagBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).let { binding -> SearchHashtagViewHolder(binding, listener) }
  }
}
