/*
 * Shows the saved credit cards and returns to the previous screen when Choose is tapped. The
 * RecyclerView combines a PaymentMethodAdapter, the card adapter and a CardListener, and
 * PaymentViewModel LiveData drives it. savedCard supplies the list, checkSavedCardPosition scrolls
 * to a position and errorAction clears isLoading.
 */
package com.zalvator.order.ui.payment.credit

import adapter.CardListener
import adapter.PaymentChannelAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import databinding.SavedCreditCardsFragmentBinding
import navigation.findNavController
import payment.PaymentViewModel
import paymentmethod.PaymentMethodAdapter
import recycler.RecyclerViewAdapter

class SavedCreditCardsFragment : BaseFragment() {
    private var binding: SavedCreditCardsFragmentBinding? = null
    private val viewModel: PaymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(PaymentViewModel::class)
    }
    private val cardAdapterFactory: PaymentMethodAdapter by lazy { PaymentMethodAdapter() }
    /**
     * One lazily created instance that receives the fragment itself; getCardAdapter hands it to
     * both the RecyclerView setup and the savedCard observer.
     */
    private val cardAdapter: PaymentChannelAdapter by lazy { PaymentChannelAdapter(this) }
    private val cardListener: CardListener by lazy { CardListener(this) }

    private var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val dataBinding = SavedCreditCardsFragmentBinding.inflate(inflater, container, false)
        binding = dataBinding
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Fills the binding's total variable with the choose string before the view is returned.
        binding!!.total = resources.getString(com.zalvator.model.R.string.choose)
        return binding!!.root
    }

    fun getCardAdapter(): PaymentChannelAdapter {
        return cardAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreatedBase()
        binding!!.run {
            // false tells RecyclerView that content changes may change its size.
            recyclerView.setHasFixedSize(false)
            recyclerView.adapter = RecyclerViewAdapter(
                cardAdapterFactory,
                getCardAdapter(),
                cardListener,
            )
            btnChoose.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Uses binding?. so an emission with no binding does nothing.
        viewModel.checkSavedCardPosition.observe(viewLifecycleOwner) { position ->
            binding?.recyclerView?.scrollToPosition(position)
        }
        viewModel.savedCard.observe(viewLifecycleOwner) { savedCards ->
            getCardAdapter().submitList(savedCards)
        }
        viewModel.errorAction.observe(viewLifecycleOwner) {
            isLoading = false
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
