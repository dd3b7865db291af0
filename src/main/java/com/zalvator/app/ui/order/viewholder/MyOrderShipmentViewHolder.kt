/*
 * Renders one shipment card in a list of orders: a nested product list, a status block whose
 * colors depend on the order state, and action buttons that report taps as MyOrderClick events
 * through the optional callback. The factory inflates the binding, the constructor builds the
 * product adapter from the same callback, and init wires the nested list once, so bind only
 * refreshes data and listeners. Holders are recycled, so each bind call resets the colors and
 * listeners it uses. Delivery-booking views are changed only when the flag passed to bind is true.
 */
package com.zalvator.app.ui.order.viewholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewMyOrderShipmentBinding
import com.zalvator.app.ui.order.adapter.MyOrderProductAdapter
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.adapter.model.mapDataToProductView
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.DividerItemDecoration
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MyOrderShipmentModel
import com.zalvator.model.model.order.MyOrderState
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.loadImage

class MyOrderShipmentViewHolder(
    private val binding: ViewMyOrderShipmentBinding,
    val onClicked: ((MyOrderClick) -> Unit)? = null,
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Gets the holder's own callback, so taps on products reach the same handler as taps on the
     * card.
     */
    private val productAdapter: MyOrderProductAdapter = MyOrderProductAdapter(onClicked)

    companion object {
        fun from(parent: ViewGroup, onClicked: ((MyOrderClick) -> Unit)? = null): MyOrderShipmentViewHolder {
            val binding =
                ViewMyOrderShipmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return MyOrderShipmentViewHolder(binding, onClicked)
        }
    }

    /**
     * Runs once per holder. Adding the divider in bind instead would stack another decoration on
     * every rebind.
     */
    init {
        binding.rvProduct.apply {
            this.adapter = productAdapter
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(
                DividerItemDecoration(context.getDrawableResource(R.drawable.divider_horizontal)),
            )
        }
    }

    /**
     * Must be called for each item shown. isFeatureFlagDeliveryBooking decides whether the
     * schedule-delivery views are touched at all.
     */
    fun bind(data: MyOrderAdapterModel<MyOrderShipmentModel>, isFeatureFlagDeliveryBooking: Boolean) {
        productAdapter.setItems(data.mapDataToProductView())

        // A missing shipmentStatusInfo makes the chain null, so visibility comes from
        // toDefaultValue.
        binding.layoutIcon.isVisible = data.bindItem?.shipmentStatusInfo?.isHasIcon().toDefaultValue()
        binding.txtStateTitle.text = data.bindItem?.shipmentStatusInfo?.title
        binding.txtStateTag.text = data.bindItem?.shipmentStatusInfo?.statusMessage
        binding.txtDescription.text = data.bindItem?.shipmentStatusInfo?.description

        // The icon URL may be null when there is no status info.
        loadImage(data.bindItem?.shipmentStatusInfo?.iconUrl, binding.imgIcon)

        // Without an order status the tint and tag color fall back to the neutral colors.
        data.myOrder?.orderStatus?.let { orderStatus ->
            val shipmentColor = MyOrderState.getShipmentColor(
                orderStatus,
                data.bindItem?.shipmentStatus,
                data.bindItem?.shippingMethod,
            )

            // The light neutral background is used when getShipmentColor returns null or has no
            // background color.
            binding.layoutState.backgroundTintList = ColorStateList.valueOf(
                shipmentColor?.backgroundColor?.let { binding.layoutState.context.getColorResource(it) } ?: binding.layoutState.context.getColorResource(
                    R.color.semantic_gray_neutral_bg_white,
                ),
            )

            binding.txtStateTag.apply {
                text = data.bindItem?.shipmentStatusInfo?.statusMessage
                setTextColor(
                    shipmentColor?.fontColor?.let { context.getColorResource(it) } ?: context.getColorResource(
                        R.color.semantic_gray_neutral_fg_high,
                    ),
                )
            }
        } ?: run {
            // An explicit reset is needed here, or a recycled holder would keep the previous
            // order's tint and tag color.
            binding.layoutState.backgroundTintList = ColorStateList.valueOf(
                binding.layoutState.context.getColorResource(R.color.semantic_gray_neutral_bg_white),
            )
            binding.txtStateTag.setTextColor(
                binding.txtStateTag.context.getColorResource(R.color.semantic_gray_neutral_fg_high),
            )
        }

        // The lambda captures this call's data. Rebinding replaces it, so a tap reports the order
        // number, shipment id and status of the item now shown.
        binding.layoutShipmentClickable.setOnDelayClickable {
            onClicked?.invoke(
                MyOrderClick.OrderClick(
                    data.myOrder?.orderNo.toDefaultValue(),
                    data.bindItem?.id.toDefaultValue(),
                    data.myOrder?.orderStatus.toDefaultValue()
                )
            )
        }

        // The confirm button's listener is set even when its layout is hidden; it only fires when
        // visible.
        binding.layoutConfirmReceive.isVisible = data.bindItem?.canConfirmShipmentReceive.toDefaultValue()
        // Sends the shipment id and total amount, with null values passed through toDefaultValue.
        binding.btnConfirmReceive.setOnDelayClickable {
            onClicked?.invoke(MyOrderClick.ConfirmShipmentReceive(data.bindItem?.id.toDefaultValue(), data.bindItem?.totalAmount.toDefaultValue()))
        }

        if (isFeatureFlagDeliveryBooking) {
            // A null isAvailable hides both the divider view and the card.
            binding.viewScheduleDeliveryDate.isVisible = data.bindItem?.isAvailable ?: false
            binding.cvScheduleDeliveryDate.isVisible = data.bindItem?.isAvailable ?: false

            // Square top corners, rounded bottom corners
            val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, 0f)
                .setTopRightCorner(CornerFamily.ROUNDED, 0f)
                .setBottomLeftCorner(
                    CornerFamily.ROUNDED,
                    binding.cvScheduleDeliveryDate.resources.getDimension(R.dimen.space_1_5),
                )
                .setBottomRightCorner(
                    CornerFamily.ROUNDED,
                    binding.cvScheduleDeliveryDate.resources.getDimension(R.dimen.space_1_5),
                )
                .build()

            // Applied on every bind because the dimension comes from resources and the card may be
            // reused.
            binding.cvScheduleDeliveryDate.shapeAppearanceModel = shapeAppearanceModel
            binding.tvScheduleDeliveryDate.text =  data.bindItem?.deliveryDateBooking?.preferredArrivalDate

            // A missing booking URL is sent as whatever toDefaultValue yields for a null string.
            binding.tvOrderSeeDetails.setOnDelayClickable {
                onClicked?.invoke(MyOrderClick.ScheduleDeliveryDateClick(url = data.bindItem?.deliveryDateBooking?.url.toDefaultValue()))
            }
        }
    }
}
