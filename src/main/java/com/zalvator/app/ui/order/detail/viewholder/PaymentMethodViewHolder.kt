/*
 * Shows an order's payment method as a readable label and lets the row start a payment change only
 * when changing is enabled. bind turns known method codes into string resources and sets a new
 * root click listener on every call, so the latest isEnabled decides whether onChangePayment runs.
 */
package com.zalvator.app.ui.order.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewChangePaymentMethodBinding
import com.zalvator.app.util.extensions.setOnDelayClickable

class PaymentMethodViewHolder(
    private val binding: ViewChangePaymentMethodBinding,
    val onChangePayment: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        payment: String?,
        isEnabled: Boolean
    ) {
        with(binding) {
            // Known codes map to resources, for example "CARD" gives the credit-card label. An
            // unknown code such as "PAYPAL" is shown unchanged. The elvis branch only runs when
            // payment is null, so a null payment leaves the text null.
            tvPayment.text = payment?.let {
                when (payment) {
                    "OTC" ->
                        tvPayment.context.getString(R.string.payment_method_counter_service)
                    "CARD" ->
                        tvPayment.context.getString(R.string.payment_method_credit_card)
                    "IPP" ->
                        tvPayment.context.getString(R.string.payment_method_installment)
                    "IBANKING" ->
                        tvPayment.context.getString(R.string.payment_method_internet_banking)
                    "QRCODE" ->
                        tvPayment.context.getString(R.string.payment_method_qr)
                    "MOBILE_BANKING" ->
                        tvPayment.context.getString(R.string.payment_mobile_banking)
                    else -> payment
                }
            } ?: payment
            // GONE, not INVISIBLE, so the change label takes no space when changing is disabled.
            tvChange.visibility = if (isEnabled) View.VISIBLE else View.GONE
            // The listener checks the isEnabled captured by this bind, so taps on a disabled row
            // do nothing. Replacing the listener on each bind keeps a recycled holder from keeping
            // an earlier bind's enabled state.
            binding.root.setOnDelayClickable {
                if (isEnabled) onChangePayment.invoke()
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, onChangePayment: () -> Unit): PaymentMethodViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ViewChangePaymentMethodBinding.inflate(layoutInflater, parent, false)
            return PaymentMethodViewHolder(binding, onChangePayment)
        }
    }
}
