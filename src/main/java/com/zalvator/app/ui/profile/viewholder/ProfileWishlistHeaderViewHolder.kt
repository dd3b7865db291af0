/*
 * Shows the wishlist header, whose subtitle states how many items the wishlist holds; from()
 * inflates the header layout and bind() fills in the count.
 */
package com.zalvator.app.ui.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewProfileWishlistHeaderBinding
import com.zalvator.extension.toCurrencyFormat

class ProfileWishlistHeaderViewHolder(
    val binding: ViewProfileWishlistHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(itemCount: Int) {
        // The count is formatted with toCurrencyFormat and inserted into the placeholder of the
        // profile_wishlist_items string.
        binding.tvSubtitle.text = String.format(
            binding.root.resources.getString(R.string.profile_wishlist_items),
            itemCount.toCurrencyFormat()
        )
    }

    companion object {
        fun from(parent: ViewGroup): ProfileWishlistHeaderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewProfileWishlistHeaderBinding.inflate(inflater, parent, false)
            return ProfileWishlistHeaderViewHolder(binding)
        }
    }

}
