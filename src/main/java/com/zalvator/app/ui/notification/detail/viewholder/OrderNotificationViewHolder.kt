/*
 * Binds one Braze notification into the order row layout: title, description with marked spans
 * bolded, a formatted timestamp, an image, a rating and read-state colors. from inflates the
 * layout and pairs it with the click callback. bind fills every view and also installs the click
 * listener that reports the item, so a row only responds to clicks after it has been bound.
 */
package com.zalvator.app.ui.notification.detail.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemNotificationOrderBinding
import com.zalvator.app.util.extensions.makePartialTextsBold
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.DateType
import com.zalvator.extension.dateDisplay
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.style.util.extension.getColorResourceStateList
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.loadImage
import java.util.Date

class OrderNotificationViewHolder(
    val binding: ItemNotificationOrderBinding,
    private val onOrderClick: ((item: BrazeNotificationModel) -> Unit),
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved from itemView once, on first use in bind, and reused for every later bind of this
     * holder.
     */
    private val viewContext: Context by lazy { itemView.context }

    fun bind(item: BrazeNotificationModel) {
        binding.run {
            tvTitleStatus.setText(item.title)
            tvDescription.setText(
                when {
                    // toString on a null description yields "null", which contains no "**", so a
                    // null description falls to the else branch and clears the text.
                    item.description.toString().contains("**") -> {
                        item.description?.let {
                            it.makePartialTextsBold(viewContext, "**")
                        }
                    }

                    else -> item.description
                }
            )
            // createdAt is treated as seconds and scaled to milliseconds for Date; for example,
            // 1,700 becomes Date(1,700,000). A null createdAt sets the text to null.
            tvTime.setText(
                item.createdAt?.let {
                    (Date(
                        it.toLong() * 1000
                    )).dateDisplay(
                        viewContext,
                        includeTime = true,
                        dateType = DateType.NOTIFICATION
                    )
                }
            )
            loadImage(item.imageUrl, imgOrder, R.drawable.placeholder_logo)
            // A null isClicked skips this block, leaving the backgrounds as the previous bind of
            // this recycled view set them.
            item.isClicked?.let { isClick ->
                if (isClick) {
                    // Read rows get a white container, a light grey description box and a blue
                    // icon tint; unread rows swap to a blue container, a white box and a white
                    // tint.
                    ctlNotificationOrder.setBackground(
                        viewContext.getDrawableResource(R.color.white)
                    )
                    layoutDescription.setBackground(
                        viewContext.getDrawableResource(R.color.grayscale_light_200)
                    )
                    layoutIcon.setBackgroundTintList(
                        viewContext.getColorResourceStateList(R.color.blue_light_100)
                    )
                } else {
                    ctlNotificationOrder.setBackground(
                        viewContext.getDrawableResource(R.color.blue_light_100)
                    )
                    layoutDescription.setBackground(
                        viewContext.getDrawableResource(R.color.white)
                    )
                    layoutIcon.setBackgroundTintList(
                        viewContext.getColorResourceStateList(R.color.white)
                    )
                }
            }
            // A null score stays null through toFloat and is handed to toDefaultValue before the
            // rating is set.
            viewRating.setRating(item.score?.toFloat().toDefaultValue())
            // The lambda captures the item from this bind, so a click reports the item most
            // recently bound to the row.
            ctlNotificationOrder.setOnDelayClickable {
                onOrderClick.invoke(item)
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the item view to its parent itself.
         */
        fun from(parent: ViewGroup, onOrderClick: (item: BrazeNotificationModel) -> Unit) =
            OrderNotificationViewHolder(
                ItemNotificationOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onOrderClick
            )
    }
}
