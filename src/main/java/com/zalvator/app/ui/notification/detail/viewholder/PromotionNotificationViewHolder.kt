package com.zalvator.app.ui.notification.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemNotificationPromotionBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.DateType
import com.zalvator.extension.dateDisplay
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.style.util.extension.getColorResourceStateList
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.loadImage
import java.util.Date

/**
 * Row for Braze PROMOTION items. Clicks report the item together with the icon container's height.
 */
class PromotionNotificationViewHolder(
    val binding: ItemNotificationPromotionBinding,
    private val onPromotionClick: ((item: BrazeNotificationModel, containerSize: Int) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BrazeNotificationModel) {
        binding.run {
            tvTitle.setText(item.title)
            // createdAt is in seconds, so it is multiplied by 1000 for Date, e.g. 1700000000
            // becomes 1700000000000.
            tvTime.setText(
                item.createdAt?.let {
                    (Date(
                        it.toLong() * 1000
                    )).dateDisplay(
                        itemView.context,
                        includeTime = true,
                        dateType = DateType.NOTIFICATION
                    )
                }
            )
            // No placeholder is passed here, unlike in the order row.
            loadImage(item.imageUrl, imgContent)
            // A null isClicked skips both branches, so a recycled row keeps its earlier colours.
            item.isClicked?.let { isClick ->
                if (isClick) {
                    layoutDetail.setBackground(
                        getDrawableResource(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    layoutIcon.setBackgroundTintList(
                        getColorResourceStateList(
                            binding.root.context,
                            R.color.red_100
                        )
                    )
                } else {
                    layoutDetail.setBackground(
                        getDrawableResource(
                            binding.root.context,
                            R.color.blue_light_100
                        )
                    )
                    layoutIcon.setBackgroundTintList(
                        getColorResourceStateList(
                            binding.root.context,
                            R.color.white
                        )
                    )
                }
            }
            layoutDetail.setOnDelayClickable {
                // layoutParams.height is read at click time. It is the declared height and can be
                // a negative constant such as MATCH_PARENT or WRAP_CONTENT rather than a pixel
                // size.
                onPromotionClick.invoke(item, binding.layoutIcon.layoutParams.height)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onPromotionClick: ((item: BrazeNotificationModel, containerSize: Int) -> Unit)
        ) =
            PromotionNotificationViewHolder(
                ItemNotificationPromotionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onPromotionClick
            )
    }
}
