/*
 * Create or edit an address. Intent extras set the mode, edits are forwarded to the form of an
 * AddressFormViewModel, and its LiveData and flows drive the view state. Field edits call form
 * update methods, and observers in observeViewModel write the results back into the views. When
 * the form reports a created address, showAddressTypeDialog may ask for a business subtype before
 * saveOrFinish runs. Saved and deleted events close the screen with RESULT_OK. The viewModel
 * property is typed AddressViewModel but built as AddressFormViewModel, so the casts to
 * AddressFormViewModel always hold.
 */
package com.zalvator.app.ui.address.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.zalvator.model.R
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.AddressType
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.order.model.gateway.search.District
import com.zalvator.order.model.gateway.search.Province
import com.zalvator.order.model.gateway.search.SubDistrict
import databinding.ActivityDetailAddressBinding
import extension.onThrottleClick
import selection.AddressSelectionListener
import util.isValidPhoneNumber
import viewmodel.AddressFormViewModel
import viewmodel.AddressViewModel

class DetailAddressActivity : BaseActivity<ActivityDetailAddressBinding>(), AddressSelectionListener {

    companion object {
        /**
         * Matches the default of the "type" extra, so a launch without that extra opens in new
         * mode.
         */
        const val TYPE_NEW = 0
    }

    /**
     * Zero means new; the delete row is shown only for 1, while every non-zero value loads the
     * passed address.
     */
    var type: Int = 0
    /**
     * Picks the branch in saveOrFinish: save through the form first, or finish at once.
     */
    var closeOnSave: Boolean = false
    var coupon: CouponModel? = null
    /**
     * Defaults to true when the "delete" extra is absent, so edit mode shows delete unless the
     * caller turns it off.
     */
    var showDelete: Boolean = false
    /**
     * Filled from addressTypeInfo; while null, showAddressTypeDialog skips the bottom sheet.
     */
    var addressType: AddressType? = null
    var address: AddressModel? = null
    /**
     * LazyThreadSafetyMode.NONE relies on the property being touched only from the main thread.
     */
    val viewModel: AddressViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AddressFormViewModel::class.java]
    }

    override fun createBinding() = ActivityDetailAddressBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so that any setup the base class triggers already
        // sees the mode and address.
        type = intent.getIntExtra("type", 0)
        closeOnSave = intent.getBooleanExtra("close", false)
        coupon = intent.getParcelableExtra("coupon")
        showDelete = intent.getBooleanExtra("delete", true)
        address = intent.getParcelableExtra("address")
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()
        setupToolbar(
            titleToolbar = if (type == TYPE_NEW) {
                getString(R.string.profile_address_new)
            } else {
                getString(R.string.profile_address_edit)
            }, titleCentral = true, colorBg = R.color.white
        )

        with(binding) {
            // In new mode Save stays disabled until isSaveEnabled emits true.
            if (type == TYPE_NEW) {
                btnSave.isEnabled = false
            } else {
                // In edit mode with no "address" extra, the fields stay blank and the form is not
                // seeded.
                address?.let { model ->
                    (this@DetailAddressActivity.viewModel as AddressFormViewModel).form.setAddressModel(model)

                    etName.setText(model.fullName)
                    etAddress.setText(model.addressLine1)
                    etPhoneMain.setText(model.phoneNo)
                    // The visibility must be set before the text, because setPhoneSubVisible
                    // clears etPhoneSub; the other order would erase the loaded extra number.
                    setPhoneSubVisible(!model.additionalPhoneNo.isNullOrEmpty())
                    etPhoneSub.setText(model.additionalPhoneNo)
                    vAddressSelection.setSelectedPostalCode(model.postalCode)
                }
            }

            // type 1 is the edit mode
            layoutDeleteAddress.visibility =
                if (type == 1 && showDelete) View.VISIBLE else View.GONE

            // Postal codes stay locked until isPostalCodeEnabled emits true.
            vAddressSelection.setEnablePostalCodes(false)
            vAddressSelection.setOnSelectAddress {
                currentFocus?.clearFocus()
            }

            vAddressSelection.setOnPostalCodeChange {
                (this@DetailAddressActivity.viewModel as AddressFormViewModel).form.updatePostalCode(it)
            }

            cbWork.onThrottleClick {
                (this@DetailAddressActivity.viewModel as AddressFormViewModel).form.onWorkTypeSelected()
            }

            cbHome.onThrottleClick {
                (this@DetailAddressActivity.viewModel as AddressFormViewModel).form.onHomeTypeSelected()
            }

            // Setting isChecked from isDefaultAddress also fires this listener when the value
            // changes, so the form gets back the value it published. A switch ignores an unchanged
            // value, so the loop stops there.
            swSetDefault.setOnCheckedChangeListener { _, isChecked ->
                (this@DetailAddressActivity.viewModel as AddressFormViewModel).form.updateDefaultAddress(isChecked)
            }

            btnSave.onThrottleClick {
                (this@DetailAddressActivity.viewModel as AddressFormViewModel).form.validateAndSave()
            }

            layoutDeleteAddress.onThrottleClick {
                (this@DetailAddressActivity.viewModel as AddressFormViewModel).form.deleteAddress()
            }

            btnAddPhone.setOnClickListener {
                setPhoneSubVisible(true)
            }

            btnDeletePhone.setOnClickListener {
                setPhoneSubVisible(false)
            }

            // A null Editable is passed as an empty string.
            etName.doAfterTextChanged {
                (this@DetailAddressActivity.viewModel as AddressFormViewModel).form.updateFullName(it?.toString().orEmpty())
            }
            etAddress.doAfterTextChanged {
                (this@DetailAddressActivity.viewModel as AddressFormViewModel).form.updateAddressLine(it?.toString().orEmpty())
            }
            // The main phone is checked here on each change, and the same error view is also
            // driven by phoneError, so whichever runs last decides.
            etPhoneMain.doAfterTextChanged { validateMainPhone(it?.toString().orEmpty()) }
            etPhoneSub.doAfterTextChanged { validateSubPhone() }

            // launchWhenStarted pauses collection while the activity is stopped and resumes it on
            // start.
            lifecycleScope.launchWhenStarted {
                (this@DetailAddressActivity.viewModel as AddressFormViewModel).form.contactTitleColor.collect { color ->
                    tvNameTitle.setTextColor(color)
                    tvPhoneMainTitle.setTextColor(color)
                }
            }

            lifecycleScope.launchWhenStarted {
                (this@DetailAddressActivity.viewModel as AddressFormViewModel).form.addressTitleColor.collect { color ->
                    tvAddressTitle.setTextColor(color)
                    tvAddressTypeTitle.setTextColor(color)
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val formViewModel = viewModel as AddressFormViewModel

        // Taps are blocked through isClickable while loading, leaving isEnabled to isSaveEnabled.
        viewModel.loading.observe(this) { binding.btnSave.isClickable = !it }

        viewModel.message.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        formViewModel.addressTypeInfo.observe(this) { addressType = it }

        formViewModel.isHomeSelected.observe(this) { binding.cbHome.isChecked = it }

        // The type error shows for both a null and an empty value.
        formViewModel.addressType.observe(this) {
            binding.tvErrorValidateAddressType.visibility =
                if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        formViewModel.isDefaultAddress.observe(this) { binding.swSetDefault.isChecked = it }

        formViewModel.addressText.observe(this) { binding.vAddressSelection.setSelectedAddress(it) }

        formViewModel.postalCode.observe(this) { binding.vAddressSelection.setSelectedPostalCode(it) }

        // A second observer on message makes Save clickable again after any message.
        viewModel.message.observe(this) { binding.btnSave.isClickable = true }

        formViewModel.isSaveEnabled.observe(this) { binding.btnSave.isEnabled = it }

        formViewModel.isWorkSelected.observe(this) { binding.cbWork.isChecked = it }

        // A created address does not finish directly; it goes through the subtype dialog first.
        formViewModel.addressCreated.observe(this) { showAddressTypeDialog() }

        formViewModel.addressDeleted.observe(this) { finishWithResult() }

        formViewModel.phoneError.observe(this) {
            binding.tvErrorValidatePhone.visibility = if (it) View.VISIBLE else View.GONE
        }

        formViewModel.phoneSubError.observe(this) {
            binding.tvErrorValidatePhoneSub.visibility = if (it) View.VISIBLE else View.GONE
        }

        formViewModel.postalCodes.observe(this) { binding.vAddressSelection.setPostalCodes(it) }

        formViewModel.nameError.observe(this) { binding.etName.error = it }

        formViewModel.addressLineError.observe(this) { binding.etAddress.error = it }

        formViewModel.addressSaved.observe(this) { finishWithResult() }

        formViewModel.isAddressEmpty.observe(this) { binding.vAddressSelection.showAddressError(it) }

        formViewModel.isPostalCodeEnabled.observe(this) { binding.vAddressSelection.setEnablePostalCodes(it) }
    }

    override fun onDismiss() { /* ignore */ }

    override val disposableList: List<AddressViewModel> get() = listOf(viewModel)

    override fun onAddressSelected(
        province: Province,
        district: District,
        subDistrict: SubDistrict,
    ) {
        // The old postal code is cleared in the view and in the form before the new area is passed
        // on, so a code from the previous area cannot stay selected.
        binding.vAddressSelection.setPostalCode(null)
        (viewModel as AddressFormViewModel).form.updatePostalCode(null)
        (viewModel as AddressFormViewModel).form.onAddressSelected(province, district, subDistrict)
    }

    /**
     * Hiding the extra phone discards its number, and showing it starts with an empty field.
     */
    fun setPhoneSubVisible(isPhoneSubVisible: Boolean) {
        with(binding) {
            layoutPhoneSub.visibility = if (isPhoneSubVisible) View.VISIBLE else View.GONE
            btnDeletePhone.visibility = if (isPhoneSubVisible) View.VISIBLE else View.GONE
            btnAddPhone.visibility = if (isPhoneSubVisible) View.GONE else View.VISIBLE
            // Clearing the text fires doAfterTextChanged, so validateSubPhone runs and hides the
            // error because the field is empty.
            etPhoneSub.setText("")
        }
    }

    private fun validateMainPhone(phone: String) {
        // Only spaces are stripped, so "081 234 5678" is checked as "0812345678"; other separators
        // reach isValidPhoneNumber unchanged.
        val isPhoneValid = isValidPhoneNumber(phone.replace(" ", ""))
        binding.tvErrorValidatePhone.visibility =
            if (isPhoneValid) View.GONE else View.VISIBLE
    }

    /**
     * The number is checked only while the field is visible and non-empty. Clearing or hiding the
     * field hides the error.
     */
    private fun validateSubPhone() {
        with(binding) {
            if (layoutPhoneSub.visibility == View.VISIBLE &&
                etPhoneSub.text.isNullOrEmpty().not()
            ) {
                val phoneSub = etPhoneSub.text.toString().replace(" ", "")
                val shouldError = !isValidPhoneNumber(phoneSub)
                tvErrorValidatePhoneSub.visibility =
                    if (shouldError) View.VISIBLE else View.GONE
            } else {
                tvErrorValidatePhoneSub.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing once the activity is destroyed. Without addressType it goes straight to
     * saveOrFinish. With it, picking a subtype and closing the sheet both end in saveOrFinish, and
     * only picking records the subtype.
     */
    private fun showAddressTypeDialog() {
        if (isDestroyed.not()) {
            addressType?.let { businessType ->
                dialogHandler.showBottomSheetSelected(
                    activity = this,
                    title = getString(R.string.address_business_type_title),
                    subTitle = getString(R.string.address_business_type_sub_title),
                    addressTypeList = businessType.subTypeList,
                    onSelectedType = { selectedType ->
                        (viewModel as AddressFormViewModel).form.updateAddressSubType(selectedType)
                        saveOrFinish()
                    },
                    onClose = { saveOrFinish() }
                )
            } ?: run {
                saveOrFinish()
            }
        }
    }

    fun finishWithResult() {
        // The result carries no extras, so the caller learns only that something changed.
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * When closeOnSave is true the screen stays open until addressSaved emits and finishWithResult
     * runs. Otherwise it finishes at once without calling saveAddress here.
     */
    fun saveOrFinish() {
        if (closeOnSave) {
            (viewModel as AddressFormViewModel).form.saveAddress()
        } else {
            finishWithResult()
        }
    }
}
