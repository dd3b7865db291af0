/*
 * RecyclerView holder for the trends header. The three click listeners are set once in init, when
 * the holder is created, so rebinding never registers them again. bind only switches the search
 * bar and its spacer between shown and gone.
 */
package com.zalvator.app.ui.home.trends.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewHomeTrendsHeaderBinding
import com.zalvator.app.ui.home.trends.action.HeaderAction

class HomeTrendsHeaderViewHolder(
    private val binding: ViewHomeTrendsHeaderBinding,
    val action: (HeaderAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            action: (HeaderAction) -> Unit
        ) = HomeTrendsHeaderViewHolder(
            ViewHomeTrendsHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            action
        )
    }

    /**
     * Each tap sends a fixed HeaderAction that carries no data from the bound item.
     */
    init {
        binding.layoutRoomscene.setOnClickListener {
            action(HeaderAction.IdeaPostClick)
        }
        binding.layoutArticle.setOnClickListener {
            action(HeaderAction.IdeaBlogClick)
        }
        binding.layoutSearchBar.setOnClickListener {
            action(HeaderAction.IdeaSearchClick)
        }
    }

    fun bind(isShowSearchView: Boolean) {

        // GONE rather than INVISIBLE, so a hidden search bar and spacer take up no layout space.
        binding.layoutSearchBar.visibility = when (isShowSearchView) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        binding.viewMarginSpace.visibility = when (isShowSearchView) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

}
