package com.zalvator.app.ui.home.foryou.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.viewholder.RecommendIdeaVideoViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.exoplayer.Kohii

/**
 * The recommended idea videos of one horizontal row; every card has the row's [itemSize].
 */
@SuppressLint("NotifyDataSetChanged")
class RecommendIdeaVideoAdapter(
    private val onClick: (IdeaPostAction) -> Unit,
    private val itemSize: ItemSize = ItemSize.SMALL,
) : BaseAdapter<RecommendIdeaVideoViewHolder>() {

    /** Card width: LARGE cards are wider than SMALL ones. */
    enum class ItemSize { SMALL, LARGE }

    private var items: List<IdeaVideoModel> = emptyList()
    private var kohii: Kohii? = null

    fun setItems(items: List<IdeaVideoModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Only holders bound after this call receive the player; earlier ones show the thumbnail.
     */
    fun setKohii(kohii: Kohii) {
        this.kohii = kohii
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendIdeaVideoViewHolder =
        RecommendIdeaVideoViewHolder.from(parent, itemSize, onClick)

    override fun onBindViewHolder(holder: RecommendIdeaVideoViewHolder, position: Int) {
        holder.bind(items[position], kohii)
    }

    override fun getItemCount(): Int = items.size
}
