/*
 * Single-row adapter that shows a title, an optional description and an optional callback taking a
 * String. setItem replaces all three together, and the row is hidden while the title is null or
 * empty.
 */
package com.zalvator.app.ui.profile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.profile.viewholder.ProfileEditTextViewHolder

class ProfileEditTextAdapter : RecyclerView.Adapter<ProfileEditTextViewHolder>() {

    private var title: String? = null
    private var description: String? = null
    private var onItemSelect: ((String) -> Unit)? = null

    override fun getItemCount(): Int {
        // An empty title means zero rows, so a description or callback is never shown on its own.
        return if (title.isNullOrEmpty()) 0 else 1
    }

    fun setItem(title: String, description: String?, onItemSelect: ((String) -> Unit)? = null) {
        this.title = title
        this.description = description
        // Leaving out the callback clears any earlier one, since the default null overwrites the
        // field.
        this.onItemSelect = onItemSelect
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfileEditTextViewHolder, position: Int) {
        title?.let {
            // Fields are read at bind time, so each rebind uses the values from the latest
            // setItem.
            holder.bind(title = it, description = description, onItemSelect = onItemSelect)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileEditTextViewHolder {
        return ProfileEditTextViewHolder.from(parent)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_profile_edit_text
    }
}
