/*
 * Hosts the shipment tracking screen for a single order passed in by the caller. The companion
 * start method puts the order into the launch intent. onCreate reads it back into the view model
 * and immediately asks for the shipment timeline. The view model comes from Koin and is also
 * returned from getViewModels, so the base class can work with it.
 */
package com.zalvator.app.ui.order.shipment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityShipmentTimeLineBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.order.shipment.viewmodel.ShipmentTimeLineViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShipmentTimeLineActivity : BaseActivity<ActivityShipmentTimeLineBinding>() {

    private val viewModel by viewModel<ShipmentTimeLineViewModel>()

    companion object {

        private const val ORDER_HEADER = "ORDER_NUMBER"

        // A null order is still put into the intent, so the screen opens and viewModel.order is
        // null.
        fun start(activity: Activity, order: MobileOrderDetailShipmentModel?) {
            activity.startActivity(Intent(activity, ShipmentTimeLineActivity::class.java).apply {
                putExtra(ORDER_HEADER, order)
            })
        }
    }

    override fun getViewBinding(): ActivityShipmentTimeLineBinding {
        return ActivityShipmentTimeLineBinding.inflate(layoutInflater)
    }

    override fun getViewModels(): List<BaseViewModel>? {
        return listOf(viewModel)
    }

    override fun handleVisualOverlaps() {
        binding.layoutContentContainer.handleVisualOverlaps()
    }

    override fun initView() {
        super.initView()
        val toolbar = binding.includeToolbar
        // Sets the screen title and shows a back button.
        setupToolbar(title = getString(R.string.tracking_order_tracking), backButton = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order is stored before the fetch is requested, so the view model already holds it
        // when fetchShipmentTimeLine runs.
        viewModel.order = intent.getParcelableExtra(ORDER_HEADER)
        viewModel.input.fetchShipmentTimeLine()
    }
}
