/*
 * Shows one sort option as a selectable chip: the label text comes from the string resource id in
 * item.label, and isSelect picks both the text colour and the background drawable. A tap only
 * reports the item through onClick. The holder keeps no selection state of its own, so the caller
 * must rebind it to move the highlight.
 */
package com.zalvator.app.ui.idea.post.viewholder.sorting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSimilarProductSortingBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.product.filter.ProductSort
import com.zalvator.style.util.extension.getColorResource

class SimilarProductSortingViewHolder(
    private val binding: ItemSimilarProductSortingBinding,
    internal val onClick: (ProductSort) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(item: ProductSort, isSelect: Boolean) {
    binding.tvContent.run {
      text = context.getString(item.label)
      setTextColor(
          context.getColorResource(
              if (isSelect) R.color.blue_dark_100 else R.color.grayscale_dark_300
          )
      )
    }

    binding.layoutBg.run {
      setBackgroundResource(
          if (isSelect) R.drawable.bg_overlay_active_corner_6dp_without_padding
          else R.drawable.bg_overlay_inactive_corner_6dp_white_border_mid_gray
      )

      setOnDelayClickable {
        onClick(item)
      }
    }
  }

  companion object {
    /**
     * The third argument to inflate is false because RecyclerView attaches the item view to the
     * parent itself.
     */
    fun from(
        parent: ViewGroup,
        onClick: (ProductSort) -> Unit,
    ): SimilarProductSortingViewHolder =
        SimilarProductSortingViewHolder(
            ItemSimilarProductSortingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onClick
        )
  }
}
