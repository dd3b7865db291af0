/*
 * Shows the detail screen for one order shipment. The companion start function puts an order id
 * and a shipment id into the intent extras. On creation the activity reads both back and asks the
 * view model for the delivery booking feature flag and the order detail. The overrides give
 * BaseActivity the view binding, the view model list and the toolbar setup.
 */
package com.zalvator.app.ui.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityMyOrderDetailBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.order.detail.viewmodel.MyOrderDetailViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toDefaultValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyOrderDetailActivity : BaseActivity<ActivityMyOrderDetailBinding>() {

    companion object {
        const val ORDER_ID = "ORDER_ID"
        const val SHIPMENT_ID = "SHIPMENT_ID"
        const val IS_CONFIRM_SHIPMENT_RECEIVE = "IS_CONFIRM_SHIPMENT_RECEIVE"

        fun start(
            context: Context,
            launcher: ActivityResultLauncher<Intent>?,
            orderId: String,
            shipmentId: String
        ) {
            val intent = Intent(context, MyOrderDetailActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
                putExtra(SHIPMENT_ID, shipmentId)
            }
            // launch returns Unit rather than null, so startActivity runs only when no launcher is
            // passed, and then no result reaches the caller.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }

    private val viewModel by viewModel<MyOrderDetailViewModel>()

    override fun getViewBinding(): ActivityMyOrderDetailBinding {
        return ActivityMyOrderDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModels(): List<MyOrderDetailViewModel> {
        return listOf(viewModel)
    }

    override fun handleVisualOverlaps() {
        binding.layoutContentContainer.handleVisualOverlaps(false, 112)
    }

    override fun initView() {
        super.initView()
        binding.includeToolbar.apply {
            setupToolbar(
                title = getString(R.string.my_order_detail_title),
                backButton = true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fetches are skipped if either extra is missing or empty, so the screen opens
        // without requesting any data.
        intent?.getStringExtra(ORDER_ID)?.let { orderId ->
            intent?.getStringExtra(SHIPMENT_ID)?.let { shipmentId ->
                if (orderId.isNotEmpty() && shipmentId.isNotEmpty()) {
                    // The feature flag request is issued before the order detail request.
                    viewModel.input.fetchFeatureFlagDeliveryBooking()
                    viewModel.input.fetchOrderDetail(orderId.toDefaultValue(), shipmentId.toDefaultValue())
                }
            }
        }

    }
}
