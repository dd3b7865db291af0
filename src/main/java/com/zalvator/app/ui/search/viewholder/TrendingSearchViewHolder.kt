package com.zalvator.app.ui.search.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.zalvator.app.databinding.ItemSearchTrendingBinding
import com.zalvator.app.databinding.ViewSearchTrendingItemBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.search.SearchTrendingType
import com.zalvator.model.model.search.TrendingSearchModel

/**
 * Shows a list of trending entries as wrapping chips inside one flexbox row item.
 */
class TrendingSearchViewHolder(private val binding: ItemSearchTrendingBinding,
                               internal val onItemClick: (item: TrendingSearchModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(
        item: List<TrendingSearchModel>
    ) = binding.run {

        // The holder is reused by the RecyclerView, so chips from the previous bind must be
        // cleared or they would pile up.
        layoutFlexbox.removeAllViews()

        layoutFlexbox.apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }

        // An empty list leaves the flexbox with no chips.
        item.forEach {
            // Each chip is inflated with attachToRoot false so the flexbox's layout params apply,
            // then added explicitly below.
            val itemBinding = ViewSearchTrendingItemBinding.inflate(
                LayoutInflater.from(layoutFlexbox.context),
                layoutFlexbox,
                false
            )

            if (it.type == SearchTrendingType.PRODUCT) {
                itemBinding.tvContent.text = it.text
            } else {
                // Non-product entries get a single leading "#": "sale" shows as "#sale", and
                // "#sale" stays as is rather than "##sale".
                itemBinding.tvContent.text = if (it.text.startsWith("#")) {
                    it.text
                } else {
                    "#" + it.text
                }
            }

            itemBinding.layoutBg.setOnDelayClickable {
                // The original model is passed back, not the displayed text, so the added "#"
                // never reaches the callback.
                onItemClick(it)
            }

            layoutFlexbox.addView(itemBinding.root)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onItemClick: (item: TrendingSearchModel) -> Unit
        ): TrendingSearchViewHolder {
            val binding = ItemSearchTrendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TrendingSearchViewHolder(binding, onItemClick)
        }
    }

}
