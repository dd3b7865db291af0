/*
 * Places recommended idea videos, as one list, in a single RecyclerView row that spans the full
 * width of a staggered grid. Assigning items calls notifyDataSetChanged; the row exists only for a
 * non-empty list, and the holder gets the fragment, item size and click callback when it is
 * created.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.viewholder.HorizontalRecommendIdeaVideoWrapperViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.model.model.idea.content.IdeaVideoModel

@SuppressLint("NotifyDataSetChanged")
class HorizontalRecommendIdeaVideoWrapperAdapter(
    val fragment: Fragment,
    val itemSize: RecommendIdeaVideoAdapter.ItemSize = RecommendIdeaVideoAdapter.ItemSize.SMALL,
    val onClick: (IdeaPostAction) -> Unit
) : BaseAdapter<HorizontalRecommendIdeaVideoWrapperViewHolder>() {
    var items: List<IdeaVideoModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizontalRecommendIdeaVideoWrapperViewHolder {
        // The fragment is passed so the holder can tie its work to the fragment's
        // lifecycle.
        return HorizontalRecommendIdeaVideoWrapperViewHolder.from(
            parent = parent,
            fragment = fragment,
            itemSize = itemSize,
            onClick = onClick
        )
    }

    override fun onBindViewHolder(holder: HorizontalRecommendIdeaVideoWrapperViewHolder, position: Int) {
        holder.bind(items)
        // Under a StaggeredGridLayoutManager, isFullSpan makes the row cover every column; other
        // layout params are left unchanged.
        holder.itemView.layoutParams.let {
            if (it is StaggeredGridLayoutManager.LayoutParams) it.isFullSpan = true
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, so bind never receives one; three videos, for example,
        // give one row holding all three.
        return if (items.isNotEmpty()) 1 else 0  // only show 1 item
    }

    companion object {
        const val VIEW_TYPE = R.layout.item_recommend_idea_video
    }
}
