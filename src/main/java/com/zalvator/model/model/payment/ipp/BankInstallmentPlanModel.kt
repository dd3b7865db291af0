/*
 * Parcelable installment plan for one bank that offers a monthly price calculation and display
 * strings for its rates and period.
 */
package com.zalvator.model.model.payment.ipp

import android.content.Context
import android.os.Parcelable
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankInstallmentPlanModel(
    val bankInterestRate: Double? = null,
    val clientInterestRate: Double? = null,
    val endDate: String? = null,
    val installmentPeriod: Int? = null,
    val interestType: String? = null,
    val startDate: String? = null
) : Parcelable {
    fun calculateMonthlyPrice(totalPrice: Double?): Double? {
        return try {
            // Adds the principal per month to the client rate applied to the whole total. For
            // example, 1200 over 12 months at 1 gives 100 + 12 = 112.0.
            val monthlyPrice = (totalPrice!! / installmentPeriod!!) + ((clientInterestRate!! / 100) * totalPrice)
            // Rounded to two decimal places
            Math.round(monthlyPrice * 100.0) / 100.0
        } catch (e: Exception) {
            // Any null input fails a !! check and ends up here, so callers get null instead of a
            // price.
            null
        }
    }

    /**
     * Null and zero rates both render as a plain "0"; any other value goes through
     * toCurrencyFormat.
     */
    val bankInterestRateFormatted: String get() {
        return if (bankInterestRate?.toFloat() == null || bankInterestRate.toFloat() == 0f)
            "0"
        else bankInterestRate.toCurrencyFormat()
    }

    val clientInterestRateFormatted: String get() {
        return if (clientInterestRate?.toFloat() == null || clientInterestRate.toFloat() == 0f)
            "0"
        else clientInterestRate.toCurrencyFormat()
    }

    fun getDescription(context: Context): String {
        return context.getString(R.string.payment_method_installment_month).format(installmentPeriod)
    }

    val installmentPeriodFormatted: String get() {
        return installmentPeriod?.toString() ?: ""
    }

}
