/*
 * Binds one product row of a seller's shipment, with an optional shop header, action buttons and
 * an optional scheduled-delivery block. bind() picks the product at index from data.products and
 * turns each click into a MyOrderClick passed to onClicked, so the host decides what each click
 * does. Listeners are set again on every bind and capture the current product and data, so a
 * recycled holder reports the item it now shows. The delivery block depends on the
 * isFeatureFlagDeliveryBooking argument as well as on the model.
 */
package com.zalvator.app.ui.order.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewOrderDetailBinding
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.getString
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.loadImage

class OrderDetailViewHolder(
    private val binding: ViewOrderDetailBinding,
    internal val onClicked: ((myOrderClick: MyOrderClick) -> Unit)? = null
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onClicked: ((myOrderClick: MyOrderClick) -> Unit)? = null
        ): OrderDetailViewHolder {
            val binding = ViewOrderDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrderDetailViewHolder(binding, onClicked)
        }
    }


    fun bind(
        data: MobileOrderDetailShipmentModel?,
        index: Int?,
        isFeatureFlagDeliveryBooking: Boolean
    ) {
        val products = data?.products
        // A null index is resolved by toDefaultValue. An index past the end gives a null product
        // instead of throwing, and the product views then receive nulls.
        val product = products?.getOrNull(index.toDefaultValue())
        val imageUrl = product?.imageUrl

        binding.run {
            loadImage(
                imageUrl,
                ivProduct,
                R.drawable.ic_profile_placeholder,
                R.drawable.ic_profile_placeholder
            )
            tvShopName.text = data?.sellerName
            // The count is the size of the whole product list. For example, three products put "3"
            // into the order_shop_items template.
            tvItemCount.text =
                "${products?.size.toDefaultValue()}".applyFormat(getString(R.string.order_shop_items))
            tvNameProduct.text = product?.title
            tvVariant.text =
                product?.collectionName.applyFormat(getString(R.string.option_product))
            tvPrice.text = product?.priceOriginal?.toCurrencyFormat()
            // A null quantity is resolved by toDefaultValue before the "X" prefix is added.
            tvQuantity.text = "X${product?.quantity.toDefaultValue()}"
            tvCurrency.text = data?.currencySymbol
            // Only the row at index 0 shows the shop header, so the seller appears once above its
            // products. A null index hides the header.
            layoutShopHeader.isVisible = index == 0
            layoutProduct.setOnDelayClickable {
                // With no product at this index the click is ignored. The seller click below still
                // fires when data is null, and then sends an empty id.
                product?.let {
                    onClicked?.invoke(
                        MyOrderClick.ProductClick(
                            product.productId.toDefaultValue()
                        )
                    )
                }
            }
            layoutClickable.setOnDelayClickable {
                onClicked?.invoke(
                    MyOrderClick.SellerClick(
                        data?.sellerId?.toString().orEmpty()
                    )
                )
            }
            // The share button is shown only for delivered shipments. Its click sends the product
            // fields through toDefaultValue, so a missing product still produces a ShareClick.
            btnAffiliateLink.isVisible = data?.isDelivered == true
            btnAffiliateLink.setOnDelayClickable {
                onClicked?.invoke(
                    MyOrderClick.ShareClick(
                        product?.productId.toDefaultValue(),
                        product?.title.toDefaultValue(),
                        product?.imageUrl.toDefaultValue(),
                        data?.shipmentStatus
                    )
                )
            }
            // Colour and enabled state both follow returnMeta.status, while visibility follows
            // isShowReturnButton. The button can therefore be visible but disabled and greyed out.
            btnRefund.setTextColor(
                btnRefund.context.getColorResource(if (product?.returnMeta?.status == true) R.color.semantic_gray_neutral_fg_high else R.color.semantic_gray_neutral_fg_low_on_white)
            )
            btnRefund.isEnabled = product?.returnMeta?.status == true
            btnRefund.isVisible = product?.isShowReturnButton().toDefaultValue()
            btnRefund.setOnDelayClickable {
                onClicked?.invoke(
                    MyOrderClick.ReturnProductClick(
                        product?.returnMeta?.formURL.toDefaultValue(),
                        product?.productId
                    )
                )
            }
            btnReview.setOnDelayClickable {
            }
            btnReorder.setOnDelayClickable {
            }

            // The delivery block is only filled when the flag is on and data and its booking are
            // present; otherwise it is hidden.
            layoutDeliveryAnnouncement.isVisible = false
            if (isFeatureFlagDeliveryBooking && data != null) {
                val deliveryDateBooking = data.deliveryDateBooking
                if (deliveryDateBooking != null) {
                    // The texts below are filled either way, but the block only becomes visible
                    // when the booking is marked booked.
                    layoutDeliveryAnnouncement.isVisible = deliveryDateBooking.isBooked.toDefaultValue()
                    // The title counts all products of the shipment, not just the one in this row.
                    txtTitleDeliveryAnnouncement.text = "${data.products?.size}".applyFormat(root.context.getString(R.string.order_scheduled_delivery))
                    tvAlertInfo.text = deliveryDateBooking.preferredArrivalDate
                    // The link sends the order number and the booking url, with a null url
                    // resolved by toDefaultValue.
                    tvLink.setOnDelayClickable {
                        onClicked?.invoke(
                            MyOrderClick.ScheduleDeliveryDateClick(
                                data.orderNo,
                                url = deliveryDateBooking.url.toDefaultValue()
                            )
                        )
                    }
                }
            }
        }
    }
}
