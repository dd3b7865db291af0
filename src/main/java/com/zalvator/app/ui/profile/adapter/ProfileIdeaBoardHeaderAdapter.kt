/*
 * Supplies one header row when isShow is true and none otherwise, binding productCount into a
 * holder that receives the create-new callback; changing isShow redraws the whole adapter, while
 * changing productCount refreshes only position 0.
 */
package com.zalvator.app.ui.profile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.profile.viewholder.ProfileIdeaBoardHeaderViewHolder

class ProfileIdeaBoardHeaderAdapter(private val onCreateNewIdeaBoard: () -> Unit) :
    RecyclerView.Adapter<ProfileIdeaBoardHeaderViewHolder>() {

    var isShow: Boolean = true
        set(value) {
            field = value
            // The row count changes with it (a ConcatAdapter keeps the count that it was last told).
            notifyDataSetChanged()
        }

    var productCount = 0
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * Only 1 or 0 is returned, so position 0 is the only position onBindViewHolder ever receives.
     */
    override fun getItemCount(): Int {
        return if (isShow) 1 else 0
    }

    override fun onBindViewHolder(holder: ProfileIdeaBoardHeaderViewHolder, position: Int) {
        holder.bind(productCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileIdeaBoardHeaderViewHolder {
        return ProfileIdeaBoardHeaderViewHolder.from(parent, onCreateNewIdeaBoard)
    }

}
