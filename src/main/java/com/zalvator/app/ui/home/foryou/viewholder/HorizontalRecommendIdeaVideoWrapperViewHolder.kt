/*
 * Shows a horizontally scrolling list of idea videos as one row of an outer RecyclerView. The
 * holder owns a single RecommendIdeaVideoAdapter, and init sets up the inner list once. bind only
 * swaps that adapter's items, and Kohii wires up video playback.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.utils.setPaddingLeft
import com.airbnb.paris.utils.setPaddingRight
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewHorizontalWrapperBinding
import com.zalvator.app.ui.home.foryou.adapter.RecommendIdeaVideoAdapter
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.app.util.view.enforceSingleScrollDirection
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.style.util.extension.checkIfFragmentAttached
import com.zalvator.style.util.extension.getDimensionPixelSize
import kohii.v1.exoplayer.Kohii

class HorizontalRecommendIdeaVideoWrapperViewHolder(
        internal val binding: ViewHorizontalWrapperBinding,
        internal val fragment: Fragment,
        itemSize: RecommendIdeaVideoAdapter.ItemSize,
        private val onClick: (IdeaPostAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called again each time the row is rebound; it reuses the existing adapter, so the layout,
     * decoration and Kohii setup stay in place.
     */
    fun bind(items: List<IdeaVideoModel>) {
        adapter.setItems(items)
    }

    private val viewContext by lazy { itemView.context }

    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in source
     * order, so init would otherwise read it as null.
     */
    internal val adapter = RecommendIdeaVideoAdapter(onClick, itemSize)

    companion object {
        fun from(
                parent: ViewGroup,
                fragment: Fragment,
                itemSize: RecommendIdeaVideoAdapter.ItemSize,
                onClick: (IdeaPostAction) -> Unit,
        ): HorizontalRecommendIdeaVideoWrapperViewHolder {
            val binding = ViewHorizontalWrapperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HorizontalRecommendIdeaVideoWrapperViewHolder(binding, fragment, itemSize, onClick)
        }
    }

    init {
        with(binding.layoutHorizontalView) {
            layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
            enforceSingleScrollDirection()
            // The qualified this is needed because a bare adapter inside with() names the
            // RecyclerView's own property.
            adapter = this@HorizontalRecommendIdeaVideoWrapperViewHolder.adapter
            // With clipToPadding off, items still draw over the side padding while scrolling, so
            // the padding only insets the first and last item.
            clipToPadding = false
            setPaddingLeft(viewContext.getDimensionPixelSize(R.dimen.space_1_5))
            setPaddingRight(viewContext.getDimensionPixelSize(R.dimen.space_1_5))

            val spacing = viewContext.getDimensionPixelSize(R.dimen.space_1)
            addItemDecoration(SpaceItemDecoration(spacing, false))
        }

        // setKohii is called only inside this block, so the adapter gets no Kohii instance if the
        // block does not run.
        fragment.checkIfFragmentAttached {
            val kohii = Kohii.get(this)
            kohii.register(fragment).addBucket(binding.layoutHorizontalView)
            adapter.setKohii(kohii)
        }
    }
}
