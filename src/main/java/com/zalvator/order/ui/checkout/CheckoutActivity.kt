/*
 * Runs a checkout screen in which one RecyclerView, built from several section adapters, is fed by
 * LiveData from a checkout view model and a payment view model. Results from child screens return
 * through activity-result launchers. The shipping and coupon launchers only record a coupon or
 * raise shouldRefresh, and onResume then reloads the checkout once with the current shipping
 * address, coupon and pendingRefresh. An address result reloads at once instead. Payment results
 * send analytics and a state update. An order success clears the task and opens the home, orders
 * and summary screens.
 */
package com.zalvator.order.ui.checkout

import adapters.AddressListAdapter
import adapters.CouponAdapter
import adapters.PaymentMethodAdapter
import adapters.PolicyAdapter
import adapters.ShippingOptionAdapter
import adapters.SummaryAdapter
import analytics.toEventProperties
import analytics.toPaymentCompletedProperties
import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.BaseCheckoutActivity
import com.zalvator.model.R
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.ItemModel
import com.zalvator.model.model.checkout.ShipmentModel
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.payment.PaymentProviderDisplayModel
import com.zalvator.model.model.product.analytics.CheckoutModelProperties
import com.zalvator.model.model.product.coupon.CouponModel
import config.Options
import databinding.CheckoutActivityBinding
import extensions.dp
import extensions.setScrollListener
import extensions.showMessageToast
import payment.CheckoutPaymentViewModel
import payment.PaymentViewModel
import recycler.RecyclerViewAdapter
import routing.OrderRouter
import session.SessionCleanupViewModel
import shipment.ItemListAdapter
import shipment.ShipmentListAdapter
import spacing.SpacingDecoration
import summary.SummaryAdapterHolder
import viewmodel.CheckoutViewModel

class CheckoutActivity : BaseCheckoutActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Holds the latest value from summaryLiveData and stays null until the first emission.
     */
    var summaryHolder: SummaryAdapterHolder? = null

    /**
     * The inverse of the last loadingLiveData value, so it stays false until the view model
     * reports that loading has finished.
     */
    var isReady: Boolean = false

    var itemCount: Int = 0

    var shipmentCount: Int = 0

    /**
     * The coupon the user picked. It is seeded from the launch intent and replaced by the coupon
     * screen result, and it is what refreshes, the address picker and analytics send.
     */
    private var coupon: CouponModel? = null

    /**
     * The coupon the view model reports as applied, kept apart from coupon and not sent back in
     * refreshes.
     */
    private var appliedCoupon: CouponModel? = null

    /**
     * Forwarded unchanged as the last argument of refreshCheckout in onResume and applyAddress.
     */
    var pendingRefresh: Boolean = false

    /**
     * Consumed and cleared by onResume. It is raised by an OK shipping result, by any coupon
     * result carrying a coupon, and by refreshLiveData, so several results before one resume
     * collapse into a single reload.
     */
    var shouldRefresh: Boolean = false

    private lateinit var binding: CheckoutActivityBinding

    private var pendingItems = emptyList<ItemModel>()

    /**
     * Shipments from the latest checkout emission, or an empty list when the checkout has none;
     * the wishlist toast counts the first shipment's items.
     */
    private var pendingShipments = emptyList<ShipmentModel>()

    private val initLazy = lazy { NoSubscriptionsActivityInit() }

    private val options = Options()
        .apply {
            setEnabled(true)
        }

    /**
     * Resolved through ViewModelProvider on first access, so the instance is scoped to this
     * activity. NONE skips locking and depends on access only from the main thread.
     */
    private val checkoutViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CheckoutViewModel::class.java]
    }

    private val checkoutViewModel: CheckoutViewModel
        get() = checkoutViewModelLazy.value

    private val paymentViewModelLazy = lazy<PaymentViewModel>(LazyThreadSafetyMode.NONE) {
        // Built as CheckoutPaymentViewModel but typed as PaymentViewModel, which is why most uses
        // cast it back.
        ViewModelProvider(this)[CheckoutPaymentViewModel::class.java]
    }

    private val paymentViewModel: PaymentViewModel
        get() = paymentViewModelLazy.value

    /**
     * Only used by onDestroy to clean up the session.
     */
    private val sessionViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SessionCleanupViewModel::class.java]
    }

    private val sessionViewModel: SessionCleanupViewModel
        get() = sessionViewModelLazy.value

    // region Adapters
    private val addressAdapterLazy = lazy {
        // Tapping any address row opens the address picker.
        AddressListAdapter(
            onItemClick = { openAddressPicker() }
        )
    }

    private val addressAdapter: AddressListAdapter
        get() = addressAdapterLazy.value

    private val itemListAdapterLazy = lazy {
        ItemListAdapter()
    }

    private val itemListAdapter: ItemListAdapter
        get() = itemListAdapterLazy.value

    private val shipmentAdapterLazy = lazy {
        ShipmentListAdapter()
    }

    private val shipmentAdapter: ShipmentListAdapter
        get() = shipmentAdapterLazy.value

    private val summaryAdapterLazy = lazy {
        SummaryAdapter()
    }

    private val summaryAdapter: SummaryAdapter
        get() = summaryAdapterLazy.value

    private val shippingAdapterLazy = lazy {
        ShippingOptionAdapter()
    }

    private val shippingAdapter: ShippingOptionAdapter
        get() = shippingAdapterLazy.value

    private val paymentMethodAdapterLazy = lazy {
        PaymentMethodAdapter()
    }

    private val paymentMethodAdapter: PaymentMethodAdapter
        get() = paymentMethodAdapterLazy.value

    private val spacingDecorationLazy = lazy {
        // One shared divider instance, used once in setupViews next to the freshly created
        // dividers.
        SpacingDecoration(this, dp(12))
    }

    private val spacingDecoration: SpacingDecoration
        get() = spacingDecorationLazy.value

    private val couponAdapterLazy = lazy {
        CouponAdapter()
    }

    private val couponAdapter: CouponAdapter
        get() = couponAdapterLazy.value

    private val policyAdapterLazy = lazy {
        PolicyAdapter()
    }

    private val policyAdapter: PolicyAdapter
        get() = policyAdapterLazy.value

    // endregion

    private val shippingResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result marks the checkout stale; the reload itself waits for onResume,
            // which runs after result callbacks when the user returns.
            shouldRefresh = true
        }
    }

    /**
     * The result code is not checked; any result whose data carries a COUPON_BUNDLE coupon
     * replaces the coupon and schedules a reload.
     */
    private val couponResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<CouponModel>("COUPON_BUNDLE")?.let {
            coupon = it
            shouldRefresh = true
        }
    }

    /**
     * Unlike shipping and coupon, a picked address is applied and reloaded immediately, not on
     * resume.
     */
    private val addressResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<AddressModel>("ADDRESS_BUNDLE")?.let {
            applyAddress(it)
        }
    }

    /**
     * Every payment result reaches completePayment; isSuccess is true only for RESULT_OK.
     */
    private val paymentResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        completePayment(result.resultCode == Activity.RESULT_OK)
    }

    private val orderResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            navigateAfterOrder()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupViews, which installs the adapter on
        // binding.recyclerView.
        binding = DataBindingUtil.setContentView(
            this,
            com.zalvator.app.prod.R.layout.activity_check_out
        )
        binding.lifecycleOwner = this
        val couponExtra = intent.getParcelableExtra<CouponModel>("COUPON_BUNDLE")
        // A coupon passed in the launch intent is shown in the summary's first row and also
        // becomes the working coupon.
        summaryAdapter.coupon = couponExtra
        summaryAdapter.notifyItemChanged(0)
        coupon = couponExtra
        setupViews()
        checkoutViewModel.addressLiveData.observe(this) { address ->
            addressAdapter.updateItems(mutableListOf(address))
        }
        checkoutViewModel.toastLiveData.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        checkoutViewModel.shippingLiveData.observe(this) { items ->
            shippingAdapter.updateItems(items)
        }
        checkoutViewModel.paymentLiveData.observe(this) { provider ->
            selectPaymentProvider(provider)
        }
        checkoutViewModel.couponLiveData.observe(this) { applied ->
            appliedCoupon = applied
        }
        // Each new checkout replaces the cached shipments and recomputes the step count.
        checkoutViewModel.checkoutLiveData.observe(this) { checkout ->
            pendingShipments = checkout.shipments.orEmpty()
            updateStepCount()
        }
        checkoutViewModel.summaryLiveData.observe(this) { holder ->
            summaryHolder = holder
        }
        checkoutViewModel.policyLiveData.observe(this) { policies ->
            policyAdapter.updateItems(policies)
        }
        checkoutViewModel.shipmentLiveData.observe(this) { shipments ->
            shipmentAdapter.updateItems(shipments)
        }
        checkoutViewModel.loadingLiveData.observe(this) { isLoading ->
            isReady = !isLoading
        }

        // Payment outcomes reach completePayment from this LiveData as well as from
        // paymentResultLauncher.
        paymentViewModel.paymentStateLiveData.observe(this) { isSuccess ->
            completePayment(isSuccess)
        }
        paymentViewModel.paymentErrorLiveData.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        (paymentViewModel as CheckoutPaymentViewModel).methodsLiveData.observe(this) { methods ->
            paymentMethodAdapter.updateItems(methods)
        }
        (paymentViewModel as CheckoutPaymentViewModel).optionsLiveData.observe(this) { items ->
            itemListAdapter.updateItems(items)
        }
        (paymentViewModel as CheckoutPaymentViewModel).couponsLiveData.observe(this) { coupons ->
            couponAdapter.updateItems(coupons)
        }
        (paymentViewModel as CheckoutPaymentViewModel).totalLiveData.observe(this) { total ->
            summaryAdapter.total = total
        }
        (paymentViewModel as CheckoutPaymentViewModel).messageLiveData.observe(this) { isBuyNow ->
            showMoveToWishlist(isBuyNow)
        }
        (paymentViewModel as CheckoutPaymentViewModel).navigationLiveData.observe(this) {
            navigateAfterOrder()
        }
        (paymentViewModel as CheckoutPaymentViewModel).dialogLiveData.observe(this) {
            openAddressPicker()
        }
        (paymentViewModel as CheckoutPaymentViewModel).refreshLiveData.observe(this) { refresh ->
            shouldRefresh = refresh
        }
        // Called last, after every observer on both view models has been registered.
        checkoutViewModel.initCheckout()
    }

    override fun onDestroy() {
        // Runs on every destroy, including configuration changes, because no isFinishing check
        // gates it.
        sessionViewModel.cleanSession()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            // Uses the shipping address held by the payment view model, so an address applied
            // through applyAddress is carried into later reloads.
            checkoutViewModel.refreshCheckout(
                (paymentViewModel as CheckoutPaymentViewModel).shippingAddress,
                coupon,
                pendingRefresh
            )
            // Cleared after the call so the reload happens once per batch of results, not on every
            // resume.
            shouldRefresh = false
        }
    }

    override fun setupViews() {
        super.setupViews()

        // Setup adapter list
        binding.recyclerView.adapter = RecyclerViewAdapter(
            arrayOf(
                addressAdapter,
                SpacingDecoration(this, dp(12)),
                itemListAdapter,
                shipmentAdapter,
                SpacingDecoration(this, dp(12)),
                shippingAdapter,
                SpacingDecoration(this, dp(12)),
                summaryAdapter,
                SpacingDecoration(this, dp(12)),
                paymentMethodAdapter,
                spacingDecoration,
                policyAdapterLazy.value,
                couponAdapter,
                SpacingDecoration(this, dp(12))
            )
        )

        // Seeds the shipping section with a single placeholder address until shippingLiveData
        // delivers real options.
        shippingAdapter.updateItems(mutableListOf(AddressModel(null, "")))

        // Setup scroll listener
        binding.scrollView.setScrollListener { updateStepCount() }

        // Load initial data
        checkoutViewModel.loadAddress(intent.getParcelableExtra("ADDRESS_BUNDLE"))
        // The first load uses refreshCheckout with no arguments; later reloads pass the address,
        // coupon and pendingRefresh.
        checkoutViewModel.refreshCheckout()
        (paymentViewModel as CheckoutPaymentViewModel).setupPayment()
        (paymentViewModel as CheckoutPaymentViewModel).loadPayment()
    }

    fun openAddressPicker() {
        // Returns without doing anything until a checkout has loaded and a shipping address is
        // set; the billing address may be null.
        val checkout = checkoutViewModel.checkoutLiveData.value ?: return
        val shipping = (paymentViewModel as CheckoutPaymentViewModel).shippingAddress ?: return
        val billing = (paymentViewModel as CheckoutPaymentViewModel).billingAddress

        checkoutTracker.openShipping(
            activity = this,
            checkoutModel = checkout,
            shippingAddress = shipping,
            billingAddress = billing,
            coupon = coupon,
        )
    }

    /**
     * Stores the address on the payment view model, shows it in the address row and reloads the
     * checkout with the current coupon straight away.
     */
    fun applyAddress(address: AddressModel) {
        (paymentViewModel as CheckoutPaymentViewModel).shippingAddress = address
        addressAdapter.updateItems(mutableListOf(address))
        checkoutViewModel.refreshCheckout(address, coupon, pendingRefresh)
    }

    fun showMoveToWishlist(isBuyNow: Boolean) {
        // The message is formatted with the item count of the first shipment, or with null when
        // there are no shipments. The screen closes on dismiss only in the buy-now case.
        val message = getString(R.string.checkout_move_item_to_wishlists)
        showMessageToast(
            R.drawable.ic_check_fill,
            String.format(message, pendingShipments.firstOrNull()?.items?.size),
            R.color.white,
            R.color.green,
            onDismiss = {
                if (isBuyNow) {
                    finish()
                }
            },
        )
    }

    /**
     * Reads the selected provider's display type, the order and the order id. Both analytics
     * events go out only once a checkout has loaded, but launchSendState runs in every case.
     */
    fun completePayment(isSuccess: Boolean) {
        val paymentState = (paymentViewModel as CheckoutPaymentViewModel).selectedProvider.value?.mapToDisplay()?.type
        val order = (paymentViewModel as CheckoutPaymentViewModel).orderLiveData.value
        val orderId = (paymentViewModel as CheckoutPaymentViewModel).orderIdLiveData.value
        val checkout = checkoutViewModel.checkoutLiveData.value
        if (checkout != null) {
            checkoutViewModel.trackEvent(
                name = "Payment Flow Completed",
                properties = checkout.toPaymentCompletedProperties(
                    coupon = coupon,
                    paymentState = paymentState,
                    order = order,
                    isSuccess = isSuccess,
                ),
                isCommerce = false,
            )
            checkoutViewModel.logEvent(
                name = "purchase",
                properties = CheckoutModelProperties(
                    checkoutModel = checkout,
                    coupon = coupon,
                    errorCode = null,
                    orderId = orderId,
                ),
            )
        }
        checkoutViewModel.launchSendState()
    }

    fun navigateAfterOrder() {
        // finishAffinity closes this task's activity stack first. The home, the orders list with
        // OrderNavigation.SHIP and the order summary then open in that order; the checkout and
        // provider passed to the summary may be null.
        finishAffinity()
        (router as OrderRouter).openHome(this)
        (router as OrderRouter).openOrders(this, OrderNavigation.SHIP)
        (router as OrderRouter).openSummary(
            this,
            checkoutViewModel.checkoutLiveData.value,
            (paymentViewModel as CheckoutPaymentViewModel).selectedProvider.value?.mapToDisplay()
        )
    }

    /**
     * Counts address rows plus one, item rows, and one more. For example, 1 address and 3 items
     * give addressCount 2 and a count of 3 + 2 + 1 = 6, which is then sent to updateItemCount.
     */
    fun updateStepCount() {
        val addressCount = addressAdapter.items.size + 1
        val count = itemListAdapter.items.size + addressCount + 1
        checkoutViewModel.updateItemCount(count)
    }

    /**
     * Pushes the type and provider into the payment view model, then tracks the selection as a
     * commerce event with no product id and isBuyNow false.
     */
    fun selectPaymentProvider(model: PaymentProviderDisplayModel) {
        (paymentViewModel as CheckoutPaymentViewModel).setPaymentType(model.type)
        (paymentViewModel as CheckoutPaymentViewModel).setPaymentProvider(model.paymentProvider)
        checkoutViewModel.trackEvent(
            name = "Payment Method Selected",
            properties = model.paymentProvider.toEventProperties(
                productId = null,
                isBuyNow = false,
                checkout = checkoutViewModel.checkoutLiveData.value,
            ),
            isCommerce = true,
        )
    }
}
