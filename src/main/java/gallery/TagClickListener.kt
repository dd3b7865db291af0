/*
 * Handles a tap on a product tag over a post image: resets the tag cards, highlights the tapped
 * tag, notifies the holder, and, if the holder allows tooltips, shows a title-and-price tooltip
 * placed by the tag's coordinates.
 */
package gallery

import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import com.google.android.material.card.MaterialCardView
import com.zalvator.app.ui.idea.post.viewholder.gallery.PostImageViewHolder
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.product.ProductModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

class TagClickListener(
    private val holder: PostImageViewHolder,
    private val imageView: ImageView,
    private val tag: IdeaPostDetailModel.ImageTagModel,
    private val product: ProductModel,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only MaterialCardView children of layoutTag are touched; each one loses the background
        // of its first child before the tapped image gets the tag background.
        holder.binding.layoutTag.children.forEach { view ->
            if (view is MaterialCardView) {
                view.getChildAt(0).background = null
            }
        }
        imageView.setBackgroundResource(R.drawable.ic_product_tag_v2_bg)
        // The callback fires before any tooltip logic, whatever shouldShowTooltip says.
        holder.onTagClicked?.invoke(tag, position)
        if (holder.shouldShowTooltip) {
            // Missing coordinates default to 50.0, which falls through to the last branch: a
            // BOTTOM arrow with the tooltip above the tag.
            val x = tag.x ?: 50.0
            val y = tag.y ?: 50.0
            when {
                // Branches are tested in order; x ≤ 20 with y in (20, 80] gets a START arrow shown
                // to the right, e.g. x=10, y=50.
                x <= 20.0 && y > 20.0 && y <= 80.0 -> holder.createTooltip(
                    imageView.context,
                    imageView,
                    tag.productId.toDefaultValue(),
                    product.title ?: product.objectId.toDefaultValue(),
                    product.priceDisplayFormatted,
                    ArrowOrientation.START
                ).showAlignRight(imageView)

                // x ≥ 90 with the same y band mirrors this with an END arrow shown to the left.
                x >= 90.0 && y > 20.0 && y <= 80.0 -> holder.createTooltip(
                    imageView.context,
                    imageView,
                    tag.productId.toDefaultValue(),
                    product.title ?: product.objectId.toDefaultValue(),
                    product.priceDisplayFormatted,
                    ArrowOrientation.END
                ).showAlignLeft(imageView)

                // Any remaining y ≤ 20 opens below the tag with a TOP arrow, e.g. x=10, y=10; all
                // else, including y > 80, opens above it.
                y <= 20.0 -> holder.createTooltip(
                    imageView.context,
                    imageView,
                    tag.productId.toDefaultValue(),
                    product.title ?: product.objectId.toDefaultValue(),
                    product.priceDisplayFormatted,
                    ArrowOrientation.TOP
                ).showAlignBottom(imageView)

                else -> holder.createTooltip(
                    imageView.context,
                    imageView,
                    tag.productId.toDefaultValue(),
                    product.title ?: product.objectId.toDefaultValue(),
                    product.priceDisplayFormatted,
                    ArrowOrientation.BOTTOM
                ).showAlignTop(imageView)
            }
        }
    }
}
