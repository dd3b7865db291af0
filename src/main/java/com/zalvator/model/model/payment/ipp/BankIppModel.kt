/*
 * Holds one bank's installment-payment offer as received from the API, plus the plan and card the
 * user picks later. mapToDisplay turns it into an INSTALLMENT display model and passes the model
 * itself as paymentProvider, so the selection travels with the displayed row. @Parcelize writes
 * only primary-constructor properties, so the two selection fields are not carried through a
 * parcel.
 */
package com.zalvator.model.model.payment.ipp

import android.os.Parcelable
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.payment.PaymentProvider
import com.zalvator.model.model.payment.PaymentProviderDisplayModel
import com.zalvator.model.model.payment.PaymentState
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankIppModel(

    // Variables received from API
    val bankCode: String? = null,
    val cardIssuer: List<String>? = null,
    val endDate: String? = null,
    val id: String? = null,
    val installmentPlans: List<BankInstallmentPlanModel>? = null,
    val logo: String? = null,
    val name: String? = null,
    val shortName: String? = null,
    val startDate: String? = null,

    // Additional variables
    val displayEndDate: String? = null
) : PaymentProvider, Parcelable {

    // Set once the user has chosen an installment plan
    var selectedInstallmentPlan: BankInstallmentPlanModel? = null

    // Set once the user has chosen a card provider
    var selectedCreditCard: PaymentProvider? = null

    override fun mapToDisplay(): PaymentProviderDisplayModel {
        // descriptionParams stays null until a plan is selected; after that it holds interest
        // rate, then period, in that order.
        val props = selectedInstallmentPlan?.run {
            listOf(
                clientInterestRateFormatted,
                installmentPeriodFormatted
            )
        }
        // The logo is passed as is, while both names go through toDefaultValue.
        return PaymentProviderDisplayModel(
            name = name.toDefaultValue(),
            shortName = shortName.toDefaultValue(),
            descriptionParams = props,
            logo = logo,
            type = PaymentState.INSTALLMENT,
            paymentProvider = this
        )
    }
}
