/*
 * Shows one switch row per entry of collection, and each holder reports toggles through
 * onToggleChange as a Pair. Assigning either property redraws every row, and the row count comes
 * from collection alone.
 */
package com.zalvator.app.ui.profile.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.profile.viewholder.ProfileSwitchViewHolder
import kotlin.collections.emptyList

class ProfileSwitchAdapter(private val onToggleChange: (Pair<String, Boolean>) -> Unit) : BaseAdapter<ProfileSwitchViewHolder>() {

    var isShow = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Each Triple is handed whole to the holder's bind, and an empty list yields no rows.
     */
    var collection: List<Triple<String, String, Boolean>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return collection.size
    }

    override fun onBindViewHolder(holder: ProfileSwitchViewHolder, position: Int) {
        holder.bind(collection[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileSwitchViewHolder {
        return ProfileSwitchViewHolder.from(parent, onToggleChange)
    }
}
