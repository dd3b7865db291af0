/*
 * Shows a finished payment from the CHECKOUT_MODEL and PROVIDER_MODEL intent extras: the price
 * breakdown, the paying provider and today's savings. bindData passes the discounted subtotal to
 * PaymentSuccessViewModel, starts loading payment details, and observes streams for the paid-by
 * label, the point skeleton and the loyalty sign-up section. bindViews wires both buttons and
 * fills the labels from the extras.
 */
package com.zalvator.app.ui.payment.success

import am.BaseActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import c9.CompletionCallback
import com.bumptech.glide.c_2
import com.zalvator.app.util.extensions.getString
import com.zalvator.model.R
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.payment.PaymentProviderDisplayModel
import ou.PaymentSuccessViewModel
import sg.formatPrice
import xd0.onClick
import xk.ActivityPaymentSuccessBinding

class PaymentSuccessActivity : BaseActivity<ActivityPaymentSuccessBinding>() {
    private val viewModel by instance<PaymentSuccessViewModel>()

    private var completionCallback: CompletionCallback? = null

    override val requiredObservables: List<PaymentSuccessViewModel>
        get() = listOf(viewModel)

    override fun createBinding(): ActivityPaymentSuccessBinding {
        return ActivityPaymentSuccessBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        super.bindData()
        val checkoutModel = intent.getParcelableExtra<CheckoutModel>("CHECKOUT_MODEL")
        // The subtotal is converted to Double and sent to the view model only when both the
        // checkout model and its subtotal are present.
        checkoutModel?.discountedSubtotal?.let {
            viewModel.updateDiscountedSubtotal(it.toDouble())
        }
        binding.viewPriceBreakdown.item = checkoutModel
        viewModel.loadPaymentDetails()

        // Each provider display the view model emits overwrites the paid-by text, filling the
        // payment_paid_by format with the resolved type name and the display name.
        viewModel.paidByProviderDisplay.observe(this) {
            binding.tvPaidBy.text = getString(R.string.payment_paid_by).format(getString(it.typeName), it.displayName)
        }

        viewModel.hideSkeleton.observe(this) {
            hideEstimatedPointSkeleton()
        }

        viewModel.showSignupLoyalty.observe(this) {
            binding.layoutSignupLoyalty.isVisible = it
        }
    }

    override fun bindViews() {
        super.bindViews()
        binding.btnBackToFeed.onClick {
            onBackPressed()
        }
        binding.btnSignupLoyalty.onClick {
            viewModel.signUpLoyalty()
        }

        // Gives tvPaidBy a value straight from the extra; if the extra is absent, the label waits
        // for the view model to emit.
        val paymentProviderDisplayModel =
            intent.getParcelableExtra<PaymentProviderDisplayModel>("PROVIDER_MODEL")
        paymentProviderDisplayModel?.apply {
            binding.tvPaidBy.text =
                binding.getString(R.string.payment_paid_by)
                    .format(binding.getString(typeName), paymentProviderDisplayModel.displayName)
        }

        val checkoutModel = intent.getParcelableExtra<CheckoutModel>("CHECKOUT_MODEL")
        val todayYouSaved = checkoutModel?.todayYouSaved

        binding.tvTodayYouSaved.also {
            // The label is hidden for missing, zero or negative savings, and its text is formatted
            // anyway. For example, 0.0 hides it and 15.5 shows it.
            it.isVisible = todayYouSaved.isNotNullOrZero()
            it.text = binding.getString(R.string.payment_today_you_saved)
                .format(formatPrice(c_2.U1(todayYouSaved), 0, true, 1))
        }
    }

    // Hides the loyalty point placeholder once the real content is available
    private fun hideEstimatedPointSkeleton() {
        binding.viewSkeletonNnClubPoint.isGone = true
        completionCallback?.onComplete()
    }

    private fun Double?.isNotNullOrZero() = this != null && this > 0.0
}
