/*
 * A list row with no data of its own that calls onClicked with no arguments when tapped. Since
 * nothing changes per item, there is no bind method.
 */
package com.zalvator.app.ui.idea.post.viewholder.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewAllSimilarProductBinding

class PostViewAllSimilarProductViewHolder(
    val binding: ViewAllSimilarProductBinding,
    val onClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set once in init because the row never needs rebinding when recycled.
        binding.root.setOnClickListener {
            onClicked.invoke()
        }
    }

    companion object {
        fun from(parent: ViewGroup, onClicked: () -> Unit): PostViewAllSimilarProductViewHolder {
            val binding = ViewAllSimilarProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PostViewAllSimilarProductViewHolder(binding, onClicked)
        }
    }
}
