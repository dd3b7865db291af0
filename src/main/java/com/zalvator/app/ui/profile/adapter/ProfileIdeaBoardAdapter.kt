/*
 * Lists idea boards and hands onItemSelect to each holder. Assigning items rebinds every row.
 */
package com.zalvator.app.ui.profile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.profile.viewholder.ProfileIdeaBoardViewHolder
import com.zalvator.model.model.idea.board.IdeaBoardModel

class ProfileIdeaBoardAdapter(
    private val onItemSelect: (IdeaBoardModel) -> Unit
) : RecyclerView.Adapter<ProfileIdeaBoardViewHolder>() {

    var items: List<IdeaBoardModel> = emptyList()
        set(value) {
            // Only assignment notifies; a list changed in place without reassignment is not
            // redrawn.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProfileIdeaBoardViewHolder, position: Int) {
        // getOrNull leaves the holder unbound instead of throwing for a position outside items.
        items.getOrNull(position)?.let { item ->
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileIdeaBoardViewHolder {
        return ProfileIdeaBoardViewHolder.from(parent, onItemSelect)
    }
}
