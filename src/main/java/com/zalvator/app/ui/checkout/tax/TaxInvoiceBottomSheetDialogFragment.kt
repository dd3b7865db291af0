/*
 * Shows a bottom sheet where the user edits tax invoice details (name, phone, tax ID, branch code)
 * for an address passed in through arguments. onCreate reads the arguments, and initView seeds the
 * view model and fills the fields. initView also attaches watchers that copy each edit into the
 * view model, and wires the save and remove buttons. initObserver turns the view model's LiveData
 * into button state, error labels and the final hand-off. A valid submission and a remove request
 * both reach the caller only through taxInvoiceAction, so nothing is reported back if that lambda
 * was never set.
 */
package com.zalvator.app.ui.checkout.tax

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import Lc.AddressClickHandler
import app.dispatch.ActionLambda
import app.dispatch.ScreenCallback
import app.ui.callbacks3.ResultDispatcher
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetTaxInvoiceInfoBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.checkout.model.TaxInvoiceEventActions
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxInvoiceBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentBottomSheetTaxInvoiceInfoBinding>() {

    /**
     * Tax Invoice
     * Feature detail : update billingAddress
     */
    companion object {
        const val ADDRESS = "ADDRESS"
        const val IS_UPDATE_INVOICE = "IS_UPDATE_INVOICE"
        const val ADDRESS_BUNDLE = "ADDRESS_BUNDLE"

        /**
         * Stores the address as a Parcelable under ADDRESS and the update flag under
         * IS_UPDATE_INVOICE; onCreate reads the values back under those keys.
         */
        fun newInstance(item: AddressModel, isUpdateInvoice: Boolean): TaxInvoiceBottomSheetDialogFragment {
            val args = Bundle()
            args.putParcelable(ADDRESS, item)
            args.putBoolean(IS_UPDATE_INVOICE, isUpdateInvoice)
            val fragment = TaxInvoiceBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Held only in a field, not in arguments; when the system recreates the sheet,
     * CheckoutComposeActivity sets it again.
     */
    internal var taxInvoiceAction: (TaxInvoiceEventActions.() -> Unit)? = null

    /**
     * The lambda has TaxInvoiceEventActions as its receiver, so the caller handles each action
     * inside the block with the action as `this`.
     */
    fun setTaxInvoiceAction(actions: TaxInvoiceEventActions.() -> Unit) {
        taxInvoiceAction = actions
    }

    internal val viewModel by viewModel<TaxInvoiceBottomSheetDialogViewModel>()
    internal var address: AddressModel? = null
    private var isUpdateInvoice = false

    /**
     * Created as a field initializer so the registration happens while the fragment is being
     * constructed, as the Activity Result API requires, before the fragment reaches STARTED.
     */
    internal val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 2))

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeightState(SIZE.WRAP_CONTENT)
        // Stays null when no arguments were set; populateFields then leaves every field empty.
        address = arguments?.getParcelableCompat(ADDRESS, AddressModel::class.java)
        // The safe call yields a nullable Boolean when arguments are missing; toDefaultValue maps
        // it to the non-null field.
        isUpdateInvoice = arguments?.getBoolean(IS_UPDATE_INVOICE, false).toDefaultValue()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBottomSheetTaxInvoiceInfoBinding {
        return FragmentBottomSheetTaxInvoiceInfoBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        // Runs before any watcher is attached.
        viewModel.init(this.address)

        // These setText calls happen before the watchers below are added, so filling the form
        // writes nothing into the view model and runs no validation.
        populateFields()

        binding.apply {
            etNameOfTax.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    textChanged: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(textChanged: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(textChanged: Editable?) {
                    // Every keystroke overwrites the view model value and re-checks whether save
                    // may be enabled.
                    viewModel.fullName.value = textChanged.toString()
                    viewModel.validateEnableSave()
                }

            })

            etPhoneOfTax.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    textChanged: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(textChanged: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(textChanged: Editable?) {
                    viewModel.phoneNo.value = textChanged.toString()
                    viewModel.validateEnableSave()
                    // Hides the phone error as soon as the user edits the field; the label appears
                    // again only when isValidPhoneNo emits false.
                    tvErrorValidatePhone.isVisible = false

                }

            })

            etCIDOfTax.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    textChanged: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(textChanged: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(textChanged: Editable?) {
                    viewModel.taxId.value = textChanged.toString()
                    viewModel.validateEnableSave()
                    // Same pattern for the tax ID: editing clears the error until the view model
                    // reports it invalid again.
                    tvErrorCIDOfTax.isVisible = false
                }

            })

            etCodeOfTax.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    textChanged: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(textChanged: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(textChanged: Editable?) {
                    // Only stores the value; this watcher does not call validateEnableSave.
                    viewModel.branchCode.value = textChanged.toString()

                }

            })

            btTaxSave.setOnDelayClickable {
                // Submission only asks the view model; the result arrives through
                // submitTaxInvoiceDetail in initObserver.
                viewModel.handleSubmitForm()
            }

            // The remove button is offered only when the sheet was opened to update an existing
            // invoice.
            btTaxRemove.isVisible = isUpdateInvoice
            btTaxRemove.setOnDelayClickable {
                // Unlike the save path, nothing here closes the sheet.
                taxInvoiceAction?.invoke(TaxInvoiceEventActions.RemoveTaxInvoice)
            }

        }
    }

    override fun initObserver() {
        viewModel.apply {
            // The form shows the address the invoice is issued for; its row opens the address
            // selection, whose pick comes back through addressLauncher.
            address.observe(this@TaxInvoiceBottomSheetDialogFragment) { ActionLambda(this@TaxInvoiceBottomSheetDialogFragment, 6)(it) }
            billingAddress.observe(this@TaxInvoiceBottomSheetDialogFragment) {
                // Each billingAddress emission replaces the row's click handler with one built
                // around the latest value.
                binding.layoutAddress.setOnDelayClickable(AddressClickHandler(1, this@TaxInvoiceBottomSheetDialogFragment, it))
            }

            // A valid form hands the edited billing address back to the caller.
            submitTaxInvoiceDetail.observe(this@TaxInvoiceBottomSheetDialogFragment) {
                taxInvoiceAction?.invoke(TaxInvoiceEventActions.RequestTaxInvoice(it))
                // cancel() runs after the action, so the caller handles the request before the
                // dialog's cancel handling and dismissal.
                this@TaxInvoiceBottomSheetDialogFragment.dialog?.cancel()
            }

            isValidSubmitSave.observe(this@TaxInvoiceBottomSheetDialogFragment) { isValid ->
                binding.btTaxSave.apply {
                    // A valid form gets the theme's primary colour and becomes clickable; an
                    // invalid one gets the grey drawable and stops taking clicks.
                    if (isValid) {
                        setBackgroundColor(MaterialColors.getColor(this, com.google.android.material.R.attr.colorPrimary))
                        isClickable = true
                    } else {
                        background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_grey_button
                        )
                        isClickable = false
                    }
                }
            }

            errorValidate.observe(this@TaxInvoiceBottomSheetDialogFragment) {
                // The tax ID error shows under its field; any other message is a snackbar.
                if (it == R.string.check_out_tax_invoice_tax_id_error) {
                    binding.tvErrorCIDOfTax.isVisible = true
                } else {
                    ScreenCallback(this@TaxInvoiceBottomSheetDialogFragment, 4).invoke(it)
                }

            }

            isValidTaxId.observe(this@TaxInvoiceBottomSheetDialogFragment) {
                // Visibility is simply the inverse of the emitted flag: true hides the tax ID
                // error and false shows it.
                if (it) {
                    binding.tvErrorCIDOfTax.isVisible = false
                } else {
                    binding.tvErrorCIDOfTax.isVisible = true
                }
            }

            isValidPhoneNo.observe(this@TaxInvoiceBottomSheetDialogFragment) {
                // Mirrors the tax ID observer for the phone error label.
                if (it) {
                    binding.tvErrorValidatePhone.isVisible = false
                } else {
                    binding.tvErrorValidatePhone.isVisible = true
                }
            }

        }
    }

    internal fun populateFields() {
        // Copies fullName, phoneNo, vat and branchCode into the four inputs; the vat value is the
        // one shown in the tax ID field.
        address?.apply {
            binding.etNameOfTax.setText(fullName)
            binding.etPhoneOfTax.setText(phoneNo)
            binding.etCIDOfTax.setText(vat)
            binding.etCodeOfTax.setText(branchCode)
        }
    }
}
