/*
 * Shows one order's details as a single vertical list built from section adapters chained in a
 * ConcatAdapter. The activity-scoped detail view model's orderDetailModel feeds every section
 * through setItem or setItems. Row clicks lead out to navigation, clipboard copies, share-link
 * requests on the fragment-scoped order view model, or a confirm-receipt dialog. Confirming
 * receipt, and two activity results, call reloadOrderDetail, which refetches with the current
 * model's orderNo and id, so the new model comes back through the same observer. Loading and error
 * state from the detail view model appear as a loading view and a negative snackbar.
 */
package com.zalvator.app.ui.order.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentOrderDetailBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.ButtonAdapter
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TypeStyle
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.detail.adapter.DeliveryInformationAdapter
import com.zalvator.app.ui.order.detail.adapter.OrderDetailAdapter
import com.zalvator.app.ui.order.detail.adapter.OrderDetailStatusAdapter
import com.zalvator.app.ui.order.detail.adapter.OrderNumberAdapter
import com.zalvator.app.ui.order.detail.adapter.PaymentMethodAdapter
import com.zalvator.app.ui.order.detail.adapter.SummarizePriceDetailAdapter
import com.zalvator.app.ui.order.detail.adapter.ShipmentConfirmReceiveAdapter
import com.zalvator.app.ui.order.detail.viewmodel.MyOrderDetailViewModel
import com.zalvator.app.ui.order.viewmodel.MyOrderViewModel
import com.zalvator.app.util.extensions.isHttpScheme
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.app.util.extensions.openToExternalBrowser
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.style.util.extension.saveClipboard
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyOrderDetailFragment : BaseFragment<FragmentOrderDetailBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares the detail model with anything else in
     * that activity that asks for it.
     */
    internal val orderDetailViewModel by activityViewModel<MyOrderDetailViewModel>()
    /**
     * Scoped to this fragment, and used here only for share links.
     */
    internal val myOrderViewModel by viewModel<MyOrderViewModel>()
    /**
     * Lazy, so the click lambda's references to the view models and routing are only resolved on
     * first use; click types not matched below fall into else and do nothing.
     */
    internal val orderDetailAdapter: OrderDetailAdapter by lazy {
        OrderDetailAdapter { value ->
            when (value) {
                is MyOrderClick.ShareClick -> {
                    // Nothing is returned here; the share outcome reaches initObserver through
                    // sharedOneLink or isShareLinkError on this same view model.
                    myOrderViewModel.input.getProductShareUrl(value.productId, value.productTitle, value.productImageUrl, value.orderState, "My Order")
                }

                is MyOrderClick.ProductClick -> appRoutable.toProductDetail(
                    context = requireActivity(),
                    productId = value.productId,
                    analyticEvent = AnalyticsEventModel(
                        entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.OrderDetailPage.ORDER_DETAIL_PRODUCT_CLICK
                    )
                )

                is MyOrderClick.SellerClick -> appRoutable.toSeller(requireActivity(), value.sellerId)
                is MyOrderClick.ReturnProductClick -> {
                    // Reports the SKU first, then leaves the app for the return URL in an external
                    // browser.
                    orderDetailViewModel.input.eventReturnProductClicked(value.skuNumber)
                    fragmentActivity.openToExternalBrowser(Uri.parse(value.url))
                }
                is MyOrderClick.ScheduleDeliveryDateClick -> {
                    // The in-app web view opens only when isHttpScheme accepts the parsed URL; any
                    // other link makes this click a no-op.
                    Uri.parse(value.url).also { deepLink ->
                        if (deepLink.isHttpScheme())
                            appRoutable.toInAppWebView(
                                activity = fragmentActivity,
                                websiteUrl = value.url
                            )
                    }
                }
                else -> {}
            }
        }
    }

    private val orderDetailStatusAdapter by lazy { OrderDetailStatusAdapter() }
    private val orderNumberAdapter by lazy {
        OrderNumberAdapter { orderNo ->
            requireActivity().snackbarPositive(getString(R.string.copied))
            // context?. skips the clipboard write when the fragment has no context, but the
            // snackbar above has already been shown.
            context?.saveClipboard("CLIP_BOARD", orderNo)
        }
    }
    /** See detail opens the shipment's timeline and tracking. */
    private val deliveryInformationAdapter by lazy {
        DeliveryInformationAdapter { appRoutable.toShipmentTimeLine(requireActivity(), it) }
    }
    /**
     * The empty lambda makes payment-method rows ignore clicks.
     */
    private val paymentMethodAdapter by lazy { PaymentMethodAdapter {} }
    private val summarizePriceDetailAdapter by lazy { SummarizePriceDetailAdapter() }

    /**
     * Both launchers are assigned in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shipmentResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var refreshResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Four spacer instances, one per gap in the list order: 15dp before product rows, 0dp after
     * the price summary, 5dp before the cancel button, 1px between cancel and contact.
     */
    private val emptySpaceAdapter by lazy { createEmptySpaceAdapter(R.dimen.size_15dp) }
    private val contentAdapter by lazy { createEmptySpaceAdapter(R.dimen.size_0dp) }
    private val deliveryAdapter by lazy { createEmptySpaceAdapter(R.dimen.size_5dp) }
    private val dividerAdapter by lazy { createEmptySpaceAdapter(R.dimen.size_1px) }
    /**
     * Built eagerly at construction, unlike the lazy adapters. Of its two callbacks only the
     * second acts, and it routes to contactCustomerService, so no cancel request is sent from this
     * fragment.
     */
    internal val cancelButtonAdapter = ButtonAdapter(
        TypeStyle(R.string.my_order_detail_cancel, R.color.white, "CANCEL", null),
        {},
        { contactCustomerService() }
    )

    /**
     * Here the first callback is the active one, again leading to contactCustomerService.
     */
    internal val contactButtonAdapter = ButtonAdapter(
        TypeStyle(
            text = R.string.my_order_detail_contact,
            action = "CONTACT",
        ),
        { contactCustomerService() },
        {}
    )

    /**
     * The entry point is read from the current model and is null if no model has arrived yet; the
     * link opened comes from a string resource.
     */
    internal fun contactCustomerService() {
        orderDetailViewModel.input.eventContactCSClicked(
            orderDetailViewModel.orderDetailModel.value?.contactCsEntryPoint
        )
        appRoutable.openLinkExternal(requireActivity(), getString(R.string.line_zalvator))
    }

    /**
     * A confirm-receipt tap passes its shipment id on to the confirmation dialog.
     */
    internal val shipmentConfirmReceiveAdapter = ShipmentConfirmReceiveAdapter { dialogConfirmItemReceive(it) }

    /**
     * Only the detail view model is handed to the base fragment; myOrderViewModel is not listed.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(orderDetailViewModel)

    override fun initObserver() {
        super.initObserver()

        // A null value counts as not loading, so the loading view is dismissed.
        orderDetailViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true)
                showLoadingView()
            else
                dismissLoadingView()
        }
        // A null message shows an empty snackbar rather than being skipped.
        orderDetailViewModel.error.observe(viewLifecycleOwner) { error ->
            requireActivity().snackbarNegative(error.message.orEmpty())
        }
        orderDetailViewModel.orderDetailModel.observe(viewLifecycleOwner) {
            // Attach the section adapters once, on the first model
            if (binding.rvOrderDetail.adapter == null) {
                // Adapter order here is the on-screen order from top to bottom.
                binding.rvOrderDetail.adapter = ConcatAdapter(
                    orderDetailStatusAdapter,
                    orderNumberAdapter,
                    deliveryInformationAdapter,
                    emptySpaceAdapter,
                    orderDetailAdapter,
                    paymentMethodAdapter,
                    summarizePriceDetailAdapter,
                    contentAdapter,
                    shipmentConfirmReceiveAdapter,
                    deliveryAdapter,
                    cancelButtonAdapter,
                    dividerAdapter,
                    contactButtonAdapter
                )
            }
            // These updates run on every emission, not only the first, so the rows and buttons
            // always follow the latest model.
            orderDetailStatusAdapter.setItems(it)
            orderNumberAdapter.setItem(it)
            deliveryInformationAdapter.setItems(it)
            orderDetailAdapter.setItems(it)
            paymentMethodAdapter.setItems(it)
            summarizePriceDetailAdapter.setItem(it)
            shipmentConfirmReceiveAdapter.setItem(it)
            cancelButtonAdapter.setItem(it)
            // Null counts as hidden: only an explicit true leaves the button enabled after
            // setItem.
            if (it.shouldShowCancel != true) cancelButtonAdapter.disable()
            contactButtonAdapter.setItem(it)
        }
        // Collected only while the view lifecycle is at least STARTED and cancelled with the
        // view's scope; the flag is only stored on the adapter.
        orderDetailViewModel.isDeliveryBookingEnabled().flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            orderDetailAdapter.featureFlagDeliveryBooking = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A null link returns early, so no share sheet opens.
        myOrderViewModel.sharedOneLink.observe(viewLifecycleOwner) { requireActivity().launchDefaultShareWithText(it ?: return@observe) }
        // The emitted value is ignored; any emission shows the same generic share error.
        myOrderViewModel.isShareLinkError().observe(viewLifecycleOwner) {
            requireActivity().snackbarNegative(getString(R.string.error_share_link))
        }
    }

    override fun initView() {
        super.initView()
        // LinearLayoutManager defaults to vertical, matching the stacked sections.
        binding.rvOrderDetail.apply {
            layoutManager = LinearLayoutManager(context)
        }
        // This button also leads to customer service rather than a cancel action.
        binding.btnCancel.setOnDelayClickable {
            contactCustomerService()
        }
    }

    /**
     * Confirm and later buttons use the two colour resources passed last.
     */
    private fun dialogConfirmItemReceive(shipmentId: String) {
        val dialog = CustomAlertDialog.newInstance(
            getString(R.string.order_alert_confirm_item_received_title),
            getString(R.string.order_alert_confirm_item_received_description),
            getString(R.string.common_confirm),
            getString(R.string.common_later),
            R.color.blue_dark_100,
            R.color.white
        )
        dialog.setupListener(object : CustomAlertDialog.CustomAlertDialogListener {
            override fun onAccept() {
                // The dialog is dismissed before the request starts, so the confirm tap is not
                // repeated while it runs.
                dialog.dismiss()
                confirmShipmentReceive(shipmentId)
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        // The class name is used as the fragment tag in the child fragment manager.
        dialog.show(childFragmentManager, CustomAlertDialog::class.java.name)
    }

    private fun confirmShipmentReceive(shipmentId: String) {
        // Each call adds a new observer bound to the view lifecycle, and any emission triggers a
        // reload regardless of its value.
        orderDetailViewModel.input.confirmShipmentItemsReceive(shipmentId).observe(viewLifecycleOwner) {
            reloadOrderDetail()
        }
    }

    private fun reloadOrderDetail() {
        // With no model loaded yet nothing is refetched; nullable orderNo and id go through
        // toDefaultValue before the fetch.
        orderDetailViewModel.orderDetailModel.value?.let {
            orderDetailViewModel.input.fetchOrderDetail(it.orderNo.toDefaultValue(), it.id.toDefaultValue())
        }
    }

    internal fun createEmptySpaceAdapter(space: Int): EmptySpaceAdapter {
        // getDimension returns pixels as a float and toInt truncates it, so a 1px resource gives a
        // 1-pixel spacer.
        return EmptySpaceAdapter(requireContext(), resources.getDimension(space).toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reloads only when the launched screen finishes with RESULT_OK.
        shipmentResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK)
                    reloadOrderDetail()
            }

        // Reloads on RESULT_CANCELED instead, which covers a screen the user simply backs out of.
        refreshResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_CANCELED)
                    reloadOrderDetail()
            }
    }

    /**
     * attachToParent is false because the fragment manager attaches the returned view itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentOrderDetailBinding.inflate(inflater, container, false)

    companion object
}
