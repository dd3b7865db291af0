/*
 * Shows the coupons offered for a product page or for the cart and checkout, lets the user collect
 * or apply one, and validates typed or chosen codes. onCreate reads the preselected coupon from
 * the intent and asks the view model for coupons; getBestCouponUiState then sets the labels for
 * the product or cart mode, and couponInfo or userCoupon fill the seller and global adapters.
 * Applying a coupon stores its code in viewModel.input.couponCode, sends a validation request, and
 * reacts to validateCouponUiState: a valid code finishes the screen with RESULT_OK, and an invalid
 * one is shown as a field error. selectedCoupon is shared between the intent, the seller adapter's
 * highlight and the retry request.
 */
package com.zalvator.app.ui.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityCouponBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.coupon.adapter.CouponAdapter
import com.zalvator.app.ui.coupon.viewmodel.CouponViewModel
import com.zalvator.app.ui.coupon.viewmodel.GetBestCouponUiState
import com.zalvator.app.ui.coupon.viewmodel.ValidateCouponUiState
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.coupon.CouponArgs
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.isFromPDP
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class CouponActivity : BaseActivity<ActivityCouponBinding>() {
    val viewModel: CouponViewModel by viewModel()
    /**
     * Seeded from the SELECTED_COUPON extra in onCreate and replaced when a coupon is applied
     * outside the product page; the retry button resends its code.
     */
    var selectedCoupon: CouponModel? = null

    /**
     * Both lists open the coupon detail on tap; the action button collects or applies the coupon.
     */
    val sellerCouponAdapter by lazy { CouponAdapter(::onCouponAction, ::openCouponDetail) }
    val globalCouponAdapter by lazy { CouponAdapter(::onCouponAction, ::openCouponDetail) }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun getViewBinding(): ActivityCouponBinding = ActivityCouponBinding.inflate(layoutInflater)

    /**
     * From the product page a tap only collects the coupon and shows a snackbar, and the screen
     * stays open. Elsewhere the coupon is highlighted and validated, and the outcome arrives later
     * through validateCouponUiState.
     */
    internal fun onCouponAction(coupon: CouponModel) {
        if (viewModel.couponArgs?.sourceScreen.isFromPDP()) {
            viewModel.input.saveCollectedCoupon(coupon)
            snackbarPositive(getString(R.string.coupon_seller_collected_message))
        } else {
            selectedCoupon = coupon
            sellerCouponAdapter.selectedCoupon = coupon
            validateCode(coupon.couponCode)
        }
    }

    internal fun openCouponDetail(coupon: CouponModel) {
        // The same "TYPE_SHOP" type is passed whichever list the coupon came from.
        routable.toCouponDetailBottomSheet(this, coupon, "TYPE_SHOP")
    }

    /**
     * The code is stored first because the request is built from the stored coupon code; a null
     * code is sent as its default value.
     */
    private fun validateCode(code: String?) {
        viewModel.input.couponCode = CouponModel(couponCode = code)
        viewModel.input.validateCoupon(
            ValidateCouponRequest(listOf(viewModel.input.couponCode?.couponCode.toDefaultValue()))
        )
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) showLoadingView() else dismissLoadingView()
        }

        // The seller list takes only the first seller item's coupons, while the global list joins
        // all items. For example, global items holding [A, B], null and [C] become [A, B, C]. A
        // null list hides its section.
        viewModel.couponInfo.observe(this) { model ->
            binding.layoutCoupon.isVisible = true
            val sellerCoupons = model?.seller?.items?.firstOrNull()?.coupons
            // Items without coupons are skipped.
            val globalCoupons = model?.global?.items?.mapNotNull { it.coupons }?.flatten()
            val isFromPDP = viewModel.couponArgs?.sourceScreen.isFromPDP()
            if (sellerCoupons != null) {
                sellerCouponAdapter.items = sellerCoupons
                sellerCouponAdapter.setIsFromPDP = isFromPDP
            } else {
                binding.layoutSellerCoupon.isVisible = false
            }
            if (globalCoupons != null) {
                globalCouponAdapter.items = globalCoupons
                globalCouponAdapter.setIsFromPDP = isFromPDP
                binding.layoutGlobalCoupon.isVisible = true
            } else {
                binding.layoutGlobalCoupon.isVisible = false
            }
            // Null and empty count the same here: no coupons at all shows the empty state with the
            // use-code container.
            if (sellerCoupons.isNullOrEmpty() && globalCoupons.isNullOrEmpty()) {
                binding.layoutCoupon.isVisible = false
                binding.layoutError.isVisible = false
                binding.containerUseCode.isVisible = true
                binding.layoutEmpty.isVisible = true
            }
        }

        // Coupons for the cart or checkout come as one list, shown as the seller list.
        viewModel.userCoupon.observe(this) { coupons ->
            binding.layoutCoupon.isVisible = coupons.isNotEmpty()
            binding.layoutGlobalCoupon.isVisible = false
            binding.layoutEmpty.isVisible = coupons.isEmpty()
            sellerCouponAdapter.items = coupons
        }

        // flowWithLifecycle collects only while the activity is at least STARTED, and
        // lifecycleScope cancels collection when it is destroyed. Only the first result item is
        // read.
        viewModel.validateCouponUiState.flowWithLifecycle(lifecycle).onEach { item ->
            if (item is ValidateCouponUiState.ValidateCoupon) {
                val couponItem = item.items.firstOrNull()
                val usedCouponCode = couponItem?.couponCode.toDefaultValue()
                // The check is against the exact string "VALID"; an empty result list has no item,
                // so it counts as invalid.
                val isValid = couponItem?.status == "VALID"

                // The applied event is sent before the result is acted on, so it fires for both
                // valid and invalid codes.
                viewModel.input.eventCouponApplied(
                    couponCode = usedCouponCode,
                    couponApplySuccess = isValid,
                    isSuggestion = binding.etCode.text.isNullOrEmpty()
                )

                if (isValid) {
                    val promoCode = couponItem?.promotionId.toDefaultValue()
                    // A valid result ends the screen here; the coupon reaches the caller only
                    // through the RESULT_OK extra.
                    applyCodeSuccess(CouponModel(couponCode = usedCouponCode, promotionId = promoCode))
                } else {
                    // The text is set before the error because the text watcher clears the error
                    // whenever the field becomes empty; setting the error afterwards keeps the new
                    // message even if the written code is empty.
                    binding.etCode.setText(usedCouponCode)
                    binding.layoutEditCode.error = couponItem?.errorMessage
                }
            } else if (item is ValidateCouponUiState.Error) {
                viewModel.input.eventCouponApplied(
                    couponCode = item.usedCouponCode,
                    couponApplySuccess = false,
                    isSuggestion = binding.etCode.text.isNullOrEmpty()
                )
                binding.etCode.setText(item.usedCouponCode)
                binding.layoutEditCode.error = item.error
            }
        }.launchIn(lifecycleScope)

        // ProductCoupon shows the product notice and hides the use-code container; UserCoupon does
        // the reverse and switches to the checkout strings.
        viewModel.getBestCouponUiState.flowWithLifecycle(lifecycle).onEach { item ->
            if (item is GetBestCouponUiState.ProductCoupon) {
                val inputHint = getString(R.string.enter_discount_code)
                val buttonTitle = getString(R.string.use_code)
                val sellerCouponTitle = getString(R.string.coupon_shop_discount)

                initBinding(true, false, inputHint, buttonTitle, sellerCouponTitle)
            } else if (item is GetBestCouponUiState.UserCoupon) {
                val inputHint = getString(R.string.checkout_enter_discount_code)
                val buttonTitle = getString(R.string.checkout_use_code)
                val sellerCouponTitle = getString(R.string.coupon_sub_title_available)

                initBinding(false, true, inputHint, buttonTitle, sellerCouponTitle)
            }
        }.launchIn(lifecycleScope)

        // Hides every other layout so only the error view remains; its retry button is wired in
        // onCreate.
        viewModel.error.observe(this) {
            binding.layoutCoupon.isVisible = false
            binding.containerUseCode.isVisible = false
            binding.layoutError.isVisible = true
            binding.layoutEmpty.isVisible = false
        }
    }

    // Returns the applied coupon to the caller and closes the screen
    private fun applyCodeSuccess(coupon: CouponModel) {
        val intent = Intent().apply {
            putExtra(COUPON, coupon)
        }
        // The result is set before finish so the caller's launcher receives RESULT_OK with the
        // COUPON extra.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Each flag maps to VISIBLE or GONE; the three strings replace the field hint, the button text
     * and the seller section title.
     */
    private fun initBinding(
        showProductCouponNotice: Boolean,
        showUseCode: Boolean,
        inputHint: String,
        buttonTitle: String,
        sellerCouponTitle: String
    ) {
        binding.tvProductCouponNotice.setVisibility(if (showProductCouponNotice) View.VISIBLE else View.GONE)
        binding.containerUseCode.setVisibility(if (showUseCode) View.VISIBLE else View.GONE)

        binding.etCode.setHint(inputHint)
        binding.btnUseCode.setText(buttonTitle)
        binding.tvSellerCoupon.setText(sellerCouponTitle)
    }

    /**
     * The selected coupon is read before the first request so that its code is sent to
     * getBestCouponByOriginPage and highlighted in the seller adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedCoupon = IntentCompat.getParcelableExtra(
            intent,
            SELECTED_COUPON,
            CouponModel::class.java
        )
        selectedCoupon?.apply {
            binding.etCode.setText(couponCode)
        }
        viewModel.input.getBestCouponByOriginPage(selectedCoupon?.couponCode)
        // True when the screen was opened from the product page. It picks the toolbar title and
        // hides the use-code container at the end of onCreate.
        val screen = viewModel.couponArgs?.sourceScreen.isFromPDP()
        setupToolbar(
            title = if (screen) getString(R.string.coupons) else getString(R.string.coupon_title),
            backButton = true
        )
        binding.layoutToolbar.handleVisualOverlaps()
        // The retry button repeats the same request.
        binding.layoutError.onEmptyStateButtonClick = {
            binding.layoutError.visibility = View.GONE
            viewModel.input.getBestCouponByOriginPage(selectedCoupon?.couponCode)
        }
        // Clears the previous error before validating so a stale message does not stay while the
        // new request runs; an empty field shows the prompt instead.
        binding.btnUseCode.setOnClickListener {
            // Apart from the error, nothing changes here until the validation state arrives.
            binding.layoutEditCode.error = null
            val text = binding.etCode.text
            if (!text.isNullOrEmpty()) {
                validateCode(text.toString())
            } else {
                binding.layoutEditCode.error = getString(R.string.enter_discount_code)
            }
        }
        // Only emptying the field clears the error; typing new text leaves the old message in
        // place.
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    if (binding.layoutEditCode.error != null) {
                        binding.layoutEditCode.error = null
                    }
                }
            }
        })
        // The highlight is given before the adapter is attached, so the first list bind already
        // shows it.
        sellerCouponAdapter.selectedCoupon = selectedCoupon
        binding.rvSellerCoupon.adapter = sellerCouponAdapter
        binding.rvSellerCoupon.addItemDecoration(
            SpaceItemDecoration(8)
        )
        binding.rvGlobalCoupon.adapter = globalCouponAdapter
        binding.rvGlobalCoupon.addItemDecoration(
            SpaceItemDecoration(8)
        )
        // This first value holds only until initBinding or the empty state sets the container's
        // visibility again.
        binding.containerUseCode.visibility = if (!screen) View.VISIBLE else View.GONE
    }

    companion object {
        const val PRODUCT = "PRODUCT"
        /**
         * The key's string value differs from the constant's name; callers must use the constant
         * to match it.
         */
        const val SELECTED_COUPON: String = "USER_COUPON"
        const val COUPON_ARGS = "COUPON_ARGS"

        /**
         * With a launcher the caller can receive the RESULT_OK intent holding the COUPON extra.
         * Without one, startActivity is used and the caller gets no result. Null arguments are
         * still put as extras.
         */
        fun startUserCoupon(
            activity: Activity,
            selectedCoupon: CouponModel? = null,
            couponArgs: CouponArgs? = null,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, CouponActivity::class.java)
            intent.putExtra(SELECTED_COUPON, selectedCoupon)
            intent.putExtra(COUPON_ARGS, couponArgs)
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * Key under which applyCodeSuccess returns the applied coupon.
         */
        const val COUPON: String = "COUPON"
        const val FAILED_COUPON: String = "FAILED_COUPON"
    }
}
