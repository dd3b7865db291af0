/*
 * Renders one condition row in a RecyclerView: a title, an optional HTML subtitle, an icon and,
 * for some conditions, a chevron that makes the row tappable. The from factory inflates the
 * binding against the parent without attaching it. bind refills every view from a ConditionModel
 * each time the row is reused, so each branch sets both the shown and the hidden state.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemProductDetailConditionBinding
import com.zalvator.app.util.extensions.setHtmlTextSpan
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.ConditionModel
import com.zalvator.style.util.extension.loadImage
import com.zalvator.style.util.extension.loadImageRes

class ConditionsViewHolder(
    val binding: ItemProductDetailConditionBinding,
    val onItemClicked: ((ConditionModel) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(
            parent: ViewGroup,
            onItemClicked: ((ConditionModel) -> Unit)? = null,
        ): ConditionsViewHolder {
            return ConditionsViewHolder(
                ItemProductDetailConditionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClicked = onItemClicked
            )
        }
    }

    fun bind(condition: ConditionModel) {
        with(binding) {
            tvTitle.text = condition.title
            // The text is built from the description after toDefaultValue, but visibility checks
            // the raw nullable description, so a null description leaves the subtitle hidden.
            tvSubtitle.text =
                setHtmlTextSpan(condition.description.toDefaultValue())
            tvSubtitle.isVisible = condition.description != null
            // A remote icon URL wins over a local icon resource; with neither, the thumbnail is
            // cleared.
            if (condition.iconUrl != null) {
                condition.iconUrl.loadImage(ivThumbnail)
            } else if (condition.iconRes != null) {
                condition.iconRes.loadImageRes(ivThumbnail)
            } else {
                ivThumbnail.setImageDrawable(null)
            }
            // A row counts as openable when it has a full description or an HTML description, or
            // its type is one of the two literal values. Both branches reset clickability and the
            // chevron because a recycled view may still carry state from an earlier condition.
            if (condition.fullDescription != null || condition.descriptionHtml != null || condition.type == "fda" || condition.type == "tis") {
                layoutContainer.isClickable = true
                layoutContainer.setOnClickListener {
                    // onItemClicked is optional, so a holder built without it still shows the
                    // chevron but does nothing on tap.
                    onItemClicked?.invoke(condition)
                }
                ivNext.isVisible = true
            } else {
                layoutContainer.isClickable = false
                ivNext.isVisible = false
            }
        }
    }
}
