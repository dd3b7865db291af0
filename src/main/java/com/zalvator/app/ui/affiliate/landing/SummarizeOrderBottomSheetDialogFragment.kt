/*
 * Shows an order summary in a bottom sheet, with a per-seller breakdown and a pay button. The
 * order comes from the fragment arguments and is read in onCreate. Because of that, it is ready
 * when onViewCreated calls initView. initView fills the description, hands the order to
 * SummarizeOrderAdapter and sums every shipment's payment into the total. If no order is present,
 * the sheet dismisses itself. The caller learns of a pay tap only through the callback given to
 * setEventListener.
 */
package com.zalvator.app.ui.affiliate.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetSummarizeOrderBinding
import com.zalvator.app.ui.affiliate.landing.adapter.SummarizeOrderAdapter
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.util.extensions.highlightWithFont
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailModel

class SummarizeOrderBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetSummarizeOrderBinding>() {

    companion object {
        const val ORDER = "ORDER"

        /**
         * Stores the order in the arguments bundle, which the fragment framework restores when it
         * recreates the fragment.
         */
        fun newInstance(order: MobileOrderDetailModel): SummarizeOrderBottomSheetDialogFragment {
            return SummarizeOrderBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ORDER, order)
                }
            }
        }
    }

    internal var eventListener: (() -> Unit)? = null

    /**
     * Whatever is assigned here before onCreate is overwritten by the argument value, even when
     * that value is null.
     */
    var order: MobileOrderDetailModel? = null

    /**
     * Created on first use in initView; the same adapter instance is kept for the fragment's
     * lifetime.
     */
    private val summarizeAdapter: Lazy<SummarizeOrderAdapter> = lazy {
        SummarizeOrderAdapter()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentBottomSheetSummarizeOrderBinding {
        return FragmentBottomSheetSummarizeOrderBinding.inflate(inflater, container, false)
    }

    fun setEventListener(onAccept: () -> Unit) {
        this.eventListener = onAccept
    }

    override fun initView() {
        super.initView()
        order?.let { order ->
            binding.tvDescription.text = getString(R.string.summarize_desc, order.orderNo)
            // The order number is highlighted only when it is non-null.
            order.orderNo?.apply {
                binding.tvDescription.highlightWithFont(this)
            }

            binding.rvSummarizeOrder.adapter = summarizeAdapter.value
            summarizeAdapter.value.setItem(order)
            binding.tvCurrencySymbol.text = order.currencySymbol ?: "฿"
            // For example, shipments paying 120 and 80 give 200; shipments with no payment, and a
            // null shipments list, fall back through toDefaultValue.
            val totalPrice = order.shipments?.sumOf {
                it?.payment?.totalAmount.toDefaultValue()
            }.toDefaultValue()
            binding.tvTotalPrice.text = totalPrice.toCurrencyFormat()

            // With no listener registered, tapping pay does nothing.
            binding.btnPay.setOnDelayClickable {
                eventListener?.invoke()
            }
        } ?: run {
            // Runs when the arguments held no order.
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPeekHeightRatio(peekHeightRatio = 0.92F)
        setHeightRatio(heightRatio = 0.92F)
        order = arguments?.getParcelable<MobileOrderDetailModel?>(ORDER)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
