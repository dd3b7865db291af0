/*
 * Shows an empty-state message as a list item, filled from an EmptyStateUiModel. The button
 * callback is wired once in init, while bind sets the icon, texts and button on every call. When
 * the model is not centred, bind also stretches the item so it reaches the bottom of the screen.
 */
package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemEmptyStateBinding
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel

class EmptyStateViewHolder(
    val binding: ItemEmptyStateBinding,
    private val onRetryClicked: (() -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once at creation; without an onRetryClicked callback, a tap on the button does
            // nothing.
            binding.layoutEmptyState.onEmptyStateButtonClick = {
                onRetryClicked?.invoke()
            }
        }

        fun bind(item: EmptyStateUiModel) {
            binding.layoutEmptyState.apply {
                if (!item.isAlignCenter) {
                    // Stretch the empty state down to the bottom of the screen
                    observeViewTree {
                        // Example: on a display 2000 pixels tall with the view's top at y 600, the
                        // height becomes 1400. If the top lies below the display's height, the
                        // difference is negative and the height is left as it was.
                        val location = IntArray(2)
                        getLocationOnScreen(location)
                        val screenSize = resources.displayMetrics.heightPixels
                        val actualEmptyHeight = (screenSize - location[1]).takeIf { it >= 0 }
                            ?: return@observeViewTree
                        layoutParams = layoutParams.apply {
                            height = actualEmptyHeight
                        }
                    }
                }
                icon = item.imageResource
                iconSize = item.iconSize
                title = itemView.context.getString(item.title.toDefaultValue())
                description = itemView.context.getString(item.description)
                // The button is shown only when the model has buttonText.
                hasButton = item.buttonText != null
                item.buttonText?.run { textButton = itemView.context.getString(this) }
            }
        }

        companion object {
            fun from(
            parent: ViewGroup,
            onRetryClicked: (() -> Unit)? = null,
            ): EmptyStateViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemEmptyStateBinding.inflate(
                    layoutInflater, parent, false
                )
                return EmptyStateViewHolder(binding, onRetryClicked)
            }
    }
}
