/*
 * Displays a chat system message that carries an order as a RecyclerView row. bind requires the
 * message data to be an order detail, draws its preview through the companion's
 * renderPreviewOrder, then sets the time, the click callback and the read marker.
 * renderPreviewOrder takes only the included preview binding and keeps no holder state, so other
 * layouts that include the same preview view can call it too. The preview shows at most three
 * thumbnails; above three products it shows two thumbnails plus a count tile.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemChatSystemMessageOrderBinding
import com.zalvator.app.databinding.ViewSystemMessageOrderBinding
import com.zalvator.app.util.extensions.highlightWithColor
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.applyFormat
import com.zalvator.model.model.chat.message.SystemMessageModel
import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.loadImage

class SystemMessageOrderViewHolder(
    private val binding: ItemChatSystemMessageOrderBinding,
    internal val onClicked: ((productId: String) -> Unit)? = null,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(message: SystemMessageModel) {
        // Only messages whose data is a MobileOrderDetailModel may be bound here, because the cast
        // is unchecked and any other type fails.
        val orderDetail = message.data as MobileOrderDetailModel

        // orderDetail
        renderPreviewOrder(binding.includeContent, orderDetail)

        // tvTimestamp
        binding.tvTimestamp.text =
            message.createdAt?.toDate()?.display("HH:mm")

        // layoutClickable
        binding.layoutClickable.setOnClickListener {
            // The callback receives the order number here, even though its parameter is named
            // productId.
            onClicked?.invoke(orderDetail.orderNo.toDefaultValue())
        }

        // tvRead
        binding.tvRead.isVisible = message.isRead
    }

    /**
     * Companion object
     */

    companion object {
        /**
         * The row is inflated with attachToRoot false because RecyclerView attaches item views
         * itself.
         */
        fun from(
            parent: ViewGroup,
            onClicked: ((productId: String) -> Unit)? = null,
        ): SystemMessageOrderViewHolder
        = SystemMessageOrderViewHolder(
                ItemChatSystemMessageOrderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onClicked = onClicked
            )

        /**
         * Shared by any layout that includes ViewSystemMessageOrderBinding. When shipments is null
         * or empty, the image views and the overflow tile are hidden.
         */
        fun renderPreviewOrder(binding: ViewSystemMessageOrderBinding, orderDetail: MobileOrderDetailModel) {
            // The order number is placed into the localized title template, and the next step
            // colors that same substring within the resulting text.
            binding.tvOrderTitle.text =
                orderDetail.orderNo.applyFormat(
                    binding.tvOrderTitle.context.getString(R.string.chat_start_from_order_no)
                )
            binding.tvOrderTitle.highlightWithColor(
                orderDetail.orderNo.toDefaultValue(),
                binding.tvOrderTitle.context.getColorResource(R.color.blue_mid_200)
            )

            if (!orderDetail.shipments.isNullOrEmpty()) {
                // Products from every non-null shipment are joined into one list in shipment
                // order, so the thumbnails and the count span all shipments together.
                val products =
                    orderDetail.shipments?.mapNotNull { it?.products }?.flatten()
                val firstProduct = products?.getOrNull(0)
                val secondProduct = products?.getOrNull(1)
                val thirdProduct = products?.getOrNull(2)
                val moreProduct = products?.getOrNull(3)
                // This is the total product count across all shipments, and it decides whether the
                // third slot or the overflow tile is shown.
                val productQuantity = products?.size.toDefaultValue()

                // product images visibility
                binding.ivFirstProduct.isVisible = firstProduct != null
                binding.ivSecondProduct.isVisible = secondProduct != null
                // The third thumbnail shows only when there are exactly three products; with four
                // or more its slot gives way to the overflow tile. For example, 3 products show
                // three thumbnails, while 4 show two thumbnails and the tile.
                binding.ivThirdProduct.isVisible = thirdProduct != null && productQuantity <= 3
                binding.layoutMoreProduct.isVisible = productQuantity > 3

                // Each image is loaded only when that slot has a product, which matches the
                // visibility rules set above.
                if (firstProduct != null) {
                    firstProduct.imageUrl.loadImage(
                        binding.ivFirstProduct,
                        placeholder = R.drawable.placeholder_logo_square_rounded,
                        error = null
                    )
                }
                if (secondProduct != null) {
                    secondProduct.imageUrl.loadImage(
                        binding.ivSecondProduct,
                        placeholder = R.drawable.placeholder_logo_square_rounded,
                        error = null
                    )
                }
                if (thirdProduct != null) {
                    thirdProduct.imageUrl.loadImage(
                        binding.ivThirdProduct,
                        placeholder = R.drawable.placeholder_logo_square_rounded,
                        error = null
                    )
                }

                // product count & more product image
                if (productQuantity > 3) {
                    // The count excludes the two thumbnails still shown. For example, 4 products
                    // give "+2" and 6 products give "+4".
                    binding.tvMoreProduct.text = "+${productQuantity - 2}"
                    // Because size is above three, index 3 exists, so the tile shows the fourth
                    // product's image behind the count.
                    moreProduct?.imageUrl.loadImage(
                        binding.ivMoreProduct,
                        placeholder = R.drawable.placeholder_logo_square_rounded,
                        error = null
                    )
                }
            } else {
                // All slots are cleared explicitly so that a recycled view does not keep the
                // thumbnails from an earlier order.
                binding.ivFirstProduct.isVisible = false
                binding.ivSecondProduct.isVisible = false
                binding.ivThirdProduct.isVisible = false
                binding.layoutMoreProduct.isVisible = false
            }
        }
    }
}
