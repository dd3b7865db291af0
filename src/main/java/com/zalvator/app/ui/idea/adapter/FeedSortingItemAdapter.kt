/*
 * Supplies the views for a room dropdown, each showing a room's name and, when shouldShowIcon is
 * set, its icon. getView inflates a fresh binding for every position and fills it from the list
 * passed to the constructor.
 */
package com.zalvator.app.ui.idea.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemDropdownFeedSortingBinding
import com.zalvator.model.model.category.RoomDropDownModel
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.loadImage

class FeedSortingItemAdapter(
    context: Context,
    private val list: List<RoomDropDownModel>,
    private val shouldShowIcon: Boolean = true,
) : ArrayAdapter<RoomDropDownModel>(context, R.layout.item_dropdown_feed_sorting, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemDropdownFeedSortingBinding.inflate(inflater, parent, false)
        val rootView = binding.root
        // A position outside the list returns the inflated layout unfilled.
        list.getOrNull(position)?.let {
            binding.tvText.text = it.name
            binding.imgContent.setImageDrawable(null)
            binding.imgContent.isVisible = shouldShowIcon
            // With no iconUrl the default room drawable is set, though the icon view stays hidden
            // when shouldShowIcon is false.
            it.iconUrl?.loadImage(binding.imgContent) ?: binding.imgContent.setImageDrawable(
                context.getDrawableResource(
                    R.drawable.ic_feed_filter_room_default
                )
            )
        }

        return rootView
    }
}
