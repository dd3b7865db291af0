/*
 * Displays one order row in a RecyclerView. It fills in the seller, item-count, discount and total
 * texts. It shows or hides the cancel, pay, service-booking, schedule-delivery and points views
 * based on the order's own state and the two flags. Every tap, including those in the nested
 * shipment list, goes to the optional onClicked callback as a MyOrderClick. Create the holder
 * through from and call bind for each position; lastItemHarderSpec toggles the trailing spacer.
 */
package com.zalvator.app.ui.order.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewMyOrderBinding
import com.zalvator.app.ui.order.adapter.MyOrderShipmentAdapter
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.adapter.model.mapDataToShipmentView
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.visible
import com.zalvator.app.util.view.DividerItemDecoration
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.service.booking.available
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.app.ui.order.adapter.click.MyOrderClick as ClickType

class MyOrderViewHolder(
    val binding: ViewMyOrderBinding,
    private val isServiceBookingEnabled: Boolean = false,
    val isFeatureFlagDeliveryBooking: Boolean = true,
    val onClicked: ((MyOrderClick) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
         */
        fun from(parent: ViewGroup,
                 isServiceBookingEnabled: Boolean = false,
                 isFeatureFlagDeliveryBooking: Boolean = true,
                 onClicked: ((MyOrderClick) -> Unit)? = null,
        ): MyOrderViewHolder {
            return MyOrderViewHolder(
                binding = ViewMyOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                isServiceBookingEnabled = isServiceBookingEnabled,
                isFeatureFlagDeliveryBooking = isFeatureFlagDeliveryBooking,
                onClicked = onClicked
            )
        }
    }

    /**
     * Created once per holder and reused across binds; bind replaces its items with setItems.
     */
    private val shipmentAdapter: MyOrderShipmentAdapter = MyOrderShipmentAdapter(onClicked, featureFlagDeliveryBooking = isFeatureFlagDeliveryBooking)

    init {
        binding.rvShipment.apply {
            adapter = shipmentAdapter
            layoutManager = LinearLayoutManager(context)
            // Added in init so the holder has exactly one divider decoration; adding it in bind
            // would stack another decoration on every rebind.
            addItemDecoration(
                DividerItemDecoration(
                    context.getDrawableResource(R.drawable.divider_horizontal)
                )
            )
        }
    }

    /**
     * Returns the schedule-delivery button so the caller can work with it after binding.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun bind(data: MyOrderAdapterModel<MobileMyOrderModel>): MaterialButton {
        // Holds the first shipment's deliveryDateBooking object, not a Boolean. It is null when
        // there is no bindItem, no shipments or an empty list. It is used both for the
        // schedule-delivery visibility and for the URL sent on click.
        val isAvailable = data.bindItem?.shipments?.getOrNull(0)?.deliveryDateBooking

        // Runs even when bindItem is null, so the nested shipment list always follows the current
        // data.
        shipmentAdapter.setItems(data.mapDataToShipmentView())
        binding.tvName.text = data.bindItem?.sellerName

        // The discount comes from the first shipment only; discounts on other shipments are not
        // shown here.
        binding.txtViewDiscount.text =
            data.bindItem?.shipments?.getOrNull(0)?.totalDiscount
                ?.toString()
                .applyFormat(binding.getString(R.string.coupon_discount_value))

        // This block runs only for a non-null bindItem. Otherwise the views set inside it keep
        // whatever a previous bind of this recycled holder left.
        data.bindItem?.apply order@{
            binding.tvItemCount.text =
                itemCount.applyFormat(binding.getString(R.string.order_shop_items))

            // The same itemCount fills both the item-count label and the subtotal title, each with
            // its own template.
            binding.txtSubtitle.text = itemCount
                .applyFormat(binding.getString(R.string.order_order_detail_subtotal_title))

            binding.txtTotalPrice.text = disPlayTotalAmount()
                .toCurrencyFormat()
                .applyFormat(binding.getString(R.string.variant_price))

            // The payment layout and the cancel button both follow isCanOrderCancel, so they
            // appear and disappear together.
            binding.layoutButtonPayment.isVisible = isCanOrderCancel().toDefaultValue()
            // Needs both an available service booking and the enabled flag.
            binding.layoutButtonService.isVisible = serviceBooking.available() && isServiceBookingEnabled
            // All four must hold: a deliveryDateBooking exists, the first shipment's isAvailable
            // is exactly false (null does not count), no service booking is available, and the
            // flag is on. For example, an order with an available service booking never shows this
            // layout, so it cannot appear alongside the service-booking layout.
            binding.layoutScheduleDeliveryDate.isVisible =
                (
                    isAvailable != null && shipments?.getOrNull(0) != null &&
                        shipments?.getOrNull(0)?.isAvailable == false &&
                        !serviceBooking.available() && isFeatureFlagDeliveryBooking
                    )

            binding.btCancel.apply {
                isVisible =  isCanOrderCancel().toDefaultValue()
                // The OTC icon is cleared in the else branch so a recycled button does not keep it
                // from an earlier order.
                icon = if (isPaymentTypeOTC()) context.getDrawableResource(R.drawable.ic_mark_black) else null
                setOnDelayClickable {
                    // Cancel uses the first shipment id only and tells the handler whether the
                    // order was paid over the counter.
                    onClicked?.invoke(ClickType.CancelClick(orderNo.toDefaultValue(), shipments?.getOrNull(0)?.id, isPaymentTypeOTC()))
                }
            }

            binding.btPay.apply {
                isVisible = isCanRetryPay().toDefaultValue()
                setOnDelayClickable {
                    onClicked?.invoke(ClickType.PayClick(orderNo.toDefaultValue()))
                }
            }

            binding.btServiceBooking.setOnDelayClickable {
                // Sends every shipment and the booking URL. The listener is set even when
                // layoutButtonService is hidden.
                onClicked?.invoke(ClickType.ServiceBookingClick(orderNo.toDefaultValue(), shipments.toDefaultValue(), serviceBooking?.url.toDefaultValue()))
            }

            // Points come from the first shipment. If it has no estimatedPoint, the whole points
            // group is hidden.
            shipments?.firstOrNull()?.estimatedPoint?.let { estimatePoint ->
                binding.tvEstPoint.text = binding.root.context.getString(
                    R.string.order_order_detail_redeem_points_button_title,
                    estimatePoint.toCurrencyFormat(),
                )
                binding.tvEstPoint.setOnDelayClickable {
                    // Passes the currency-formatted text, not the raw number, to the handler.
                    onClicked?.invoke(ClickType.EstimatedPointClick(estimatePoint.toCurrencyFormat()))
                }
                binding.groupEstimatedPoint.visible()
            } ?: binding.groupEstimatedPoint.gone()
        }

        // Set outside the order block, so the listener exists without a bindItem. In that case it
        // sends an empty order number and an empty list.
        binding.btScheduleDeliveryDate.setOnDelayClickable {
            onClicked?.invoke(ClickType.ScheduleDeliveryDateClick(data.bindItem?.orderNo ?: "", data.bindItem?.shipments ?: listOf(), isAvailable?.url.toDefaultValue()))
        }

        return binding.btScheduleDeliveryDate
    }

    fun lastItemHarderSpec(isShow: Boolean) {
        binding.viewSpace.isVisible = isShow
    }
}
