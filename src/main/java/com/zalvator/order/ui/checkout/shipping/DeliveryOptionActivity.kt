/*
 * Shows the delivery options passed in through the intent, marks the option that was chosen before
 * as selected and hands the list to a DeliveryOptionAdapter. onCreate sets the binding and reads
 * the three extras before it calls setupViews, and setupViews depends on both: the lateinit
 * binding must be assigned and the list and selection fields must already be filled.
 */
package com.zalvator.order.ui.checkout.shipping

import af.CheckedChangeListener
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import bw.ClickListener
import com.zalvator.app.prod.R
import com.zalvator.model.model.product.shipping.DeliveryOptionModel
import d60.BaseCheckoutActivity
import q50.ActivityDeliveryOptionBinding
import z60.DeliveryOptionAdapter

internal class DeliveryOptionActivity : BaseCheckoutActivity() {
    private lateinit var binding: ActivityDeliveryOptionBinding

    private var shipmentId: String? = null
    private var selectedOption: DeliveryOptionModel? = null
    private var deliveryOptions: ArrayList<DeliveryOptionModel>? = null

    private val adapter: Lazy<DeliveryOptionAdapter> = lazy { DeliveryOptionAdapter() }

    override fun setupViews() {
        super.setupViews()
        binding.header.toggle.setOnCheckedChangeListener(CheckedChangeListener(this, 5))

        binding.recyclerView.adapter = adapter.value
        // If the DELIVERY_OPTION extra is missing the list stays null, so the adapter is attached
        // but never given any items.
        deliveryOptions?.let { list ->
            // Mark the option that was passed in as the current selection
            val selected = list.find {
                // The match uses DeliveryOptionModel's equality; when selectedOption is null or
                // equals no element, find returns null and no item is marked.
                it == selectedOption
            }
            // The flag is set on the object inside the list itself, so the adapter receives the
            // list with that item already marked as selected.
            selected?.selected = true
            adapter.value.set(list)
        }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.confirmButton.setOnClickListener(ClickListener(this, 10))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setupViews, because reading the lateinit binding before it is
        // assigned throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_option)
        binding.lifecycleOwner = this
        // A missing extra yields null for any of these three fields, and setupViews handles each
        // null case.
        shipmentId = intent.getStringExtra(SHIPMENT_ID)
        selectedOption = intent.getParcelableExtra(SELECTED)
        deliveryOptions = intent.getParcelableArrayListExtra(DELIVERY_OPTION)
        setupViews()
    }

    companion object {
        /**
         * These are the keys onCreate reads the extras under, so a caller must use the same keys
         * when it starts this activity.
         */
        const val SELECTED = "SELECTED"
        const val SHIPMENT_ID = "SHIPMENT_ID"
        const val DELIVERY_OPTION = "DELIVERY_OPTION"
        const val defaultCode = 0
    }
}
