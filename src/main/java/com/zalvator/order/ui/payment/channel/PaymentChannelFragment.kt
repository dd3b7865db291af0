/*
 * Lists the channels for the chosen payment method and returns to the previous screen when the
 * user confirms. The list and the confirm button's enabled state both come from PaymentViewModel
 * LiveData observed in onViewCreated. The view model is also handed to the layout binding.
 */
package com.zalvator.order.ui.payment.channel

import adapter.PaymentChannelAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import databinding.PaymentChannelFragmentBinding
import extensions.setOnSafeClickListener
import navigation.findNavController
import payment.PaymentViewModel

class PaymentChannelFragment : BaseFragment() {
    private val viewModel: PaymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(PaymentViewModel::class)
    }

    private var binding: PaymentChannelFragmentBinding? = null

    private val channelAdapter: PaymentChannelAdapter by lazy {
        PaymentChannelAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val dataBinding = PaymentChannelFragmentBinding.inflate(inflater, container, false)
        binding = dataBinding
        // Lets layout binding expressions read the view model; with lifecycleOwner set, LiveData
        // used in the layout updates the views.
        dataBinding.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreatedBase()
        binding!!.recyclerView.adapter = channelAdapter
        // Confirm only pops the back stack; no result is passed back.
        binding!!.btnConfirm.setOnSafeClickListener {
            findNavController().popBackStack()
        }
        viewModel.paymentMethodType.observe(viewLifecycleOwner) { channels ->
            channelAdapter.submitList(channels)
        }

        // Uses binding?. so an emission while the binding is null changes nothing.
        viewModel.isEnableNext.observe(viewLifecycleOwner) { isEnabled ->
            binding?.btnConfirm?.isEnabled = isEnabled
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
