/*
 * Supplies a single wishlist header row that shows productCount, or no row when isShow is false.
 */
package com.zalvator.app.ui.profile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.profile.viewholder.ProfileWishlistHeaderViewHolder

class ProfileWishlistHeaderAdapter : RecyclerView.Adapter<ProfileWishlistHeaderViewHolder>() {
    var productCount = 0
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    var isShow = true
        set(value) {
            // Comparing with the old value picks the matching notification: the same value
            // refreshes position 0, false to true inserts it, and true to false removes it, which
            // keeps the reported change in step with getItemCount.
            val wasShown = field
            field = value
            if (value == wasShown) notifyItemChanged(0) else if (value) notifyItemInserted(0) else notifyItemRemoved(0)
        }

    override fun getItemCount() = if (isShow) 1 else 0

    override fun onBindViewHolder(holder: ProfileWishlistHeaderViewHolder, position: Int) {
        holder.bind(productCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileWishlistHeaderViewHolder.from(parent)

}
