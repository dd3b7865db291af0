/*
 * Holds the tax invoice form state, fills it from an address, checks it and hands back the updated
 * address. init seeds the fields, validateEnableSave gates Save on required fields being
 * non-empty, and handleSubmitForm runs the format checks and emits the result through
 * submitTaxInvoiceDetail. All writes use postValue, so they reach the main thread later, and a
 * read of .value right after a write still sees the old value.
 */
package com.zalvator.app.ui.checkout.tax

import androidx.lifecycle.MutableLiveData
import com.zalvator.app.R
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.extension.isValidSpacialPhone
import com.zalvator.extension.isValidTaxId
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel

class TaxInvoiceBottomSheetDialogViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    /**
     * The address being edited; a valid submit mutates this same instance with the form values and
     * emits it.
     */
    val billingAddress: MutableLiveData<AddressModel> = MutableLiveData()

    val errorValidate: MutableLiveData<Int> = MutableLiveData()

    val submitTaxInvoiceDetail: SingleLiveEvent<AddressModel> = SingleLiveEvent()

    val fullName = MutableLiveData<String>()
    val phoneNo = MutableLiveData<String>()
    val taxId = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val branchCode = MutableLiveData<String>()
    val isValidPhoneNo = MutableLiveData<Boolean>()
    val isValidTaxId = MutableLiveData<Boolean>()
    val isValidSubmitSave = MutableLiveData<Boolean>()

    /**
     * Checks run phone, then tax ID, then the whole form, and the first failure returns, so a bad
     * phone hides a bad tax ID until the next try.
     */
    fun handleSubmitForm() {
        // Only a filled-in phone number is checked here; an empty one falls through to the generic error
        phoneNo.value?.replace(" ", "")?.let { phone ->
            if (!phone.isValidSpacialPhone()) {
                errorValidate.postValue(R.string.address_view_validate_text_input_phone)
                isValidPhoneNo.postValue(false)
                return
            }
        }

        taxId.value?.replace(" ", "")?.let { id ->
            if (!id.isValidTaxId()) {
                errorValidate.postValue(R.string.check_out_tax_invoice_tax_id_error)
                isValidTaxId.postValue(false)
                return
            }
        }

        // Branch code is optional: it is copied on submit but never required.
        if (fullName.value?.isNotEmpty().toDefaultValue() &&
            phoneNo.value?.isNotEmpty().toDefaultValue() &&
            phoneNo.value?.replace(" ", "")?.isValidSpacialPhone().toDefaultValue() &&
            taxId.value?.replace(" ", "")?.isValidTaxId().toDefaultValue() &&
            address.value?.isNotEmpty().toDefaultValue()
        ) {
            // With no billing address the analytics event is skipped, yet a null result is still
            // posted below.
            if (billingAddress.value != null) {
                sendEvent(
                    "Tax Invoice Requested",
                    listOf()
                )
            }

            // apply changes the held billingAddress and returns it, so billingAddress.value itself
            // now carries the form values.
            submitTaxInvoiceDetail.postValue(billingAddress.value?.apply {
                fullName = this@TaxInvoiceBottomSheetDialogViewModel.fullName.value
                phoneNo = this@TaxInvoiceBottomSheetDialogViewModel.phoneNo.value
                vat = taxId.value
                branchCode = this@TaxInvoiceBottomSheetDialogViewModel.branchCode.value
            })
            return
        }

        // Reached when a required field is missing or empty.
        errorValidate.postValue(R.string.address_view_error)
    }

    /**
     * A field is posted only when the address has it, so absent ones keep earlier values; the
     * address text is always posted, and is null without an address.
     */
    fun init(address: AddressModel?) {
        address?.fullName?.apply {
            this@TaxInvoiceBottomSheetDialogViewModel.fullName.postValue(this)
        }

        address?.phoneNo?.apply {
            // Stored without spaces, e.g. "081 234 5678" becomes "0812345678".
            this@TaxInvoiceBottomSheetDialogViewModel.phoneNo.postValue(replace(" ", ""))
        }

        address?.vat?.apply {
            this@TaxInvoiceBottomSheetDialogViewModel.taxId.postValue(this)
        }

        address?.branchCode?.apply {
            this@TaxInvoiceBottomSheetDialogViewModel.branchCode.postValue(this)
        }

        address?.apply {
            this@TaxInvoiceBottomSheetDialogViewModel.billingAddress.postValue(this)
        }

        this@TaxInvoiceBottomSheetDialogViewModel.address.postValue(address?.displayFullAddress())
    }

    /**
     * Only emptiness is checked, so Save can be enabled with a malformed phone or tax ID; those
     * formats are checked in handleSubmitForm.
     */
    fun validateEnableSave() {
        val validSubmitFlag = fullName.value?.isNotEmpty().toDefaultValue() &&
                phoneNo.value?.isNotEmpty().toDefaultValue() &&
                taxId.value?.isNotEmpty().toDefaultValue() &&
                address.value?.isNotEmpty().toDefaultValue()
        isValidSubmitSave.postValue(validSubmitFlag)
    }
}
