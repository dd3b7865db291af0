/*
 * Binds one seller row in search results by showing its image and name, passing the query to
 * highlightWithColor, and reporting taps through onSelectSeller. from() inflates the binding and
 * builds the holder, then bind() runs for each item, possibly many times on a recycled holder. For
 * that reason bind sets image visibility, title layout params and the click listener on every
 * call. The title's inflated layout params are kept once at construction and restored whenever the
 * seller has an image.
 */
package com.zalvator.app.ui.search.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSearchSellerBinding
import com.zalvator.app.util.extensions.highlightWithColor
import com.zalvator.model.model.detail.SearchSellerModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.loadImage

class SearchSellerViewHolder(
  private val binding: ItemSearchSellerBinding,
  val onSelectSeller: (SearchSellerModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Read before any bind changes tvTitle, so it holds the params from the inflated layout; bind
   * puts this same object back when an image is shown.
   */
  private val defaultTitleLayoutParams = binding.tvTitle.layoutParams

  companion object {
    fun from(parent: ViewGroup, onSelectSeller: (SearchSellerModel) -> Unit): SearchSellerViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemSearchSellerBinding.inflate(layoutInflater, parent, false)
      return SearchSellerViewHolder(binding, onSelectSeller)
    }
  }

  fun bind(item: SearchSellerModel, highlight: String) {
    // Both null and an empty URL count as no image.
    val isEmptyImage = item.imgUrl.isNullOrEmpty()
    // A new full-width, zero-margin params object on each bind, used only when the image is
    // hidden.
    val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    val top = 0
    val bottom = 0
    val left = 0
    val right = 0
    layoutParams.setMargins(left, top, right, bottom)
    binding.apply {
      loadImage(item.imgUrl, imgProduct)
      imgProduct.isGone = isEmptyImage
      tvTitle.text = item.sellerName
      tvTitle.highlightWithColor(
        highlight = highlight, color = root.context.getColorResource(R.color.semantic_gray_neutral_fg_high)
      )
      // Both branches assign params because a recycled holder may still carry the other state from
      // its previous item.
      if (isEmptyImage) {
        tvTitle.layoutParams = layoutParams
      } else {
        tvTitle.layoutParams = defaultTitleLayoutParams
      }

      // The listener is set again on every bind, so a recycled row reports the item it was bound
      // to last.
      itemView.setOnClickListener {
        onSelectSeller(item)
      }
    }
  }
}
