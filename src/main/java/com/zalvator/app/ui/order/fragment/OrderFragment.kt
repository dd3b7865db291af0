/*
 * Shows one tab of the user's orders as a paged list, with the tab's TabMyOrderState read from the
 * fragment arguments and used for both the view model query and the adapter. initView wires the
 * RecyclerView and asks the view model for feature toggles and the paged orders. initObserver
 * feeds each PagingData into the adapter and swaps a shimmer skeleton in and out on refresh. Row
 * clicks are routed either to navigation screens or to view model calls. Two paths log viewed
 * orders: a countdown restarted whenever scrolling stops, which logs the rows last seen on screen,
 * and a load-state listener, which logs every loaded order once pagination reaches its end.
 */
package com.zalvator.app.ui.order.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.order.result.OrderResultHandler
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentOrderBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.order.adapter.MyOrderAdapter
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.loyalty.LoyaltyPointDescriptionBottomSheetFragment
import com.zalvator.app.ui.loyalty.NNClubWrapUpContentBottomSheetFragment
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.order.viewmodel.ConfirmShipmentReceiveUiState
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.app.ui.order.viewmodel.MyOrderViewModel
import com.zalvator.app.util.extensions.URLBuilder
import com.zalvator.app.util.extensions.isHttpScheme
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.TabMyOrderState
import com.zalvator.style.util.common.CountDownTimerLiveData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements MyOrderContract, which supplies orderState and reloadOrder, so a hosting screen can
 * reload this tab without knowing its internals.
 */
class OrderFragment : BaseFragment<FragmentOrderBinding>(), MyOrderContract {
    /**
     * Kept so the skeleton bound while refreshing can be hidden later; each loading phase replaces
     * it with a newly bound screen.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Created in initView and read by the scroll listener to work out which positions are on
     * screen.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Registered in onViewCreated with OrderResultHandler and passed to the order detail, review
     * and cancel screens; a click arriving before registration would hit an uninitialised
     * lateinit.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var secondResultLauncher: ActivityResultLauncher<Intent>
    private val myOrderViewModel by viewModel<MyOrderViewModel>()
    /**
     * Both listeners are held so an earlier instance can be removed before a new one is attached,
     * which keeps them from stacking up when the view is set up again.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Restarted each time scrolling goes idle; its emitted values go to trackVisibleOrderEvent,
     * which ignores any value at or above getMaxTime() / 1000.
     */
    internal val scrollCountDown = CountDownTimerLiveData(3000, 1000)
    /**
     * Starts as -1..-1, a range that holds only -1; the bounds check in trackVisibleOrderEvent
     * skips that position, so nothing is logged before the first scroll.
     */
    private var visibleRange: IntRange = IntRange(-1, -1)
    /**
     * Read once from the arguments set by newInstance; if the key is missing it falls back to
     * TabMyOrderState.ALL.
     */
    override val orderState: TabMyOrderState by lazy {
        arguments?.getParcelable<TabMyOrderState>(MY_ORDER_STATE)
            ?: TabMyOrderState.ALL
    }

    /**
     * Lazy, so orderState is first read when the adapter is first used, after the arguments are in
     * place; every row click comes back through handleMyOrderClick.
     */
    internal val orderAdapter by lazy {
        MyOrderAdapter(
            orderState,
            ::handleMyOrderClick
        )
    }
    /**
     * Wraps the single order adapter; the RecyclerView is given this wrapper, not orderAdapter
     * itself.
     */
    internal val concatAdapter by lazy {
        ConcatAdapter(orderAdapter)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOrderBinding = FragmentOrderBinding.inflate(layoutInflater)

    /**
     * Becomes true when paging data is first submitted, and reloadOrder clears it; while it is
     * true, fetchOrdersIfNeeded does not request the orders again.
     */
    private var ordersLoaded = false

    override fun handleVisualOverlaps() {
        binding.rvOrder.handleVisualOverlaps(false, Gravity.BOTTOM)
    }

    override fun initObserver() {
        super.initObserver()
        // Drives the host activity's loading overlay; this is separate from the in-list skeleton,
        // which follows the paging load state.
        getViewModel().isLoading.observe(viewLifecycleOwner) {
            handleActivityLoadingView(it)
        }
        // Each PagingData emission is submitted in a new coroutine because submitData is a suspend
        // call.
        getViewModel().myOrdersByStatePaging.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                submitPagingData(it)
            }
        }
        // collectLatest keeps only the newest load state; the skeleton shows while refresh is
        // Loading and hides for every other refresh state.
        viewLifecycleOwner.lifecycleScope.launch {
            orderAdapter.loadStateFlow
                .collectLatest { loadStates ->
                    val isRefreshing =
                        loadStates.refresh is LoadState.Loading
                    handleLoadingView(isRefreshing)
                }
        }
        // Any earlier listener is removed first, so repeated setup leaves exactly one listener on
        // the adapter.
        loadStateListener?.let { orderAdapter.removeLoadStateListener(it) }
        loadStateListener = { loadStates: CombinedLoadStates ->
            if (loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached) {
                if (orderAdapter.itemCount > 0) {
                    trackOrderVisualEvent()
                }
            }
        }
        orderAdapter.addLoadStateListener(loadStateListener!!)
        // Add-to-cart results come from the reorder click and end in a positive or negative
        // snackbar.
        getViewModel().addToCartEvent.observe(viewLifecycleOwner, this::handleAddToCartEvent)
        getViewModel().isShowWarrantyTag().observe(viewLifecycleOwner, this::handleWarrantyTag)
        // Every countdown emission logs the rows in the range captured by the last onScrolled
        // call.
        scrollCountDown.observe(viewLifecycleOwner) { ms ->
            trackVisibleOrderEvent(ms, visibleRange)
        }
        // A share link from getProductShareUrl opens the system share sheet; a failure shows as a
        // snackbar instead.
        getViewModel().sharedOneLink.observe(viewLifecycleOwner, this::handleSharedOneLink)
        getViewModel().isShareLinkError().observe(viewLifecycleOwner, this::handleShareLinkError)
        // The point description sheet opens only for a non-empty HTML string; null or empty values
        // are ignored.
        getViewModel().pointDescriptionHtml.observe(viewLifecycleOwner) { description ->
            if (!description.isNullOrEmpty()) {
                LoyaltyPointDescriptionBottomSheetFragment.newInstance(description)
                    .show(parentFragmentManager, LoyaltyPointDescriptionBottomSheetFragment::class.java.name)
            }
        }
        // flowWithLifecycle collects these flags only while the view lifecycle is at least
        // STARTED; the adapter fields are set here, but no rows are refreshed.
        getViewModel().isServiceBookingEnabled().flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            orderAdapter.isServiceBookingEnabled = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        getViewModel().isDeliveryBookingEnabled().flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            orderAdapter.isFeatureFlagDeliveryBooking = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        getViewModel().nnClubWrapUpContentState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { state ->
            // A sheet already shown (one the system recreated has lost its callbacks) gets the
            // callbacks again, and no second sheet opens over it.
            val shown = childFragmentManager.findFragmentByTag(NNClubWrapUpContentBottomSheetFragment::class.java.name) as? NNClubWrapUpContentBottomSheetFragment
            shown?.onDismissCallback = getViewModel().input::dismissNNClubWrapUpContent
            shown?.onButtonClickedCallback = ::navigateToLoyaltyLanding
            // A new sheet opens only when the state asks for it and none is attached under this
            // tag, so a repeated emission does not stack a second sheet.
            if (state.show && shown == null) appRoutable.toNNClubWrapUpContentBottomSheet(
                childFragmentManager,
                state.nnClubWrapUpContentModel,
                getViewModel().input::dismissNNClubWrapUpContent,
                ::navigateToLoyaltyLanding
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initView() {
        super.initView()
        linearLayoutManager = LinearLayoutManager(binding.rvOrder.context)
        binding.rvOrder.apply {
            // With no item animator, paging updates and the full notifyDataSetChanged in
            // handleWarrantyTag change rows without animation.
            itemAnimator = null
            layoutManager = linearLayoutManager
            adapter = concatAdapter
            // Drops the listener from any earlier initView call before a new one is created.
            scrollListener?.let { removeOnScrollListener(it) }
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reset, then start, so every stop in scrolling restarts the countdown from
                    // its full length.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollCountDown.reset()
                        scrollCountDown.start()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // When no item is visible, both calls return RecyclerView.NO_POSITION (-1),
                    // which the bounds check later skips.
                    val first = linearLayoutManager.findFirstVisibleItemPosition()
                    val last = linearLayoutManager.findLastVisibleItemPosition()
                    visibleRange = IntRange(first, last)
                }
            }
            addOnScrollListener(scrollListener!!)
        }
        // The order state is set on the view model before any fetch, so the paged query is made
        // for this tab.
        getViewModel().input.setOrderState(orderState)
        getViewModel().input.fetchFeatureToggle()
        fetchOrdersIfNeeded()
    }

    private fun fetchOrdersIfNeeded() {
        // Runs only once per load; reloadOrder clears ordersLoaded to allow another run.
        if (!ordersLoaded && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // In guest mode nothing is fetched, so ordersLoaded stays false and the skeleton never
            // appears.
            if (!getViewModel().input.isGuestMode()) {
                getViewModel().input.fetchWarrantyTagExperimentInfo()
                getViewModel().input.fetchMyOrderPaging(orderState)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity result launchers must be registered before the fragment reaches STARTED;
        // onViewCreated comes earlier than that.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                OrderResultHandler(this))
        secondResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * Hands the base class this fragment's only view model.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(getViewModel())

    private fun getViewModel(): MyOrderViewModel = myOrderViewModel

    /**
     * Clearing the flag first is what lets fetchOrdersIfNeeded request the first page again.
     */
    override fun reloadOrder() {
        ordersLoaded = false
        fetchOrdersIfNeeded()
    }

    /**
     * On show, the list is hidden and a skeleton of view_my_order_skeleton rows is bound; on hide,
     * the list comes back and the stored skeleton is hidden.
     */
    private fun handleLoadingView(isShow: Boolean) {
        if (isShow) {
            binding.rvOrder.isVisible = false
            binding.layoutLoadingSkeleton.isVisible = true
            skeletonScreen =
                Skeleton.bind(binding.layoutLoadingSkeleton).color(R.color.skeleton_shimmer)
                    .load(R.layout.view_my_order_skeleton)
                    .show()
        } else {
            binding.rvOrder.isVisible = true
            binding.layoutLoadingSkeleton.isVisible = false
            skeletonScreen?.hide()
        }
    }

    private suspend fun submitPagingData(myOrderPagingData: PagingData<MobileMyOrderModel>) {
        // The flag is set before submitData suspends, so a fetchOrdersIfNeeded call made meanwhile
        // does not start a second load.
        ordersLoaded = true
        orderAdapter.submitData(myOrderPagingData)
    }

    private fun handleActivityLoadingView(isShow: Boolean) {
        if (isShow) {
            activityShowLoading()
        } else {
            activityDismissLoading()
        }
    }

    /**
     * Dispatches on the MyOrderClick subtype; a subtype with no branch here, or PayClick, does
     * nothing.
     */
    internal fun handleMyOrderClick(myOrderClick: MyOrderClick) {
        if (myOrderClick is MyOrderClick.OrderClick) {
            // Rows in the cancelled tab do not open the order detail screen.
            if (orderState != TabMyOrderState.OrderCancel) {
                appRoutable.toMyOrderDetail(
                    requireActivity(),
                    resultLauncher,
                    myOrderClick.orderId,
                    myOrderClick.shipmentId
                )
            }
        } else if (myOrderClick is MyOrderClick.PayClick) {
            // no action for pay click
        } else if (myOrderClick is MyOrderClick.ShareClick) {
            // The share URL comes back asynchronously through sharedOneLink or isShareLinkError,
            // both observed in initObserver.
            getViewModel().input.getProductShareUrl(
                myOrderClick.productId,
                myOrderClick.productTitle,
                myOrderClick.productImageUrl,
                myOrderClick.orderState,
                "My Order"
            )
        } else if (myOrderClick is MyOrderClick.ReviewClick) {
            appRoutable.toProductReview(
                requireActivity(),
                myOrderClick.postReviewRequest,
                "To Review",
                launcher = resultLauncher,
            )
        } else if (myOrderClick is MyOrderClick.CancelClick) {
            // Orders paid with the OTC payment type get a dialog explaining they cannot be
            // cancelled, rather than the cancel screen.
            if (myOrderClick.isPaymentTypeOTC) {
                cannotCancelOrder(
                    R.string.my_order_dialog_cancel_otc_title,
                    R.string.my_order_dialog_cancel_otc_message,
                    R.string.my_order_dialog_cancel_otc_confirm
                )
            } else {
                appRoutable.toCancelOrder(
                    requireActivity(),
                    resultLauncher,
                    orderId = myOrderClick.orderId,
                    shipmentId = myOrderClick.shipmentId.toDefaultValue()
                )
            }
        } else if (myOrderClick is MyOrderClick.ReOrderByProductIdClick) {
            // Reorder adds one unit of the product; the result comes back through addToCartEvent.
            getViewModel().input.addToCart(
                listOf(AddCartRequest(productId = myOrderClick.productId.toDefaultValue(), quantity = 1L))
            )
        } else if (myOrderClick is MyOrderClick.WarrantyClick) {
            getViewModel().input.eventOrderWarrantyClicked(
                orderId = myOrderClick.orderId,
                orderStatus = myOrderClick.orderStatus,
                sellerName = myOrderClick.sellerName,
                productId = myOrderClick.productId,
                productName = myOrderClick.productName,
                categoryId = myOrderClick.categoryId
            )
            // The entry point is set on the shared helper before the warranty screen opens, so
            // events there can report where the user came from.
            AnalyticsEventHelper.eventEntryPoint = "My Order Page"
            appRoutable.toMyWarranty(requireContext())
        } else if (myOrderClick is MyOrderClick.ConfirmShipmentReceive) {
            getViewModel().input.eventProductAcceptClicked("To Receive")
            // Inside with, this@with is the shipment id, which the accept button passes to
            // confirmReceive.
            with(myOrderClick.shipmentId) {
                val dialog = CustomAlertDialog.newInstance(
                    getString(R.string.order_alert_confirm_item_received_title),
                    getString(R.string.order_alert_confirm_item_received_description),
                    getString(R.string.common_confirm),
                    getString(R.string.common_later),
                    R.color.blue_dark_100,
                    R.color.white
                )
                // Both buttons close the dialog; only accept goes on to confirm receipt.
                dialog.setupListener(object : CustomAlertDialog.CustomAlertDialogListener {
                    override fun onAccept() {
                        dialog.dismiss()
                        confirmReceive(this@with)
                    }

                    override fun onCancel() {
                        dialog.dismiss()
                    }
                })
                dialog.show(childFragmentManager, CustomAlertDialog::class.java.name)
            }
        } else if (myOrderClick is MyOrderClick.ServiceBookingClick) {
            getViewModel().input.eventMyOrderBookingClicked(
                myOrderClick.orderNo,
                myOrderClick.shipments,
                "Service Date"
            )
            // The entry_point value is passed as the literal text "My+Order+Page", with plus signs
            // between the words.
            appRoutable.toInAppWebView(
                requireActivity(), URLBuilder
                    .from(myOrderClick.url)
                    .addQueryParam("entry_point", "My+Order+Page").build()
            )
        } else if (myOrderClick is MyOrderClick.EstimatedPointClick) {
            getViewModel().input.eventOrderPointTagClicked(myOrderClick.estimatedPoint)
            getViewModel().input.getLoyaltyPointDescriptionHtml()
        } else if (myOrderClick is MyOrderClick.ScheduleDeliveryDateClick) {
            // Only URLs for which isHttpScheme() is true open the web view and log the click;
            // other URLs are ignored.
            if (Uri.parse(myOrderClick.url).isHttpScheme()) {
                getViewModel().input.eventMyOrderBookingClicked(
                    myOrderClick.orderNo.toDefaultValue(),
                    myOrderClick.shipments.toDefaultValue(),
                    "Delivery Date"
                )
                appRoutable.toInAppWebView(
                    requireActivity(),
                    myOrderClick.url
                )
            }
        }
    }

    private fun confirmReceive(shipmentId: String) {
        // Each confirmation returns a new LiveData observed on the view lifecycle; Loading shows
        // the loading view and Error or Success hides it.
        getViewModel().input.confirmShipmentItemsReceive(shipmentId).observe(viewLifecycleOwner) { state ->
            when (state) {
                is ConfirmShipmentReceiveUiState.Loading -> showLoadingView()
                is ConfirmShipmentReceiveUiState.Error -> {
                    dismissLoadingView()
                    // The error text comes from the UI state and is shown as a negative snackbar.
                    requireActivity().snackbarNegative(state.message)
                }
                // After the receipt is confirmed, the tabs reload and the pager moves to the
                // completed tab so the order shows its new state.
                is ConfirmShipmentReceiveUiState.Success -> {
                    dismissLoadingView()
                    (requireActivity() as? MyOrderActivity)?.navigateToSuccessTabAndReload()
                }
            }
        }
    }

    /**
     * Changing the warranty flag rebinds every row, because each row reads isShowWarrantyTag when
     * bound.
     */
    private fun handleWarrantyTag(hasWarrantyTag: Boolean) {
        with(orderAdapter) {
            isShowWarrantyTag = hasWarrantyTag
            notifyDataSetChanged()
        }
    }

    /**
     * handle AddToCart response
     */
    private fun handleAddToCartEvent(model: GeneralModel?) {
        // Only the exact status "SUCCESS" counts as success; a null model or any other status
        // shows the failure snackbar.
        if (model?.status == "SUCCESS") {
            requireActivity().snackbarPositive(getString(R.string.msg_explore_by_interest_added_to_cart_success))
        } else {
            requireActivity().snackbarNegative(getString(R.string.msg_explore_by_interest_pair_shoe_failure))
        }
    }

    /**
     * shared one link
     */
    private fun handleSharedOneLink(link: String?) {
        // A null link returns early, so no share sheet opens.
        requireActivity().launchDefaultShareWithText(link ?: return)
    }

    private fun handleShareLinkError(message: String?) {
        // A null message returns early, so no snackbar is shown.
        requireActivity().snackbarNegative(message ?: return)
    }

    /**
     * Handle scroll products event
     */
    private fun trackVisibleOrderEvent(scrollTime: Long, visibleRange: IntRange) {
        // if we haven't scroll just ignore this event
        if (scrollTime >= (scrollCountDown.getMaxTime() / 1000)) return

        // if the data is empty just ignore this event
        if (orderAdapter.itemCount == 0) return

        // track every visible order; positions with no loaded item are skipped
        for (position in visibleRange) {
            // Skips positions outside the loaded range, such as -1 from the initial range or an
            // empty list.
            if (position !in 0 until orderAdapter.itemCount) continue
            // Positions with no item behind them yield null and are skipped.
            val data = orderAdapter.getItemByPosition(position) ?: continue
            getViewModel().input.eventOrderItemViewed(data)
        }
    }

    /**
     * Track the order list viewed event when the list has finished loading
     */
    private fun trackOrderVisualEvent() {
        // The snapshot's items hold only loaded orders, so each one is logged once per call.
        orderAdapter.snapshot().items.forEach { getViewModel().input.eventOrderItemViewed(it) }
    }

    private fun navigateToLoyaltyLanding() {
        appRoutable.toLoyaltyLanding(requireActivity())
    }

    companion object {
        /**
         * Argument key written by newInstance and read by the lazy orderState.
         */
        const val MY_ORDER_STATE: String = "MY_ORDER_STATE"
        const val IS_CANCEL_ORDER: String = "IS_CANCEL_ORDER"

        /**
         * Stores the tab state in the arguments so it is still there when the system recreates the
         * fragment.
         */
        fun newInstance(tabMyOrderState: TabMyOrderState): OrderFragment =
            OrderFragment().apply {
                arguments =
                    bundleOf(MY_ORDER_STATE to tabMyOrderState)
            }
    }
}
