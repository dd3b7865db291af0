/*
 * Binds one room option to its layout: image, label, selection styling and a tap handler that
 * returns the item to the adapter's callback. The companion from inflates the binding, so the
 * adapter builds holders without touching the layout.
 */
package com.zalvator.app.ui.questionnaire.room.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemQuestionnaireRoomSelectingBinding
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import com.zalvator.style.util.extension.loadImage

internal class SelectRoomViewHolder(
    private val binding: ItemQuestionnaireRoomSelectingBinding,
    private val onSelectRoom: (QuestionnaireContentModel) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: QuestionnaireContentModel) = with(binding) {
        // The "DUMMY_ID" entry has no image or text of its own, so it gets an empty URL with the
        // not-sure placeholder drawable and a localized label.
        if (item._id == "DUMMY_ID") {
            loadImage(
                "",
                imgContent,
                placeholder = R.drawable.ic_room_not_sure,
            )
            tvContent.text = itemView.context.resources.getString(R.string.questionnaire_room_not_sure)
        } else {
            loadImage(
                item.imageUrl,
                imgContent,
            )
            tvContent.text = item.text
        }

        // Both selection states set the check icon and background explicitly, so a recycled holder
        // never keeps the previous item's look.
        imgCheck.isVisible = item.isSelected
        if (item.isSelected) {
            layoutBg.setBackgroundResource(R.drawable.bg_overlay_active_corner_16dp)
        } else {
            layoutBg.setBackgroundResource(R.drawable.bg_overlay_inactive_corner_16dp)
        }
        // Set on every bind so a tap reports the item now shown, not one from an earlier use of
        // this recycled holder.
        itemView.setOnClickListener {
            onSelectRoom(item)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onSelectRoom: (QuestionnaireContentModel) -> Unit,
        ): SelectRoomViewHolder {
            val binding =
                ItemQuestionnaireRoomSelectingBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            return SelectRoomViewHolder(binding, onSelectRoom)
        }
    }
}
