/*
 * Handles one of two inputs depending on type: a chosen variant, which is passed on with its
 * group's header title, or a bitmap, which is shrunk and shown as the sorting menu's start icon.
 * The target and source arguments must match the classes each branch casts them to.
 */
package app.ui.variant

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.AutoCompleteTextView
import com.zalvator.app.databinding.ItemFeedFilterSortingBinding
import com.zalvator.app.ui.variant.viewholder.VariantImageExpandableViewHolder
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.model.model.variant.ExpandableVariantModel
import com.zalvator.style.util.extension.getDimensionPixelSize

/**
 * Type 0 forwards a clicked variant to the view holder's listener,
 * any other type sets a loaded bitmap as the start icon of the sorting menu.
 */
class VariantClickAdapter(private val type: Int, private val target: Any, private val source: Any) :
    (Any) -> Unit {
    override operator fun invoke(input: Any) {
        when (type) {
            0 -> {
                // The listener gets the header title through toDefaultValue, followed by the
                // clicked variant model.
                val model = input as VariantContentModel
                (target as VariantImageExpandableViewHolder).listener
                    .invoke((source as ExpandableVariantModel).header.title.toDefaultValue(), model)
            }
            else -> {
                val icon = input as Bitmap
                val menu = (target as ItemFeedFilterSortingBinding).menu
                val variant = source as AutoCompleteTextView
                val resources = variant.resources
                // The bitmap is scaled to a square whose sides are the space_2 dimension in
                // pixels, with filtering off.
                val iconBitmap = Bitmap.createScaledBitmap(
                    icon,
                    variant.context
                        .getDimensionPixelSize(R.dimen.space_2),
                    variant.context
                        .getDimensionPixelSize(R.dimen.space_2),
                    false
                )
                // Passing resources lets the drawable take its density from the view's display
                // metrics.
                val iconAsDrawable = BitmapDrawable(resources, iconBitmap)
                menu.setStartIconDrawable(iconAsDrawable)
            }
        }
    }
}
