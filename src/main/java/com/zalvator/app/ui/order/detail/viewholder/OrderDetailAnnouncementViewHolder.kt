/*
 * Shows or hides an announcement banner in the order detail list. When the banner is shown, bind()
 * fills either a plain text view or a hyperlinked one, loads the icon and picks a colour palette
 * from the announcement type. Link clicks go to the onClickLink callback given to from(). The
 * shown branch sets the visibility of both text views and both backgrounds, so a recycled holder
 * does not keep the previous item's styling.
 */
package com.zalvator.app.ui.order.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewCustomAlertInfoBinding
import com.zalvator.model.model.order.AnnouncementModel
import com.zalvator.style.util.extension.asLayoutParams
import com.zalvator.style.util.extension.getDimensionPixelSize
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.loadImage
import com.zalvator.style.util.extension.textHyperLink

class OrderDetailAnnouncementViewHolder(
    private val binding: ViewCustomAlertInfoBinding,
    private val onClickLink: ((String) -> Unit)?
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onClickLink: ((String) -> Unit)?
        ): OrderDetailAnnouncementViewHolder {
            val binding = ViewCustomAlertInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrderDetailAnnouncementViewHolder(binding, onClickLink)
        }
    }


    fun bind(data: AnnouncementModel?) {
        binding.run {
            // A null model and a model with isShowAnnouncement false are handled the same way: the
            // whole banner layout is hidden.
            if (data != null && data.isShowAnnouncement) {
                layoutView.isVisible = true
                // Clearing the tint lets the loaded icon keep its own colours rather than taking
                // the layout's tint.
                binding.ivIcon.imageTintList = null
                if (data.isShowLink) {
                    tvAlertInfo.isVisible = false
                    tvLink.text = data.message
                    tvLink.isVisible = true
                    // The link view's text is the message itself; textHyperLink receives the
                    // customer service text, its link and the click callback.
                    tvLink.textHyperLink(
                        data.customerServiceMessage,
                        data.customerServiceLink,
                        onClickLink
                    )
                } else {
                    tvAlertInfo.text = data.message
                    tvAlertInfo.isVisible = true
                    tvLink.isVisible = false
                }
                // The bottom margin is 0 when the link view carries the message, and space_1 when
                // the plain text view does.
                tvAlertInfo.asLayoutParams().bottomMargin =
                    if (data.isShowLink) 0 else root.context.getDimensionPixelSize(R.dimen.space_1)
                loadImage(data.iconUrl, binding.ivIcon)
                // Only the WARNING type gets the yellow palette. Every other type falls through to
                // the blue palette.
                if (data.type == AnnouncementModel.AnnouncementType.WARNING) {
                    layoutLine.background =
                        root.context.getDrawableResource(R.color.semantic_warning_border_high)
                    layoutBackground.background =
                        root.context.getDrawableResource(R.color.semantic_support_yellow_bg_lowest)
                } else {
                    layoutLine.background =
                        root.context.getDrawableResource(R.color.semantic_secondary_border_high)
                    layoutBackground.background =
                        root.context.getDrawableResource(R.color.semantic_support_blue_bg_lowest)
                }
            } else {
                layoutView.isVisible = false
            }
        }
    }
}
