package com.zalvator.app.ui.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.IntentCompat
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
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.coupon.CouponArgs
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.isFromPDP
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class CouponActivity : BaseActivity<ActivityCouponBinding>() {
    private val viewModel: CouponViewModel by viewModel()
    private var selectedCoupon: CouponModel? = null
    /**
     * Only seller coupons react to taps; global coupons are display-only because their adapter has
     * no click handler.
     */
    private val sellerCouponAdapter by lazy { CouponAdapter { viewModel.input.eventUseCoupon(it) } }
    private val globalCouponAdapter by lazy { CouponAdapter() }

    override val viewModels: List<BaseViewModel?>
        get() = emptyList()

    override val viewBinding: ActivityCouponBinding
        get() = ActivityCouponBinding.inflate(getLayoutInflater())

    override fun initObserver() {
        super.initObserver()
        viewModel.isLoading.observe(this) { isLoading: Boolean ->
            viewModel.isLoading.value?.let { super@CouponActivity.onLoading(it) }
        }

        viewModel.couponInfo.observe(this) { couponInfo ->
            val isEmptyGlobalCoupon =
                couponInfo?.globalCouponList == null || couponInfo.globalCouponList?.isEmpty() == true
            val isEmptySellerCoupon =
                couponInfo?.sellerCouponList == null || couponInfo.sellerCouponList?.isEmpty() == true
            // The empty-state layout shows only when both lists are null or empty; one non-empty
            // list shows both lists and the seller title.
            if (isEmptyGlobalCoupon && isEmptySellerCoupon) {
                binding.layoutError.setVisibility(View.VISIBLE)
                binding.rvSellerCoupon.setVisibility(View.GONE)
                binding.tvSellerCoupon.setVisibility(View.GONE)
                binding.rvGlobalCoupon.setVisibility(View.GONE)
            } else {
                binding.rvSellerCoupon.setVisibility(View.VISIBLE)
                binding.tvSellerCoupon.setVisibility(View.VISIBLE)
                binding.rvGlobalCoupon.setVisibility(View.VISIBLE)
                binding.layoutError.setVisibility(View.GONE)

                sellerCouponAdapter.setData(couponInfo?.sellerCouponList)
                globalCouponAdapter.setData(couponInfo?.globalCouponList)
                // Re-marks the coupon passed in by the caller each time the lists are reloaded,
                // since setData replaces the adapter contents.
                selectedCoupon?.let {
                    sellerCouponAdapter.setSelectedCoupon(it)
                    globalCouponAdapter.setSelectedCoupon(it)
                }
            }
        }

        // flowWithLifecycle stops collection below STARTED, so results emitted while the screen is
        // in the background are not collected until it returns.
        viewModel.validateCouponUiState.flowWithLifecycle(lifecycle).onEach { item ->
            if (item is ValidateCouponUiState.ValidateCoupon) {
                // Only the first item of the response is used; an empty list gives a null item,
                // which counts as invalid and falls to the error branch with an empty code.
                val couponItem = item.items.firstOrNull()
                val usedCouponCode = couponItem?.couponCode.toDefaultValue()
                val isValid = couponItem?.status == "VALID"

                // The applied event is sent before the result is acted on, so it fires for both
                // valid and invalid codes; isEmpty reflects the field before it is overwritten
                // below.
                viewModel.input.eventCouponApplied(
                    code = usedCouponCode,
                    isValid = isValid,
                    isEmpty = binding.etCode.text.isNullOrEmpty()
                )

                if (isValid) {
                    val promoCode = couponItem?.promotionId.toDefaultValue()
                    // A valid result ends the screen here; the coupon reaches the caller only
                    // through the RESULT_OK extra, so the caller must read it from the result, not
                    // from this screen's state.
                    applyCodeSuccess(CouponModel(couponCode = usedCouponCode, promotionId = promoCode))
                } else {
                    // The field is refilled with the code the server checked, so the error shown
                    // under it matches the text in the box.
                    binding.etCode.setText(usedCouponCode)
                    binding.layoutEditCode.setError(couponItem?.errorMessage)
                }
            } else if (item is ValidateCouponUiState.Error) {
                viewModel.input.eventCouponApplied(
                    code = item.usedCouponCode,
                    isValid = false,
                    isEmpty = binding.etCode.text.isNullOrEmpty()
                )
                binding.etCode.setText(item.usedCouponCode)
                binding.layoutEditCode.setError(item.error)
            }
        }.launchIn(lifecycleScope)

        // Product and user modes swap the notice, the manual code entry box and the texts; any
        // other state leaves the layout as it is.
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

        viewModel.error.observe(this) { }
    }

    // Returns the applied coupon to the caller and closes the screen
    private fun applyCodeSuccess(coupon: CouponModel) {
        val intent = Intent().apply {
            putExtra(COUPON, coupon)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pre-selected coupon arrives under the key "USER_COUPON" and is null when the caller
        // passed none.
        selectedCoupon = IntentCompat.getParcelableExtra(
            intent,
            SELECTED_COUPON,
            CouponModel::class.java
        )
        selectedCoupon?.apply {
            binding.etCode.setText(couponCode)
        }
        // The selected coupon code is passed as the origin page; the retry button repeats the same
        // request.
        viewModel.input.getBestCouponByOriginPage(originPage = selectedCoupon?.couponCode)
        val screen = isFromPDP(viewModel.couponArgs?.sourceScreen)
        setupToolbar(
            title = if (screen) getString(R.string.coupons) else getString(R.string.coupon_title),
            isShowLeftButton = true
        )
        binding.layoutToolbar.handleVisualOverlaps(false, 48)
        binding.layoutError.setOnEmptyStateButtonClick {
            viewModel.input.getBestCouponByOriginPage(originPage = selectedCoupon?.couponCode)
        }
        // Clears the previous error before validating so a stale message does not stay while the
        // new request runs.
        binding.btnUseCode.setOnClickListener {
            binding.layoutEditCode.setError(null)
            val couponCode = binding.etCode.text.toString()
            viewModel.input.validateCoupon(couponCode)
        }
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // An error is cleared only once the field is emptied; editing a code without
                // clearing it keeps the old message.
                if (editable.isNullOrEmpty()) {
                    if (binding.layoutEditCode.getError() != null) {
                        binding.layoutEditCode.setError(null)
                    }
                }
            }
        })
        sellerCouponAdapter.setSelectedCoupon(selectedCoupon)
        binding.rvSellerCoupon.setAdapter(sellerCouponAdapter)
        binding.rvSellerCoupon.addItemDecoration(
            SpaceItemDecoration(8)
        )
        binding.rvGlobalCoupon.setAdapter(globalCouponAdapter)
        binding.rvGlobalCoupon.addItemDecoration(
            SpaceItemDecoration(8)
        )
        // Code entry is hidden when opened from the product page; a later ProductCoupon or
        // UserCoupon state overrides this visibility.
        binding.containerUseCode.setVisibility(if (!isFromPDP(viewModel.couponArgs?.sourceScreen)) View.VISIBLE else View.GONE)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val PRODUCT = "PRODUCT"
        const val SELECTED_COUPON: String = "USER_COUPON"
        const val COUPON_ARGS = "COUPON_ARGS"

        fun startUserCoupon(
            activity: Activity,
            selectedCoupon: CouponModel? = null,
            couponArgs: CouponArgs? = null,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, CouponActivity::class.java)
            intent.putExtra(SELECTED_COUPON, selectedCoupon)
            intent.putExtra(COUPON_ARGS, couponArgs)
            // With a launcher the caller receives the RESULT_OK intent; with startActivity the
            // result set on success is not delivered.
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }

        const val COUPON: String = "COUPON"
        const val FAILED_COUPON: String = "FAILED_COUPON"
    }
}
