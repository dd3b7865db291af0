/*
 * Shows the order or shipment a user is cancelling and submits the cancel request with a chosen
 * reason and free-text comment. The two start overloads pass different extras, and initView reads
 * them to pick one of three loading paths. A payment-pending status loads through
 * orderDetailViewModel, whose uiState is collected in initObserver. A shipment cancel uses the
 * passed model directly, and any other case fetches through myOrderDetailViewModel. Every path
 * that gets an order fills the list, notifies cancelViewModel and hides the skeleton. The confirm
 * button then builds a request whose fields depend on cancelByShipment.
 */
package com.zalvator.app.ui.order.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.actions3.ScreenActionHandler
import app.ui.callbacks2.ActionDispatcher1
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityCancelOrderBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.order.cancel.adapter.CancelAdapter
import com.zalvator.app.ui.order.cancel.viewmodel.CancelOrderViewModel
import com.zalvator.app.ui.order.detail.viewmodel.MyOrderDetailViewModel
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiState
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.snackError
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.data.data.remote.order.CancelOrderRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.CancelReason
import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.order.MyOrderState
import com.zalvator.model.model.order.mapToListOfOrderCancelModel
import com.zalvator.style.util.extension.getColorResource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CancelOrderActivity : BaseActivity<ActivityCancelOrderBinding>() {
    internal var orderModel: MobileOrderDetailShipmentModel? = null
    /**
     * Selects the shipment path in both loading and submitting; it reads back false when the extra
     * is missing or null.
     */
    internal var cancelByShipment: Boolean = false
    /**
     * Used as the koin parameter for orderDetailViewModel, so it must be set before that view
     * model is first accessed.
     */
    internal var orderId: String? = null
    private var shipmentId: String? = null
    internal var orderTotalAmount: Double? = null
    private var orderStatus: String? = null
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    internal val cancelViewModel by viewModel<CancelOrderViewModel>()
    private val cancelReasonBottomSheet by lazy { CancelReasonBottomSheetDialogFragment.newInstance() }
    private val myOrderDetailViewModel by viewModel<MyOrderDetailViewModel>()
    /**
     * The delegate is lazy and the parameter lambda runs once at creation, so a later change to
     * orderId does not reach the view model.
     */
    private val orderDetailViewModel by viewModel<OrderDetailViewModel>(
        parameters = { parametersOf(orderId) },
    )

    /**
     * orderDetailViewModel is left out because touching its delegate here would create it,
     * possibly before orderId is read from the intent.
     */
    override fun getViewModels(): List<BaseViewModel> =
        listOf(
            cancelViewModel,
            myOrderDetailViewModel,
        )

    override fun handleVisualOverlaps() {
        binding.clCancelOrder.handleVisualOverlaps(false, 112)
    }

    override fun initObserver() {
        super.initObserver()
        // Disables confirm while a cancel call runs, so a second tap cannot send another request.
        cancelViewModel.isLoading.observe(this, ::handleLoading)
        cancelViewModel.cancelReason.observe(this, ::showCancelReasonDialog)
        cancelViewModel.cancel.observe(this) { ActionDispatcher1(this, 3)(it) }
        // The sheet's save shows the chosen reason here and enables confirm.
        cancelViewModel.eventReason.observe(this) { ScreenActionHandler(this, 3).invoke(it) }
        cancelViewModel.error.observe(this) { onCancelOrderError(it.message) }
        myOrderDetailViewModel.orderDetailModel.observe(this, ::onOrderDetail)

        // This only collects when orderStatus already holds a payment state at the time
        // initObserver runs.
        if (isPaymentPending(orderStatus)) {
            with(orderDetailViewModel) {
                // Collection pauses below the started state and is cancelled with the lifecycle
                // scope.
                uiState.flowWithLifecycle(lifecycle)
                    .onEach { state ->
                        when (state) {
                            is OrderDetailUiState.Success -> handleOrderDetailV2(state.data)

                            is OrderDetailUiState.Error -> {
                                // A throwable without a message falls back to the literal "Error".
                                snackError(
                                    state.throwable.message.toDefaultValue(
                                        "Error",
                                    ),
                                )
                            }

                            else -> Unit
                        }
                    }.launchIn(lifecycleScope)
            }
        }
    }

    override fun initView() {
        super.initView()

        with(binding.includeToolbar) {
            setupToolbar(
                title = getString(R.string.order_cancel_title),
                backButton = true,
                backgroundToolbar = R.color.white,
            )
        }

        // The skeleton stays visible until one of the loading paths hides it.
        binding.rvSkeletonLoading.visibility = View.VISIBLE
        skeletonScreen =
            Skeleton.bind(binding.rvSkeletonLoading)
                .load(R.layout.item_cancel_order_skeleton)
                .color(R.color.skeleton_shimmer)
                .show()

        intent?.let { intent ->
            orderModel = intent.getParcelableExtra(KEY_ORDER)
            // The second start overload sends no flag, so that launch always takes the
            // non-shipment path.
            cancelByShipment = intent.getBooleanExtra(CANCEL_BY_SHIPMENT_ID, false).toDefaultValue()
            orderId = intent.getStringExtra(ORDER_ID).toDefaultValue()
            shipmentId = intent.getStringExtra(KEY_SHIPMENT_ID).toDefaultValue()
            // The second start overload sends no total, and a null total from the first one also
            // reads back as 0.0.
            orderTotalAmount = intent.getDoubleExtra(ORDER_TOTAL_AMOUNT, 0.0)
            orderStatus = intent.getStringExtra(EXTRA_ORDER_STATUS).toDefaultValue()
        }
        if (isPaymentPending(orderStatus)) {
            // Creating the view model starts loading the order detail
            orderDetailViewModel
        } else {
            if (cancelByShipment) {
                // In shipment mode the order id comes from the passed model, replacing whatever
                // ORDER_ID carried.
                orderId = orderModel?.orderNo
                loadShipmentOrder(orderModel)
            } else {
                myOrderDetailViewModel.input.fetchOrderDetail(
                    orderId.toDefaultValue(),
                    shipmentId.toDefaultValue(),
                )
            }
        }

        cancelViewModel.input.fetchCancelReason()
    }

    private fun handleLoading(isLoading: Boolean) {
        binding.buttonConfirm.isEnabled = !isLoading
    }

    private fun showCancelReasonDialog(reasons: List<CancelReason>?) {
        // A null or empty reason list leaves the reason card disabled, so the sheet cannot be
        // opened.
        binding.layoutCardReason.isEnabled = !reasons.isNullOrEmpty()
    }

    private fun onCancelOrderError(message: String?) {
        snackError(message.toDefaultValue("Error"))
    }

    private fun onOrderDetail(order: MobileOrderDetailShipmentModel?) {
        loadShipmentOrder(order)
    }

    private fun loadShipmentOrder(order: MobileOrderDetailShipmentModel?) {
        // A null order leaves the list empty and does not notify cancelViewModel, but the skeleton
        // is still hidden below.
        order?.let { data ->
            bindOrderInfo(data.orderNo.toDefaultValue(), cancelByShipment)
            // The shipment path always shows exactly one item built from the single shipment
            // model.
            binding.list.adapter = CancelAdapter().apply { setItem(mutableListOf(data.mapToCancelModel())) }
            // The shipment-based overload also takes the total and the shipment flag, unlike the
            // order-detail one.
            cancelViewModel.input.eventCancelOrderRequestStarted(data, orderTotalAmount, cancelByShipment)
        }
        binding.rvSkeletonLoading.visibility = View.GONE
        skeletonScreen?.hide()
    }

    private fun handleOrderDetailV2(order: GetOrderDetailModel) {
        // The payment-pending path always passes false here, so the shipment cancel note is
        // hidden.
        bindOrderInfo(order.orderNo, false)

        // Here every mapped item of the full order becomes a list row.
        binding.list.adapter = CancelAdapter().apply { setItem(order.mapToListOfOrderCancelModel().toMutableList()) }

        cancelViewModel.input.eventCancelOrderRequestStarted(order)
        binding.rvSkeletonLoading.visibility = View.GONE
        skeletonScreen?.hide()
    }

    private fun bindOrderInfo(
        orderNo: String?,
        cancelByShipment: Boolean,
    ) {
        with(binding) {
            tvNumber.text = orderNo
            with(tvAlertInfo) {
                text = getString(R.string.order_cancel_order_warning)
                setTextColor(context.getColorResource(R.color.grayscale_dark_300))
                setTextAppearance(context, R.style.TextAppearance_ZalvaTor_Caption5)
            }
            tvCancelNote.isVisible = cancelByShipment
        }
    }

    private fun actionCancelOrder() {
        // By shipment only the shipment id is sent; otherwise only the order id.
        val request = CancelOrderRequest(
            orderNo = if (cancelByShipment) null else orderId.toDefaultValue(),
            shipmentId = if (cancelByShipment) shipmentId.toDefaultValue() else null,
            cancelReason = cancelViewModel.selectedReasonId,
            comments = binding.editReason.text.toString(),
        )
        // The flag picks the endpoint as well as the request fields, so both must stay in step.
        if (cancelByShipment) {
            cancelViewModel.input.cancelOrderByShipmentId(request)
        } else {
            cancelViewModel.input.cancelOrder(request)
        }
    }

    /** The reason sheet lists the reasons fetched in initView. */
    private fun confirmCancelReason() {
        // The lazy delegate makes every tap show the same sheet instance, tagged with its class
        // name.
        cancelReasonBottomSheet.show(supportFragmentManager, CancelReasonBottomSheetDialogFragment::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            // Click listeners are attached after super.onCreate, which is expected to have set up
            // the binding.
            buttonConfirm.setOnDelayClickable { actionCancelOrder() }
            layoutCardReason.setOnDelayClickable { confirmCancelReason() }
        }
    }

    override fun getViewBinding(): ActivityCancelOrderBinding = ActivityCancelOrderBinding.inflate(layoutInflater)

    companion object {
        // Keys are shared by the start methods and initView, so a renamed value must change on
        // both sides.
        private const val KEY_ORDER = "KEY_ORDER"
        private const val KEY_SHIPMENT_ID = "GET_SHIPMENT_ID"
        private const val CANCEL_BY_SHIPMENT_ID = "CANCEL_BY_SHIPMENT_ID"
        private const val ORDER_TOTAL_AMOUNT = "ORDER_TOTAL_AMOUNT"
        private const val ORDER_ID = "ORDER_ID"

        private const val EXTRA_ORDER_STATUS = "EXTRA_ORDER_STATUS"

        fun start(
            context: Context,
            launcher: ActivityResultLauncher<Intent>?,
            order: MobileOrderDetailShipmentModel?,
            cancelByShipment: Boolean?,
            orderTotalAmount: Double?,
            orderId: String?,
            shipmentId: String?,
        ) {
            // A null order, flag or total is stored as null, and initView then reads default
            // values.
            val intent = Intent(context, CancelOrderActivity::class.java).apply {
                putExtra(KEY_ORDER, order)
                putExtra(CANCEL_BY_SHIPMENT_ID, cancelByShipment)
                putExtra(ORDER_TOTAL_AMOUNT, orderTotalAmount)
                putExtra(ORDER_ID, orderId)
                putExtra(KEY_SHIPMENT_ID, shipmentId)
            }
            // Without a launcher the activity starts with no result returned to the caller.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }

        fun start(
            context: Context,
            launcher: ActivityResultLauncher<Intent>?,
            orderId: String,
            orderStatus: String,
        ) {
            val intent = Intent(context, CancelOrderActivity::class.java).apply {
                // Only the order id and status are sent, so isPaymentPending decides whether the
                // order detail path is used.
                putExtras(
                    bundleOf(
                        ORDER_ID to orderId,
                        EXTRA_ORDER_STATUS to orderStatus,
                    ),
                )
            }
            launcher?.launch(intent) ?: context.startActivity(intent)
        }

        // True only for the failed, initiated and pending payment states; every other status uses
        // the shipment or my-order-detail path.
        fun isPaymentPending(status: String?): Boolean =
            status == MyOrderState.PAYMENT_FAILED.state ||
                status == MyOrderState.PAYMENT_INITIATED.state ||
                status == MyOrderState.PAYMENT_PENDING.state
    }
}
