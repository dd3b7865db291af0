/*
 * Final payment confirmation screen. It binds the payment view model to its layout, wires the
 * confirm button, attaches a handler to each of the view model's event streams, and only then
 * starts loading payment properties. applyCoupon either redeems the entered coupon or places the
 * order. onPaymentResult logs analytics in mode 0 and starts saving the payment result.
 * navigateAfterOrder closes the current task and opens the next screens through the router. A
 * second view model clears session data when the fragment is destroyed. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.zalvator.order.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import bb.ResultCallback
import bw.ClickListener
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.payment.PaymentProvider
import com.zalvator.model.model.product.analytics.CheckoutModelProperties
import cy.ObserverWrapper
import d60.BaseFragment
import e.d_2
import fk.OrderRouter
import g70.SessionCleanupViewModel
import ja.paymentFlowProperties
import kotlinx.coroutines.launch
import q50.FragmentPaymentConfirmationBinding
import r60.CheckoutPaymentViewModel
import r60.ConfirmationHandler
import r60.OwnerProducer
import r60.PaymentResultHandler
import r60.PaymentViewModel
import w00.ViewModelLoader

internal class PaymentConfirmationFragment : BaseFragment() {
    /**
     * Nullable so onDestroyView can drop the view references; the non-null assertion in
     * onViewCreated relies on onCreateView having set it first.
     */
    private var binding: FragmentPaymentConfirmationBinding? = null

    /**
     * Both view models are created on first access; the lazy does no locking, and every access
     * shown comes from lifecycle callbacks or methods of this fragment.
     */
    private val viewModel: Lazy<CheckoutPaymentViewModel> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelLoader(this, OwnerProducer(0, this), 4))
    private val sessionViewModel: Lazy<SessionCleanupViewModel> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelLoader(this, OwnerProducer(1, this), 5))
    /**
     * Registered as a field initializer, so registration happens while the fragment is created, as
     * registerForActivityResult requires.
     */
    private val launcher = registerForActivityResult(d_2(), ResultCallback(this, 4))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPaymentConfirmationBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel.value
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        // The cleanup is launched before super.onDestroy and runs in the session view model's own
        // scope, not in a scope tied to this fragment.
        sessionViewModel.value.run {
            viewModelScope.launch {
                cleanupSessionData()
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This calls the base class's setupViews directly; the fragment defines no override of its
        // own.
        super.setupViews()
        // Throws if onCreateView did not run first and set the binding.
        binding!!.run {
            confirmButton.setOnClickListener(ClickListener(this@PaymentConfirmationFragment, 18))
        }
        viewModel.value.run {
            // Observers bound to viewLifecycleOwner are removed at onDestroyView and added again
            // each time the view is recreated.
            orderCreated.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 5)))
            errorEvent.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 6)))
        }
        (viewModel.value as PaymentViewModel).run {
            loadingEvent.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 7)))
            messageEvent.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 8)))
            couponErrorEvent.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 9)))
            paymentUrlEvent.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 10)))
            retryEvent.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 11)))
            paymentProviders.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 12)))
            // Observed with the activity as owner so the result is still delivered while the view is gone
            paymentCompleted.observe(requireActivity(), ObserverWrapper(27, PaymentResultHandler(this@PaymentConfirmationFragment)))
            alertEvent.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 0)))
        }
        (viewModel.value as PaymentViewModel).run {
            summary.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 1)))
        }
        (viewModel.value as PaymentViewModel).run {
            cancelEvent.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 2)))
            dismissEvent.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 3)))
            bypassPaymentEvent.observe(viewLifecycleOwner, ObserverWrapper(27, ConfirmationHandler(this@PaymentConfirmationFragment, 4)))
        }
        (viewModel.value as PaymentViewModel).run {
            // Loading is launched only after every observer above is attached, so the events it
            // produces have receivers.
            viewModelScope.launch {
                loadPaymentProperties()
            }
        }
    }

    fun applyCoupon() {
        val paymentViewModel = (viewModel.value as PaymentViewModel)
        // isNullOrEmpty is true for a null coupon, a null code or an empty code; any non-empty
        // code goes to redemption.
        when (paymentViewModel.coupon?.couponCode.isNullOrEmpty()) {
            false -> {
                val viewModel = (viewModel.value as PaymentViewModel)
                viewModel.run {
                    viewModelScope.launch {
                        // On this path placeOrder is not called from the fragment.
                        redeemCoupon()
                    }
                }
            }
            else -> {
                val viewModel = (viewModel.value as PaymentViewModel)
                viewModel.placeOrder()
            }
        }
    }

    fun navigateAfterOrder() {
        // finishAffinity only schedules the activities to finish, so requireActivity() below still
        // returns the activity that the router uses to open the next screens.
        requireActivity().finishAffinity()
        (router as OrderRouter).closeOrderFlow(requireActivity())
        (router as OrderRouter).openNavigation(requireActivity(), OrderNavigation.SHIP)
        // Both values may be null if they were never loaded; mapToDisplay runs only on a non-null
        // provider, and nulls are passed on to openCheckoutComplete as they are.
        val checkout = (viewModel.value as PaymentViewModel).checkout.value as CheckoutModel?
        val provider = (viewModel.value as PaymentViewModel).selectedProvider.value as PaymentProvider?
        val paymentProvider = provider?.mapToDisplay()
        (router as OrderRouter).openCheckoutComplete(requireActivity(), checkout, paymentProvider)
    }

    fun onPaymentResult(isSuccess: Boolean?) {
        // Only mode 0 has a branch here; every other mode skips the analytics and reaches only the
        // save in the final block.
        when ((viewModel.value as PaymentViewModel).mode) {
            0 -> {
                val paymentViewModel = (viewModel.value as PaymentViewModel)
                val coupon = (viewModel.value as PaymentViewModel).coupon
                val provider = (viewModel.value as PaymentViewModel).selectedProvider.value as PaymentProvider?
                val paymentType = provider?.mapToDisplay()?.type
                val order = (viewModel.value as PaymentViewModel).order.value as MobileMyOrderModel?
                val checkout = paymentViewModel.checkout.value as CheckoutModel?
                if (checkout != null) {
                    // isSuccess may be null and is passed unchanged into the event properties.
                    paymentViewModel.logEvent(
                        "Payment Flow Completed",
                        paymentFlowProperties(checkout, coupon, paymentType, order, isSuccess),
                        false
                    )
                    paymentViewModel.logEcommerceEvent(
                        "purchase",
                        CheckoutModelProperties(checkout, coupon, null, paymentViewModel.orderReference.value as String?)
                    )
                }
                // In mode 0 savePaymentResult is launched here and not again below.
                paymentViewModel.run {
                    viewModelScope.launch {
                        savePaymentResult()
                    }
                }
            }
        }
        (viewModel.value as PaymentViewModel).run {
            // Runs for every mode other than mode 0, which launches its own save above.
            if (mode != 0) {
                viewModelScope.launch {
                    savePaymentResult()
                }
            }
        }
    }

    companion object {
        private const val defaultCode = 0
    }
}
