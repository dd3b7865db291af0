/*
 * Shows hashtag filter chips, each paired with a selected flag. setHashtags marks every hashtag
 * unselected and redraws the whole list. Each view holder reports clicks through
 * onHashtagSelected, which passes the filter action on to onAction.
 */
package com.zalvator.app.ui.idea.landing.post.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.R
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.post.viewholder.IdeaHashtagFilterViewHolder
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class IdeaHashtagFilterAdapter(
    val onAction:(IdeaFilterAction)->Unit
) : ListAdapter<Pair<Boolean, IdeaHashTagModel>, IdeaHashtagFilterViewHolder>(
    object: DiffUtil.ItemCallback<Pair<Boolean, IdeaHashTagModel>>(){
        /**
         * Two rows are the same item when their hashtag ids match.
         */
        override fun areItemsTheSame(
            oldItem: Pair<Boolean, IdeaHashTagModel>,
            newItem: Pair<Boolean, IdeaHashTagModel>
        ): Boolean {
            return oldItem.second.id == newItem.second.id
        }
        override fun areContentsTheSame(
            oldItem: Pair<Boolean, IdeaHashTagModel>,
            newItem: Pair<Boolean, IdeaHashTagModel>
        ): Boolean {
            // Contents are compared only by the selected flag, so a renamed hashtag with an
            // unchanged flag counts as unchanged.
            return oldItem.first == newItem.first
        }
    })
{
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
    companion object{
        val VIEW_TYPE = R.layout.view_chip_style_room_filter
    }
    var hashtagItems: List<Pair<Boolean, IdeaHashTagModel>>  = listOf()
        internal set
    // Every hashtag starts unselected; for example, models a and b become [(false, a), (false,
    // b)].
    fun setHashtags(hashtags: List<IdeaHashTagModel>){
        hashtagItems = hashtags.map { false to it }
        notifyDataSetChanged()
    }

    // The count and the bound rows both come from hashtagItems rather than from the ListAdapter's
    // own list.
    override fun getItemCount(): Int {
        return hashtagItems.size
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): IdeaHashtagFilterViewHolder{
        return IdeaHashtagFilterViewHolder.from(parent,::onHashtagSelected)
    }
    override fun onBindViewHolder(holder: IdeaHashtagFilterViewHolder, position: Int) {
        holder.bind(hashtagItems[position])
    }
    // Only the action is forwarded; the selected flag from the holder is not passed on.
    private fun onHashtagSelected(
        action: IdeaFilterAction,
        isSelected: Boolean
    ){
        onAction(action)
    }
}
