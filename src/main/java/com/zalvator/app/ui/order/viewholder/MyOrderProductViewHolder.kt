/*
 * Binds one ordered product into a RecyclerView row and turns taps on that row into MyOrderClick
 * events for an optional listener. The companion's from inflates the row layout and builds the
 * holder. bind reads the product, its order and its warranty from one adapter model, then sets
 * text, images and visibility. Several rules decide which views show: whether a warranty is
 * present, whether the shipment is complete, whether the user has reviewed the product, and
 * whether the item is a free sample. The action bar's visibility is computed last, from the
 * buttons' visibility.
 */
package com.zalvator.app.ui.order.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewMyOrderProductBinding
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.util.extensions.markdownBold
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setBackgroundTintColor
import com.zalvator.app.R
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.applyFormat
import com.zalvator.model.model.order.MyOrderProductModel
import com.zalvator.model.model.order.ShipmentState
import com.zalvator.style.util.extension.setTint
import com.zalvator.style.util.extension.loadImage

/**
 * With no listener, taps on the row still run, but no event is sent.
 */
class MyOrderProductViewHolder(
    val binding: ViewMyOrderProductBinding,
    internal val clickListener: ((MyOrderClick) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every field is set on each call, so a recycled holder keeps nothing from its last item apart
     * from views this method leaves alone, such as btRefund.
     */
    fun bind(data: MyOrderAdapterModel<MyOrderProductModel>) {
        val product = data.bindItem
        val warranty = product?.warranty
        val isShowButton = data.isShowWarrantyTag
        val orderModel = data.myOrder
        val orderNo = orderModel?.orderNo.toDefaultValue()
        val orderStatus = orderModel?.orderStatus.toDefaultValue()
        val sellerName = orderModel?.sellerName.toDefaultValue()
        val productId = product?.id.toDefaultValue()
        val productName = product?.title.toDefaultValue()
        val cateId = product?.categoryId.toDefaultValue()
        
        binding.run {
            // The warranty strip needs both a warranty object and isShowWarrantyTag == true. A
            // null flag hides it just like false.
            layoutWarranty.isVisible = warranty != null && isShowButton == true
            warranty?.run {
                tvWarranty.text = title.markdownBold()
                // titleColor has to be a string that Color.parseColor accepts, such as "#RRGGBB".
                // Any other string makes it throw.
                tvWarranty.setTextColor(Color.parseColor(titleColor))
                imgWarranty.isVisible = status == WarrantyStatus.WARRANTY_ACTIVE
                imgWarranty.setTint(iconColor)
                layoutWarrantyContent.setBackgroundTintColor(backgroundColor)
                layoutWarranty.setBackgroundTintColor(borderColor)
                layoutWarranty.setOnDelayClickable {
                    clickListener?.invoke(
                        MyOrderClick.WarrantyClick(
                            link,
                            orderNo,
                            orderStatus,
                            sellerName,
                            productId,
                            productName,
                            cateId
                        )
                    )
                }
            }


            // This one flag decides both whether Share shows and whether Review can show.
            val shipmentStatus = ShipmentState.isShipmentStateComplete(data.shipmentStatus)
            txtNameProduct.text = product?.title
            swipeLayout.setLockDrag(true)

            txtVariant.text = product?.collectionName.applyFormat(getString(R.string.option_product))
            // The option line shows only when collectionName is neither null nor empty.
            txtVariant.isVisible = (product?.collectionName).isNullOrEmpty().not()

            // A free sample hides the currency and price and shows the free-sample label instead.
            // The two states never show at once.
            val isProductFreeSample = product?.isProductFreeSample.toDefaultValue()
            txtCurrency.isVisible = isProductFreeSample.not()
            txtPrice.text = product?.price?.toCurrencyFormat()
            txtPrice.isVisible = isProductFreeSample.not()
            txtFreeSample.isVisible = isProductFreeSample
            // A quantity of 3 shows as "x3".
            txtQuantity.text = "x${product?.quantity}"

            loadImage(product?.imageUrl, imgProduct)

            buttonDelete.setOnDelayClickable { clickListener?.invoke(MyOrderClick.RemoveClick(productId)) }
            containerContent.setOnDelayClickable { clickListener?.invoke(MyOrderClick.OrderClick(orderNo, data.shipmentId.toDefaultValue(), orderStatus)) }

            btShare.isVisible = shipmentStatus
            btShare.setOnDelayClickable {
                // The share label is "Reviewed" when the user has reviewed the product, otherwise
                // "Completed".
                if (shipmentStatus) clickListener?.invoke(
                    MyOrderClick.ShareClick(
                        productId,
                        productName,
                        product?.imageUrl.toDefaultValue(),
                        if (product?.isUserReviewed.toDefaultValue()) "Reviewed" else "Completed"
                    )
                )
            }

            // Review appears only for a completed shipment that the user has not reviewed yet. For
            // example, complete and isUserReviewed=false shows it, while complete and true hides
            // it.
            btReview.isVisible = shipmentStatus && (product?.isUserReviewed).toDefaultValue().not()
            // shipmentId and orderNo are passed as they are, without toDefaultValue, and the third
            // field is null.
            btReview.setOnDelayClickable { clickListener?.invoke(MyOrderClick.ReviewClick(PostReviewRequest(data.shipmentId, orderModel?.orderNo, null, productId))) }
            btReOrder.isVisible = false
            btReOrder.setOnDelayClickable { clickListener?.invoke(MyOrderClick.ReOrderByProductIdClick(productId)) }
            // These replace the listeners set on the same views above.
            buttonDelete.setOnDelayClickable { clickListener?.invoke(MyOrderClick.RemoveClick(productId)) }
            containerContent.setOnDelayClickable { clickListener?.invoke(MyOrderClick.OrderClick(orderNo, data.shipmentId.toDefaultValue(), orderStatus)) }

            // This must run after the buttons' visibility is set, because it reads their current
            // state. If all four buttons are hidden, the whole button row is hidden too.
            layoutButton.isVisible = listOf(
                btShare.isVisible,
                btRefund.isVisible,
                btReview.isVisible,
                btReOrder.isVisible
            ).any { it }

            layoutBullet.gone()
        }
    }

    companion object {
        const val REVIEWED = "Reviewed"
        const val COMPLETED = "Completed"

        /**
         * attachToRoot is false because RecyclerView adds the item view to the parent itself.
         */
        fun from(parent: ViewGroup, onClicked: ((MyOrderClick) -> Unit)? = null): MyOrderProductViewHolder {
            val binding = ViewMyOrderProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyOrderProductViewHolder(binding, clickListener = onClicked)
        }
    }
}
