/*
 * Shows the payment method list and turns navigation events from PaymentViewModel into moves to
 * the channel, add-card, installment and saved-card screens. onCreateView inflates the binding.
 * onViewCreated fills the RecyclerView, seeds the view model with a QR provider entry, attaches
 * observers and then asks for the credit card list. Each navigation helper records the chosen
 * PaymentState on the view model before calling navigate. The binding exists only between
 * onCreateView and onDestroyView, and every binding!! access here sits inside those callbacks.
 */
package com.zalvator.order.ui.payment

import adapter.PaymentChannelAdapterFactory
import adapter.PaymentMethodNavigator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.zalvator.app.prod.R
import com.zalvator.model.model.payment.PaymentProviderModel
import com.zalvator.model.model.payment.PaymentState
import databinding.PaymentMethodFragmentBinding
import extensions.defaultNavOptions
import navigation.findNavController
import payment.PaymentMethodFragmentDirections
import payment.PaymentViewModel
import paymentmethod.PaymentMethodAdapter
import recycler.RecyclerViewAdapter

class PaymentMethodFragment : BaseFragment(), PaymentMethodNavigator {
    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the fragment does not
     * keep the old view hierarchy.
     */
    private var binding: PaymentMethodFragmentBinding? = null
    /**
     * Resolved through getViewModel on first access, with no synchronization on the lazy holder.
     */
    private val viewModel: PaymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(PaymentViewModel::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PaymentMethodFragmentBinding.inflate(inflater, container, false)

        // creates the shared view model before the view is bound
        viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private val paymentMethodAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter()
    }

    /**
     * The fragment passes itself as the PaymentMethodNavigator to the factory, which
     * RecyclerViewAdapter combines with paymentMethodAdapter.
     */
    private val channelAdapter: PaymentChannelAdapterFactory by lazy { PaymentChannelAdapterFactory(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreatedBase()

        binding!!.recyclerView.adapter =
            RecyclerViewAdapter(paymentMethodAdapter, channelAdapter)

        // Seeds the QR display entry each time the view is created; name uses context?.getString
        // and so is null when detached, while type uses getString directly.
        viewModel.setPaymentProviderModel(
            PaymentProviderModel(
                name = context?.getString(com.zalvator.model.R.string.payment_method_qr_display),
                type = getString(R.string.icon_promptpay),
                icon = com.zalvator.model.R.drawable.ic_qr_payment,
                typeState = PaymentState.QR,
            ),
        )

        // Observers are bound to viewLifecycleOwner, so they stop once the view is destroyed and
        // are attached again when it is recreated.
        viewModel.navigatorPage.observe(viewLifecycleOwner) { page ->
            navigateToChannelPage(page)
        }

        // runOnUiThread runs the block at once when called on the main thread, as onViewCreated
        // is, and posts it otherwise.
        requireActivity().runOnUiThread {
            showLoading()
        }

        // All three credit events go through navigateToCreditPage, which picks the destination
        // from the string value, not from which LiveData fired.
        viewModel.navigatorCreditCardPage.observe(viewLifecycleOwner) { page ->
            navigateToCreditPage(page)
        }
        viewModel.navigatorInstallmentCardPage.observe(viewLifecycleOwner) { page ->
            navigateToCreditPage(page)
        }
        viewModel.navigatorAddCreditCardPage.observe(viewLifecycleOwner) { page ->
            navigateToCreditPage(page)
        }

        // Requests the saved credit cards after every observer is in place.
        viewModel.getCreditCardList()
    }

    private fun navigateToChannelPage(page: String) {
        val navController = findNavController()
        // For example, INTERNET_BANKING_PAGE sets INTERNET_BANKING and the internet banking title
        // resource. Any other page leaves channel at 0, and navigation still happens with 0 as
        // paymentChannelType.
        var channel = 0
        when (page) {
            "INTERNET_BANKING_PAGE" -> {
                viewModel.setPaymentMethod(PaymentState.INTERNET_BANKING)
                channel = com.zalvator.model.R.string.payment_channel_internet_banking_title
            }
            "COUNTER_SERVICE_PAGE" -> {
                viewModel.setPaymentMethod(PaymentState.COUNTER_SERVICE)
                channel = com.zalvator.model.R.string.payment_channel_counter_service_title
            }
        }
        navController.navigate(
            PaymentMethodFragmentDirections.actionPaymentMethodFragmentToPaymentChannelFragment(
                paymentChannelType = channel,
            ),
            defaultNavOptions(),
        )
    }

    private fun navigateToCreditPage(page: String) {
        // A page string other than the three handled here changes no state and does not navigate.
        when (page) {
            "ADD_CREDIT_CARD_PAGE" -> {
                // Adding a card also marks the save-card option as checked in the form state
                // before the payment method is set.
                viewModel.updateCreditFormState(
                    paymentState = PaymentState.CREDIT_CARD,
                    isAddSaveCardChecked = true,
                )
                viewModel.setPaymentMethod(PaymentState.CREDIT_CARD)
                findNavController().navigate(
                    PaymentMethodFragmentDirections.actionPaymentMethodFragmentToAddCreditCardFragment(),
                    defaultNavOptions(),
                )
            }
            "INSTALLMENT_CARD_PAGE" -> {
                viewModel.setPaymentMethod(PaymentState.INSTALLMENT)
                findNavController().navigate(
                    PaymentMethodFragmentDirections.actionPaymentMethodFragmentToInstallmentCardsFragment(),
                    defaultNavOptions(),
                )
            }
            "SELECT_CREDIT_CARDS" -> {
                viewModel.setPaymentMethod(PaymentState.CREDIT_CARD)
                findNavController().navigate(
                    PaymentMethodFragmentDirections.actionPaymentMethodFragmentToSavedCreditCardsFragment(),
                    defaultNavOptions(),
                )
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
