package com.zalvator.app.ui.order.shipment.tracking

import android.Manifest.permission.CALL_PHONE
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentTrackingBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.order.detail.adapter.OrderNumberAdapter
import com.zalvator.app.ui.order.shipment.adapter.CarrierInfoAdapter
import com.zalvator.app.ui.order.shipment.adapter.PickUpInstructionAdapter
import com.zalvator.app.ui.order.shipment.adapter.ShipmentTimeLineAdapter
import com.zalvator.app.ui.order.shipment.viewmodel.ShipmentTimeLineViewModel
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel
import com.zalvator.style.util.extension.checkAndRequestPermissions
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TrackingFragment : BaseFragment<FragmentTrackingBinding>() {
    /**
     * Filled from the arguments in onCreate, so it is still null when no model was passed and
     * initView then leaves every adapter empty.
     */
    private var shipmentModel: ShipmentTimeLineModel? = null
    /**
     * Index into shipment.tracking; it defaults to 0 when the argument is absent.
     */
    private var position = 0
    internal var phoneNumber: String? = null
    internal val shipmentTimeLineViewModel: ShipmentTimeLineViewModel by sharedViewModel()
    private val shipmentTimeLineAdapter by lazy { ShipmentTimeLineAdapter() }
    private val carrierInfoAdapter by lazy {
        CarrierInfoAdapter(
            copyClipboard = { text ->
                requireContext().getSystemService(ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText(null, text))
            },
            onCarrierWebsite = { weblink ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(weblink)))
            },
            onCallCarrier = { hotLine ->
                phoneNumber = hotLine
                val phoneText = hotLine.toDefaultValue()
                requireActivity().checkAndRequestPermissions(
                    arrayOf(CALL_PHONE), R.layout.fragment_tracking,
                    onPermissionGranted = {
                        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneText")))
                    }
                )
            },
            onCallChat = { openChatWindow() }
        )
    }
    /**
     * Copies the order number with no label, the same way as the carrier copy action.
     */
    private val orderNumberAdapter by lazy {
        OrderNumberAdapter { orderNo ->
            requireContext().getSystemService(ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText(null, orderNo))
        }
    }
    private val headerAdapter by lazy { EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_1_5).toInt()) }
    private val pickUpInstructionAdapter by lazy { PickUpInstructionAdapter() }
    private val emptySpaceAdapter by lazy { EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_1_5).toInt()) }

    /**
     * Order sets the on-screen stack: spacer, carrier card, order number, pick-up note, spacer,
     * then the timeline rows. Reordering the list moves the sections.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            headerAdapter,
            carrierInfoAdapter,
            orderNumberAdapter,
            pickUpInstructionAdapter,
            emptySpaceAdapter,
            shipmentTimeLineAdapter,
        )
    }

    /**
     * Argument keys shared by newInstance and onCreate; renaming one side alone would silently
     * drop the model or reset position to 0.
     */
    companion object {
        private const val SHIPMENT_MODEL = "SHIPMENT_MODEL"
        private const val POSITION = "POSITION"

        fun newInstance(
            model: ShipmentTimeLineModel,
            position: Int
        ): TrackingFragment {
            return TrackingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SHIPMENT_MODEL, model)
                    putInt(POSITION, position)
                }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTrackingBinding {
        return FragmentTrackingBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<ShipmentTimeLineViewModel> {
        return listOf(shipmentTimeLineViewModel)
    }

    override fun initView() {
        super.initView()
        with(binding.rvShipmentTimeLine) {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
        }

        // Carrier info is filled only for warehouse pick-up shipments; otherwise its single row
        // binds with null data.
        shipmentModel?.let { shipment ->
            if (shipment.isReadyToWarehousePickUp()) {
                carrierInfoAdapter.data = shipment
                carrierInfoAdapter.trackingPosition = position
            }
            // get(position) throws if position is outside the tracking list; a null tracking list
            // leaves the timeline empty.
            shipmentTimeLineAdapter.listTracking =
                shipment.tracking?.get(position)?.timeline
            orderNumberAdapter.setItem(MobileOrderDetailShipmentModel(orderNo = shipment.orderNo))
            pickUpInstructionAdapter.data = shipment
            // The spacer after the pick-up note appears only when the note itself is shown,
            // matching PickUpInstructionAdapter's row count.
            emptySpaceAdapter.show(shipment.pickUpInstruction.isNullOrEmpty().not())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            getParcelable<ShipmentTimeLineModel>(
                SHIPMENT_MODEL
            )?.run {
                shipmentModel = this
            }
        }
        arguments?.apply {
            position = getInt(POSITION)
        }
    }

    override fun initObserver() {
        super.initObserver()
    }

    private fun openChatWindow() {
        shipmentModel?.run {
            // Set before routing so the chat entry is tagged with this screen.
            AnalyticsEventHelper.eventEntryPoint = "Shipment Timeline"
            appRoutable.toChatWindow(
                requireActivity(),
                serviceProviderId = seller?.id.toString(),
                orderNo = orderNo,
                shipmentId = shipmentId
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is the layout id, the same one passed to checkAndRequestPermissions, so
        // only this screen's call requests match.
        if (requestCode == R.layout.fragment_tracking && grantResults.isNotEmpty() &&
            grantResults[0] == PERMISSION_GRANTED
        ) {
            val phoneText = phoneNumber.toDefaultValue()
            // Goes through the permission check again and does not call directly, so the call
            // starts only once CALL_PHONE is actually held.
            requireActivity().checkAndRequestPermissions(
                arrayOf(CALL_PHONE), R.layout.fragment_tracking,
                onPermissionGranted = {
                    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneText")))
                }
            )
        }
    }
}
