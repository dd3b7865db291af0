/*
 * Shows the shopping cart screen and passes the user's cart actions to a CartViewModel and its
 * cartActions. LiveData observers render the cart into one RecyclerView. In it, a ConcatAdapter
 * puts in-stock shop sections before a single out-of-stock section, and the screen also has a
 * promotion pager, coupon tickets and a checkout button. Checkout intents go through an activity
 * result launcher registered in onViewCreated. Any result from it sets refreshOnResume, and
 * onResume then refreshes the cart once. The selectedCoupon field is set by applyCoupon and read
 * by the coupon rendering, the remove handlers and the shop coupon sheet.
 */
package com.zalvator.app.ui.cart

import base.BaseFragment
import base.BaseViewModel

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import adapter.CartAdapterListener
import adapter.CartEventListener
import adapter.ProductListAdapter
import adapter.PromptAdapter
import adapter.ShopListAdapter

import analytics.AnalyticsHelper

import components.CartState
import components.StyleLandingResultHandler

import com.zalvator.data.data.remote.cart.update.UpdateCartRequest
import com.zalvator.model.R
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.cart.MyCartModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.coupon.CouponModel

import coupon.ShopCouponBottomSheet

import databinding.CouponItemBinding
import databinding.FragmentNewMyCartBinding

import extensions.handleSingleClick

import format.PriceFormatter

import kotlinx.coroutines.launch

import navigation.AppNavigation

import skeleton.SkeletonScreen

import state.StateHolder

import tracking.AppAnalytics

import viewmodel.CartViewModel

class MyCartFragment : BaseFragment<FragmentNewMyCartBinding>(), CartEventListener, CartAdapterListener {

    var skeletonLoaderBottom: SkeletonScreen? = null
    var skeletonLoaderPayment: SkeletonScreen? = null
    /**
     * Set to true by the activity result callback and reset to false in onResume after the forced
     * refresh.
     */
    var refreshOnResume = false
    /**
     * Holds the coupon last passed to applyCoupon, which may be null. Its title fills the
     * failed-coupon ticket, and removeCoupon and clearCoupon receive it.
     */
    var selectedCoupon: CouponModel? = null
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    val stateHolder = StateHolder()
        .also {
            it.isEnabled = true
        }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must come from a single thread.
     * ViewModelProvider(this) scopes the instance to this fragment, not to the activity.
     */
    val viewModel: CartViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CartViewModel::class.java]
    }

    val analyticsHelper: AnalyticsHelper by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AnalyticsHelper::class.java]
    }

    /**
     * Each adapter gets this fragment as its listener, which is why the class implements
     * CartEventListener and CartAdapterListener.
     */
    val shopAdapter by lazy {
        ShopListAdapter(this)
    }

    val productAdapter by lazy {
        ProductListAdapter(this)
    }

    val promptAdapter by lazy {
        PromptAdapter(this)
    }

    companion object {
        /**
         * Serves as both the fallback active count and the threshold in renderState. Checkout is
         * enabled only when the active count is above it.
         */
        const val UNSET_VALUE = 0
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each one stops receiving values when the
     * view is destroyed, not when the fragment is.
     */
    override fun observeViewModel() {
        with(viewModel) {
            // These two streams write straight into the adapters. renderState writes into the same
            // adapters after splitting out-of-stock shops, so whichever value arrives last is what
            // is shown.
            shopsData.observe(viewLifecycleOwner) { shopAdapter.setAdapterShopList(currency = it.currencySymbol.orEmpty(), shops = it.carts.orEmpty()) }
            productsData.observe(viewLifecycleOwner) { productAdapter.setAdapterShopList(currency = it.currencySymbol.orEmpty(), shops = it.carts.orEmpty()) }

            cartData.observe(viewLifecycleOwner) { renderState(state = it.first, model = it.second) }

            // Blocks taps on the coupon section while the view model reports work in progress.
            processingData.observe(viewLifecycleOwner) { isProcessing ->
                binding.layoutCouponWrapper.layoutCoupon.isEnabled = !isProcessing
            }

            // The ?. call does nothing while activityResultLauncher is still null, that is, until
            // onViewCreated assigns it.
            checkoutData.observe(viewLifecycleOwner) { intent -> activityResultLauncher?.launch(intent) }
            loadingData.observe(viewLifecycleOwner) { isLoading -> binding.rvSkeletonLoading.isVisible = isLoading }
            couponsData.observe(viewLifecycleOwner) { coupon -> applyCoupon(coupon) }
            errorData.observe(viewLifecycleOwner) { message -> baseActivity?.showKSnackbarError(message) }
            // The pair holds the seller shop and its promotions, which are handed to
            // showShopCouponSheet.
            couponSelected.observe(viewLifecycleOwner) { sellerCoupon -> showShopCouponSheet(sellerCoupon.first, sellerCoupon.second) }
            showSnackbar.observe(viewLifecycleOwner) { message -> baseActivity?.showKSnackbarSuccess(message) }
            checkoutEnabled.observe(viewLifecycleOwner) { setCheckoutEnabled(it) }
        }
    }

    override fun setupViews() {
        super.setupViews()
        baseActivity?.setupToolbar(
            toolbar = binding.root,
            title = fragmentContext.getString(R.string.my_cart),
            isBackView = (activity is MyCartActivity),
        )
        with(binding) {
            with(rvMyCart) {
                layoutManager = LinearLayoutManager(fragmentContext)
                adapter = ConcatAdapter(shopAdapter, productAdapter)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                addOnItemTouchListener(
                    StyleLandingResultHandler(requireActivity())
                )
            }

            // Runs in lifecycleScope, so the initial load is cancelled if the fragment is
            // destroyed. It passes false here, while onResume passes true.
            lifecycleScope.launch {
                viewModel.cartActions.refreshCart(false)
            }

            toolbar.tvTitle.text = getString(R.string.my_cart)

            with(vpPrompt) {
                adapter = promptAdapter
            }

            // The checkbox has already toggled when the click arrives, so isChecked is the new
            // state applied to every seller.
            cbButtonSelectAll.handleSingleClick {
                viewModel.editAllSellerItem(isChecked = cbButtonSelectAll.isChecked)
            }

            btCheckout.handleSingleClick {
                viewModel.onCheckoutButtonClick()
            }

            layoutRequireLogin.setOnEmptyStateButtonClick {
                viewModel.navigateLogin()
            }

            // The retry button on the error layout asks for a forced refresh.
            layoutErrorCart.setOnEmptyStateButtonClick {
                viewModel.onRefresh(forced = true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The confetti animation is stopped whenever the view is created. Only applyCoupon starts
        // it again.
        binding.vConfetti.cancelAnimation()
        val activity = activity
        // When the host is MyCartActivity, the bottom padding of the container is set to 0 and the
        // other three sides are kept.
        if (activity != null && activity is MyCartActivity) {
            binding.layoutContainer.setPadding(
                binding.layoutContainer.paddingLeft,
                binding.layoutContainer.paddingTop,
                binding.layoutContainer.paddingRight,
                0
            )
        }

        // The callback ignores the result code and data, so any return from the launched activity
        // schedules a refresh.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            refreshOnResume = true
        }

    }

    /**
     * The total is first reset to a formatted 0.0, and only the final branch replaces it.
     * COUPON_NOT_FOUND shows the empty-cart layout and ERROR shows the error layout, and both
     * disable checkout.
     */
    fun renderState(state: CartState, model: MyCartModel?) {
        with(binding) {
            txtTotalPrice.text = PriceFormatter.formatPrice(0.0)
            when (state) {
                CartState.COUPON_NOT_FOUND -> {
                    setCheckoutEnabled(false)
                    layoutEmptyCart.isVisible = true
                    layoutErrorCart.isVisible = false
                }
                CartState.ERROR -> {
                    setCheckoutEnabled(false)
                    layoutEmptyCart.isVisible = false
                    layoutErrorCart.isVisible = true
                }
                else -> {
                    // For example, an activeCount of 3 enables checkout. A null model falls back
                    // to 0, and 0 > 0 is false, so checkout is disabled.
                    val enable = (model?.activeCount() ?: UNSET_VALUE) > UNSET_VALUE
                    setCheckoutEnabled(enable)
                    layoutEmptyCart.isVisible = false
                    layoutErrorCart.isVisible = false
                    model?.let {
                        // Collects shops that are not flagged as out of stock, in their original
                        // order.
                        val shops = mutableListOf<MyCartModel.Shop>()
                        // All out-of-stock items are gathered under a single extra section
                        val outOfStock = listOf(
                            MyCartModel.Shop(sellerName = getString(R.string.out_of_stock))
                        )
                        // A shop with outOfStockItems set adds its items to the single
                        // out-of-stock section and is not shown on its own. Every other shop is
                        // copied into shops.
                        it.carts?.forEach { shop ->
                            if (shop.outOfStockItems) {
                                shop.items?.let { items ->
                                    outOfStock[0].items = outOfStock[0].items?.toMutableList()?.apply {
                                        // Each moved item is copied with isActive set to null, so
                                        // out-of-stock rows carry no selection state.
                                        addAll(
                                            items.map { item -> item.copy(isActive = null) }
                                        )
                                    }
                                }
                            } else {
                                shops.add(shop.copy(items = shop.items))
                            }
                        }

                        val currency = it.currencySymbol ?: ""
                        shopAdapter.setAdapterShopList(currency = currency, shops = shops)
                        // productAdapter always receives exactly one section, even when no shop
                        // was flagged out of stock.
                        productAdapter.setAdapterShopList(currency = currency, shops = outOfStock)
                        // promptAdapter gets the whole model, and showPrompt decides whether the
                        // pager is visible.
                        promptAdapter.setupPromotion(items = it)

                        vpPrompt.isVisible = it.showPrompt()
                        cbButtonSelectAll.isChecked = it.isAllActive

                        // The discount text is put into the coupon_discount_value format string.
                        // It stays null when the model has no couponDiscountValue, which renders
                        // includeCoupon as disabled.
                        val discount = it.couponDiscountValue?.let { text -> String.format(resources.getString(R.string.coupon_discount_value), text) }
                        layoutCouponWrapper.includeCoupon.bindCouponView(discount)
                        layoutCouponWrapper.includeFailedCoupon.bindCouponView(selectedCoupon?.title)

                        // The "select discount" hint appears only when there is no applied
                        // discount and no selected coupon title.
                        layoutCouponWrapper.txtSelectDiscount.isVisible = (discount == null && selectedCoupon?.title == null)
                    }

                    // With a null model, the total text becomes null, replacing the 0.0 set above.
                    txtTotalPrice.text = model?.displayTotal()
                }
            }
        }
    }

    /**
     * The handlers are set again on every call and capture isEnabled, so the latest call decides
     * whether coupon taps act. Both renderState and the checkoutEnabled observer call this method.
     */
    fun setCheckoutEnabled(isEnabled: Boolean) {
        with(binding) {
            btCheckout.isEnabled = isEnabled
            btCheckout.backgroundTintList = ColorStateList.valueOf(
                fragmentContext.getColor(
                    (if (isEnabled) R.color.semantic_primary_fg_high
                    else R.color.semantic_support_gray_bg_mid)
                )
            )

            with(layoutCouponWrapper) {
                layoutCoupon.handleSingleClick {
                    // A disabled state turns coupon taps into no-ops, even though the views stay
                    // clickable.
                    if (!isEnabled) return@handleSingleClick
                    viewModel.onCouponSectionClicked()
                    viewModel.showAvailableCoupons()
                }
                includeCoupon.imgIcon.handleSingleClick {
                    if (!isEnabled) return@handleSingleClick
                    viewModel.removeCoupon(coupon = selectedCoupon)
                }
                includeFailedCoupon.imgIcon.handleSingleClick {
                    if (!isEnabled) return@handleSingleClick
                    viewModel.removeCoupon(coupon = selectedCoupon)
                }
            }
        }
    }

    /**
     * A null title gives the disabled look: content hidden, grey arrow and close icons, white text
     * and the disabled ticket background. A non-null title gives the coupon colours.
     */
    fun CouponItemBinding.bindCouponView(title: String?) {
        (title != null).let { isEnable ->
            contentContainer.isVisible = isEnable
            imgArrow.setColorFilter(fragmentContext.getColor(if (isEnable) R.color.coupon_global_bg_start else R.color.grayscale_mid_200))
            container.background = fragmentContext.getDrawable(if (isEnable) R.drawable.bg_ticket_global else R.drawable.bg_ticket_global_disabled)
            txtCoupon.text = title
            txtCoupon.setTextColor(fragmentContext.getColor(if (isEnable) R.color.coupon_global_text else R.color.white))
            imgIcon.setColorFilter(ContextCompat.getColor(fragmentContext, if (isEnable) R.color.coupon_global_text else R.color.white))
            imgClose.setColorFilter(ContextCompat.getColor(fragmentContext, if (isEnable) R.color.coupon_global_bg_end else R.color.grayscale_mid_200))
        }
    }

    fun showShopCouponSheet(seller: MyCartModel.Shop, promotions: List<MyCartModel.Promotion>) {
        // The first promotion, if there is one, is passed to the sheet as the preselected
        // promotion and is otherwise null.
        val selected = promotions.firstOrNull()

        val dialog = ShopCouponBottomSheet()
        val bundle = Bundle().also {
            it.putParcelable("SELLER", seller)
            it.putParcelableArrayList("PROMOTIONS", ArrayList(promotions))
            it.putParcelable("SELECTED_PROMOTION", selected)
        }
        dialog.arguments = bundle
        // When the user picks a promotion, it is applied for this seller, the selected coupon is
        // passed to clearCoupon, and then the sheet closes.
        dialog.setListener { promotion ->
            viewModel.applyDiscountPromotion(promotion, selected = seller)
            viewModel.clearCoupon(coupon = selectedCoupon)
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "ShopCouponBottomSheetDialogFragment")
    }

    fun openProductDetail(productId: String) {
        // The shared screen name is set before navigating, so the product detail screen reads
        // "Cart" as its source.
        AppAnalytics.OPEN_PRODUCT_DETAIL_EVENT_SCREEN_NAME = "Cart"
        AppNavigation.openProductDetail(
            router = router,
            activity = requireActivity(),
            id = productId,
            eventModel = AnalyticsEventModel(entryPoint = "Cart"),
        )
    }

    /**
     * Only id, title, price and original price are copied into ProductModel. A null product gives
     * a model with all four fields null.
     */
    fun trackProductQtyAdjusted(product: MyCartModel.Product?, quantity: Int, quantityBefore: Int) {
        viewModel.cartActions.trackProductQtyAdjusted(
            product = ProductModel(
                productId = product?.productId,
                productName = product?.title,
                price = product?.price,
                originalPrice = product?.priceOriginal,
            ),
            screenName = "Cart",
            newQuantity = quantity,
            quantityBefore = quantityBefore,
        )
    }

    /**
     * Sends a single-item update request for this product with the new quantity.
     */
    fun updateProductQuantity(product: MyCartModel.Product?, quantity: Int) {
        viewModel.cartActions.updateCart(
            listOf(
                UpdateCartRequest(product?.productId, quantity, true),
            )
        )
    }

    /**
     * The coupon is stored both here and in cartActions before the refresh, so the refreshed cart
     * can use it. Passing null clears both.
     */
    fun applyCoupon(coupon: CouponModel?) {
        selectedCoupon = coupon
        viewModel.cartActions.appliedCoupon = coupon
        viewModel.cartActions.refreshCart(false)

        // Confetti plays only when a non-null coupon was applied.
        coupon?.let {
            lifecycleScope.launch {
                binding.vConfetti.playAnimation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh after returning from checkout runs once, whether or not checkout is enabled,
        // so the items just checked out do not stay shown.
        if (refreshOnResume) {
            viewModel.cartActions.refreshCart(true)
            refreshOnResume = false
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewMyCartBinding =
        FragmentNewMyCartBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, analyticsHelper)
}
