/*
 * Binds a header row with a room drop-down and a grid/list toggle group, reporting user choices
 * through onClick. bind turns the rooms into drop-down entries, shows the current room (or the
 * first room) and its icon, and then attaches a TextWatcher. The watcher maps the chosen text back
 * to a room, updates the icon and emits RoomFilterClick. The watcher is stored in roomWatcher so
 * the next bind on this recycled holder can detach it.
 */
package com.zalvator.app.ui.idea.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.core.graphics.drawable.toDrawable
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFeedFilterSortingBinding
import com.zalvator.app.ui.idea.action.IdeaFilterClick
import com.zalvator.app.ui.idea.adapter.FeedSortingItemAdapter
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.toDropDownModel
import com.zalvator.model.model.idea.feed.FeedListingStyle
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.loadImageAsBitmap
import idea.feed.listeners.FilterStyleToggleListener

class FeedFilterSortingViewHolder(
    val binding: ItemFeedFilterSortingBinding,
    val onClick: (IdeaFilterClick) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by each bind that reaches the drop-down block; null until then.
     */
    private var roomWatcher: TextWatcher? = null

    /**
     * Each call removes the previous bind's text watcher and toggle listener before adding new
     * ones, so rebinding a recycled holder leaves one of each.
     */
    fun bind(items: List<RoomModel>, currentRoom: RoomModel?, toggleFeedState: FeedListingStyle) {
        val roomDropDown = items.map { it.toDropDownModel() }
        val adapter = FeedSortingItemAdapter(
            context = itemView.context,
            list = roomDropDown
        )
        binding.menu.editText?.apply {
            // If the field is not an AutoCompleteTextView, no adapter, text or watcher is set, but
            // the toggle code below still runs.
            if (this !is AutoCompleteTextView) return@apply

            // Captured and mutated by the watcher, so each later pick is compared against the
            // latest reported room, not only the bound one.
            var currentSelectedRoomId = currentRoom?.id
            roomWatcher?.let { removeTextChangedListener(it) }
            setAdapter(adapter)

            // Matching uses RoomModel's equals, so currentRoom must compare equal to a list
            // element. When nothing matches, the first room's name is shown, or null when items is
            // empty.
            items.firstOrNull {
                it == currentRoom
            }?.let { room ->
                setText(room.name, false)
                updateMenuIcon(view = this, binding = binding, model = room.iconUrl)
            } ?: run {
                // The icon is not touched on this path, so it keeps whatever an earlier bind set.
                setText(items.getOrNull(0)?.name, false)
            }
            // Attached only after the initial setText, so showing the bound room does not emit a
            // click.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Rooms are found by name: with duplicate names the earliest wins, and text
                    // matching no room is ignored.
                    items.firstOrNull { it.name == s.toString() }?.let { room ->
                        // Nothing to do when this room is already the active selection
                        if (room.id == currentRoom?.id && currentSelectedRoomId == room.id) return@let

                        updateMenuIcon(view = this@apply, binding = binding, model = room.iconUrl)
                        // Example: bound room "a", user picks "b", which is reported. If the user
                        // then picks "a" again, room.id equals currentRoom.id but this variable is
                        // "b", so "a" is reported too.
                        currentSelectedRoomId = room.id
                        onClick(IdeaFilterClick.RoomFilterClick(room))
                    }
                }
            }.also { roomWatcher = it })
        }
        // The watcher is attached before the toggle is set, but the previous bind's toggle listener
        // is removed first and the new one attached after, so this programmatic click reaches
        // neither.
        binding.btnToggleGroup.clearOnButtonCheckedListeners()
        when (toggleFeedState) {
            FeedListingStyle.GRID -> {
                binding.btnGrid.performClick()
            }
            FeedListingStyle.LIST -> {
                binding.btnLinear.performClick()
            }
        }
        binding.btnToggleGroup.addOnButtonCheckedListener(FilterStyleToggleListener(this))
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (IdeaFilterClick) -> Unit
        ): FeedFilterSortingViewHolder {
            val binding = ItemFeedFilterSortingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FeedFilterSortingViewHolder(
                binding = binding,
                onClick = onClick
            )
        }

        /**
         * With a URL, the bitmap loads asynchronously and the drawable is set in a posted
         * runnable. Without one, the default room drawable is set at once.
         */
        private fun updateMenuIcon(view: AutoCompleteTextView, binding: ItemFeedFilterSortingBinding, model: String?) {
            model?.let {
                view.context.loadImageAsBitmap(it) { bitmap ->
                    view.post {
                        binding.menu.startIconDrawable = bitmap.toDrawable(view.context.resources)
                    }
                }
                // Skips the default drawable, so only a null URL reaches it.
                return
            }
            binding.menu.startIconDrawable =
                view.context.getDrawableResource(R.drawable.ic_feed_filter_room_default)
        }
    }
}
