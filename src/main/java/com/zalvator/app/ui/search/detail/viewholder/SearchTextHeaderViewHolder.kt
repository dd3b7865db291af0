/*
 * Binds a section header in search results by setting its text, an optional icon and a sub-header
 * whose tap calls the listener. The click is wired once in init because the listener takes no item
 * and stays the same across binds. bind only updates what is shown.
 */
package com.zalvator.app.ui.search.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemSearchTextHeaderBinding
import com.zalvator.model.model.detail.SearchHeaderModel

class SearchTextHeaderViewHolder(
  private val binding: ItemSearchTextHeaderBinding,
  private val listener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun from(parent: ViewGroup, listener: () -> Unit): SearchTextHeaderViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemSearchTextHeaderBinding.inflate(layoutInflater, parent, false)
      return SearchTextHeaderViewHolder(binding, listener)
    }
  }

  init {
    binding.tvSubHeader.setOnClickListener {
      listener()
    }
  }

  fun bind(item: SearchHeaderModel) {
    binding.apply {
      tvHeader.text = item.content
      // Only a non-null icon resource id is applied; a null icon leaves imgHeader unchanged.
      item.icon?.let {
        imgHeader.setImageResource(it)
      }
      // When viewAll is false the sub-header is hidden, so its click listener cannot be reached.
      tvSubHeader.isVisible = item.viewAll
    }
  }
}
