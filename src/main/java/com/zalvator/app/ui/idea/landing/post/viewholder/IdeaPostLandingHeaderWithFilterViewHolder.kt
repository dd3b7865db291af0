/*
 * Drives the header row of an idea feed list: a room dropdown, a style dropdown and a horizontal
 * list of hashtag chips, with every user pick sent out as an IdeaFilterAction through onAction.
 * The init block sets up the hashtag list once, and bind fills each dropdown, preselects the
 * stored item or the first one, and swaps in a new TextWatcher kept in roomWatcher or styleWatcher
 * so the next bind can remove it. Room icons come either from a bitmap load through RoomIconLoader
 * or from a default drawable. Every icon goes through setIconUrl, which scales it to the space_2
 * size.
 */
package com.zalvator.app.ui.idea.landing.post.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewIdeaLandingHeaderWithFilterBinding
import com.zalvator.app.ui.idea.adapter.FeedSortingItemAdapter
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.post.adapter.IdeaHashtagFilterAdapter
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.designsystem.components.TextInputLayoutExtended
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.category.toDropDownModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.style.util.extension.getDimensionPixelSize
import com.zalvator.style.util.extension.loadImageAsBitmap

class IdeaPostLandingHeaderWithFilterViewHolder(
    private val binding: ViewIdeaLandingHeaderWithFilterBinding,
    internal val onAction: (IdeaFilterAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each holds the watcher from the last bind of that dropdown and is null before the first one;
     * removing it before adding a new one keeps one listener per input.
     */
    private var roomWatcher: TextWatcher? = null
    private var styleWatcher: TextWatcher? = null

    /**
     * Chip actions go to the same onAction callback as the dropdown picks, unchanged.
     */
    private val hashtagAdapter = IdeaHashtagFilterAdapter { action ->
        onAction(action)
    }

    /**
     * Runs once per holder, so the layout manager and the spacing decoration are not added again
     * on each bind; adding the decoration in bind would stack extra spacing on each rebind.
     */
    init {
        binding.rvHashtags.apply {
            layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = hashtagAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    binding.root.context
                        .resources
                        .getDimension(R.dimen.space_1)
                        .toInt(),
                    false,
                ),
            )
        }
    }

    /**
     * A null list leaves that control as it was, with its old adapter and watcher. With an empty
     * room list no room is found, so no icon is set. The result of run is the hashtag let, so this
     * returns Unit when hashtags is non-null and null otherwise.
     */
    fun bind(
        rooms: List<RoomModel>?,
        styles: List<StyleModel>?,
        hashtags: List<IdeaHashTagModel>?,
        selectedStyle: StyleModel?,
        selectedRoom: RoomModel?,
        selectedHashtag: IdeaHashTagModel?
    ): Unit? = binding.run {
        rooms?.let { roomList ->
            val roomDropdownAdapter =
                FeedSortingItemAdapter(
                    itemView.context,
                    roomList.map { it.toDropDownModel() }
                )

            // If the layout's edit text is not an AutoCompleteTextView, the cast gives null and
            // the whole room block is skipped.
            val roomSelectionInput = menuRoom.editText as? AutoCompleteTextView
            roomSelectionInput?.apply {
                roomWatcher?.let { removeTextChangedListener(it) }
                // The filter argument of false in the setText below shows the name without
                // filtering the new adapter's list.
                setAdapter(roomDropdownAdapter)
                // The match is by id, so a selected room from another list instance still matches;
                // a null selectedRoom or an unknown id falls back to the first room, e.g. ids [3,
                // 7] with selected id 9 shows room 3.
                val storedRoom = roomList.find { it.id == selectedRoom?.id }
                setText(
                    storedRoom?.name ?: roomList.firstOrNull()?.name,
                    false
                )
                // The watcher is added after this set, so the shown room's icon is set here.
                (storedRoom ?: roomList.firstOrNull())?.let { setRoomIcon(this, it.iconUrl) }
                // The previous bind's watcher was removed above, so a rebound holder fires one
                // RoomSelectedAction per change, for a room of the current list.
                addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // Runs for each dropdown pick; the setText during bind comes before it is
                        // added. A name with no matching room falls back to the default icon and
                        // fires no action.
                        override fun afterTextChanged(s: Editable?) {
                            // The lookup is by name, so if two rooms share a name, the first in
                            // list order is sent.
                            val selectedRoomModel = roomList.find { it.name == s.toString() }
                            setRoomIcon(this@apply, selectedRoomModel?.iconUrl)
                            selectedRoomModel?.let {
                                onAction(
                                    IdeaFilterAction.RoomSelectedAction(it)
                                )
                            }
                        }
                    }.also { roomWatcher = it }
                )
            }
        }

        styles?.let { styleList ->
            val styleDropdownAdapter =
                FeedSortingItemAdapter(
                    itemView.context,
                    styleList.map { it.toDropDownModel() },
                    false
                )

            val styleSelectionInput = menuStyle.editText as? AutoCompleteTextView
            styleSelectionInput?.apply {
                // Removing the old watcher before setText keeps it, with its old styleList, from
                // firing on this bind's own text change.
                styleWatcher?.let { removeTextChangedListener(it) }
                setAdapter(styleDropdownAdapter)
                // The style icon is always the palette drawable, whatever the selection, and it is
                // set on each bind; a null drawable leaves the current icon.
                AppCompatResources.getDrawable(this@apply.context, R.drawable.ic_color_palette_line)
                    ?.toBitmap()
                    ?.let { setIconUrl(binding.menuStyle, it) }

                // Uses the same id lookup and first-item fallback as rooms, but a style pick never
                // changes the icon.
                setText(styleList.find { it.id == selectedStyle?.id }?.name ?: styleList.firstOrNull()?.name, false)
                // As for rooms, the previous bind's watcher was removed above, so one change
                // emits one StyleSelectedAction.
                addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {}

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {}

                        override fun afterTextChanged(s: Editable?) {
                            // The first style whose name equals the text is sent; text that
                            // matches no style sends nothing.
                            styleList
                                .find {
                                    it.name == s.toString()
                                }?.let { onAction(IdeaFilterAction.StyleSelectedAction(it)) }
                        }
                    }.also { styleWatcher = it }
                )
            }
        }

        hashtags?.let {
            // Only a non-null list reaches the adapter, so a null one keeps the chips from the
            // last bind.
            hashtagAdapter.setHashtags(it)
        }
    }

    fun updateHashtagChips() {
        // Posting runs the refresh after the current layout pass; notifyDataSetChanged redraws
        // every chip because no item range is given.
        binding.rvHashtags.post {
            hashtagAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null iconUrl shows the default room icon.
     */
    private fun setRoomIcon(input: AutoCompleteTextView, iconUrl: String?) {
        // With a URL, the icon arrives later through RoomIconLoader; this method does not replace
        // the current icon before that callback.
        if (iconUrl != null) {
            loadImageAsBitmap(
                input.context,
                iconUrl,
                onBitmapLoaded =
                    RoomIconLoader(
                        binding = binding,
                        holder = this,
                    ),
            )
        } else {
            // toBitmap renders the drawable at its own size, and setIconUrl then scales it.
            AppCompatResources.getDrawable(
                input.context,
                R.drawable.ic_feed_filter_room_default,
            )
                ?.toBitmap()
                ?.let { setIconUrl(binding.menuRoom, it) }
        }
    }

    /**
     * Scales the bitmap to the icon size and sets it as the start icon of the given input layout.
     */
    private fun setIconUrl(textInputLayout: TextInputLayoutExtended, icon: Bitmap) {
        val res = textInputLayout.context.resources
        // Width and height both use space_2, so the icon is square whatever the source's aspect
        // ratio; the filter flag of false scales without bilinear filtering.
        val width = textInputLayout.context.getDimensionPixelSize(R.dimen.space_2)
        val height = textInputLayout.context.getDimensionPixelSize(R.dimen.space_2)
        val scaledIcon = Bitmap.createScaledBitmap(icon, width, height, false)
        val drawable = BitmapDrawable(res, scaledIcon)
        textInputLayout.startIconDrawable = drawable
    }

    companion object {
        fun from(parent: ViewGroup, onAction: (IdeaFilterAction) -> Unit): IdeaPostLandingHeaderWithFilterViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = ViewIdeaLandingHeaderWithFilterBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return IdeaPostLandingHeaderWithFilterViewHolder(binding, onAction)
        }
    }

    /**
     * A named Function1 so it can be passed as onBitmapLoaded; it always draws into menuRoom
     * through the holder it was built for.
     */
    class RoomIconLoader(
        private val binding: ViewIdeaLandingHeaderWithFilterBinding,
        private val holder: IdeaPostLandingHeaderWithFilterViewHolder
    ) : Function1<Bitmap, Unit> {
        override fun invoke(bitmap: Bitmap) {
            holder.setIconUrl(binding.menuRoom, bitmap)
        }
    }
}
