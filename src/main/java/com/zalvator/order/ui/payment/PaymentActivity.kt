/*
 * Hosts the payment step. onCreate copies the static pendingCheckout and the address, coupon,
 * order id and mode extras into the view model, then picks one of three ways to start: a
 * preselected credit card passed in as an extra, loading payment methods when the checkout has an
 * order signature, or loading a continuation token. setupViews runs last, so the mode from the
 * intent is already set when it decides whether to rebuild the coupon. pendingCheckout is read
 * only during creation, so it takes effect only if it is set before the activity starts.
 */
package com.zalvator.order.ui.payment

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.zalvator.app.prod.R
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.payment.CreditCardModel
import com.zalvator.model.model.payment.PaymentState
import com.zalvator.model.model.product.coupon.CouponModel
import d60.BaseCheckoutActivity
import e60.ViewModelInitializer
import kotlinx.coroutines.launch
import q50.ActivityPaymentBinding
import r60.CheckoutPaymentViewModel
import r60.PaymentViewModel
import vl.DestinationListener

internal class PaymentActivity : BaseCheckoutActivity() {
    companion object {
        /**
         * Being in the companion object, this single value is shared by every instance of the
         * activity.
         */
        @JvmStatic
        var pendingCheckout: CheckoutModel? = null

        private const val defaultMode = 0
    }

    private lateinit var binding: ActivityPaymentBinding
    /**
     * Every use below casts the value to PaymentViewModel, so the instance that is produced must
     * be one or a ClassCastException is thrown.
     */
    private val viewModel: Lazy<CheckoutPaymentViewModel> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 1))

    override fun setupViews() {
        super.setupViews()
        val navController = findNavController(R.id.navHostFragment)
        navController.addOnDestinationChangedListener(DestinationListener(this, 1))

        // In mode 1 this replaces any coupon set from the COUPON extra with one built from the
        // pending checkout's applied code; with no pending checkout the code is null.
        if ((viewModel.value as PaymentViewModel).mode == 1) {
            (viewModel.value as PaymentViewModel).coupon = CouponModel(
                couponCode = (pendingCheckout?.appliedCoupon)
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result is set before the branch, so both the direct finish and the default back
        // handling report RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        val paymentViewModel = viewModel.value as PaymentViewModel
        if (paymentViewModel.bypassCreditCard) finish() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)

        // The checkoutModel stored here is the one whose orderSignature decides, further down,
        // which way loading starts.
        pendingCheckout?.let {
            (viewModel.value as PaymentViewModel).initialCheckout.i(it)
            (viewModel.value as PaymentViewModel).checkoutModel = it
        }
        intent.getParcelableExtra<AddressModel>("ORDER_ADDRESS")?.let { address ->
            (viewModel.value as PaymentViewModel).orderAddress = address
        }
        intent.getParcelableExtra<AddressModel>("BILL_ADDRESS")?.let { address ->
            (viewModel.value as PaymentViewModel).billAddress = address
        }
        intent.getParcelableExtra<CouponModel>("COUPON")?.let { coupon ->
            (viewModel.value as PaymentViewModel).coupon = coupon
        }
        intent.getStringExtra("ORDER_ID")?.let { orderId ->
            (viewModel.value as PaymentViewModel).orderId = orderId
        }
        // With no MODE extra the mode is 0.
        val mode = intent.getIntExtra("MODE", defaultMode)
        (viewModel.value as PaymentViewModel).mode = mode
        val creditCard = intent.getParcelableExtra<CreditCardModel>("BYPASS_CREDIT_CARD_MODEL")
        if (creditCard != null) {
            (viewModel.value as PaymentViewModel).run {
                selectPaymentState(PaymentState.CREDIT_CARD)
                // Passing a credit card forces mode 0 whatever MODE said, which also keeps
                // setupViews from rebuilding the coupon, since that happens only in mode 1.
                this.mode = 0
                selectCreditCard(creditCard)
                bypassCreditCard = true
                creditCardBypassed.i(Unit)
            }
        } else {
            // With no pending checkout, checkoutModel is normally still null here, so the else
            // path runs.
            if ((viewModel.value as PaymentViewModel).checkoutModel?.orderSignature != null) {
                (viewModel.value as PaymentViewModel).loadPaymentMethods(true)
            } else {
                (viewModel.value as PaymentViewModel).run {
                    // A null checkout or a null flag both give false.
                    installmentEnabled = checkoutModel?.installmentPaymentEnabled == true
                }
                (viewModel.value as PaymentViewModel).run {
                    // The token is loaded in viewModelScope after onCreate returns, so setupViews
                    // runs without waiting for it.
                    viewModelScope.launch {
                        loadContinuationToken()
                    }
                }
            }
        }
        setupViews()
    }
}
