package com.zalvator.app.ui.address.guest

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetGuestAddressBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.location.District
import com.zalvator.model.model.product.location.Province
import com.zalvator.model.model.product.location.SubDistrict
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuestAddressBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetGuestAddressBinding>(), AddressPickerBottomSheetDialogFragment.Callback {

    val viewModel: DetailAddressViewModel by viewModel()

    companion object {
        const val ADDRESS_MODEL = "ADDRESS_MODEL"

        fun newInstance(
            address: AddressModel? = null,
            onAddressSelect: (AddressModel) -> Unit
        ): GuestAddressBottomSheetDialogFragment {
            val fragment = GuestAddressBottomSheetDialogFragment()
            val arguments = Bundle()
            arguments.putParcelable(ADDRESS_MODEL, address)
            fragment.arguments = arguments
            // The callback is held only in this field, not in the arguments, so a fragment that
            // the system re-creates from its Bundle will have onAddressSelect as null.
            fragment.onAddressSelect = onAddressSelect
            return fragment
        }
    }

    var onAddressSelect: ((AddressModel) -> Unit)? = null

    override fun initObserver() {
        super.initObserver()

        viewModel.postalCodes.observe(this) { list ->
            binding.viewAddress.menuPostalCode.apply {
                // The menu is enabled again once postal codes arrive.
                this.isEnabled = true
                val adapter = ArrayAdapter<String?>(requireContext(), R.layout.view_spinner_item, list.map { it.postCode })
                editText?.let { editText ->
                    if (editText is AutoCompleteTextView) {
                        // A postal code already in the view model takes priority; otherwise the
                        // first entry is used, and an empty list gives null. The selectedAddress
                        // observer's listener keeps the text in the view model.
                        val postalCodeStr = viewModel.postalCode.value ?: run {
                            list.getOrNull(0)?.postCode
                        }
                        editText.setText(postalCodeStr)
                    }
                }
                binding.viewAddress.layoutPostCode.setAdapter(adapter)
            }
        }

        // A complete form goes back to the caller.
        viewModel.submitAddress.observe(this) {
            onAddressSelect?.invoke(it)
            dismiss()
        }

        viewModel.selectedAddress.observe(this) {
            // Keep the typed postal code in the view model and reset its validation state
            binding.viewAddress.layoutPostCode.addTextChangedListener(afterTextChanged = { text ->
                viewModel.postalCode.value = text.toString()
                viewModel.isValidPostalCode.value = true
            })
        }

        viewModel.error.observe(this) {
            activity?.snackbarNegative(it.message.toDefaultValue())
        }
    }

    private fun FragmentBottomSheetGuestAddressBinding.styleAddressView() {
        // TYPE_NULL stops the soft keyboard from opening for these fields, so their values come
        // from the address picker.
        viewAddress.tvAddress.inputType = InputType.TYPE_NULL
        viewAddress.layoutPostCode.inputType = InputType.TYPE_NULL

        // The field and its end icon both open the picker, passing the current postal code, which
        // may be null.
        viewAddress.menuAddress.editText?.setOnDelayClickable {
            // Shown on this sheet's own fragment manager, so the picker reports back to it.
            AddressPickerBottomSheetDialogFragment.newInstance().show(childFragmentManager, null)
        }

        viewAddress.menuAddress.setEndIconOnClickListener {
            // Shown on this sheet's own fragment manager, so the picker reports back to it.
            AddressPickerBottomSheetDialogFragment.newInstance().show(childFragmentManager, null)
        }

        btnSubmit.setOnDelayClickable {
            viewModel.onSubmitClick()
        }
    }

    override fun initView() {
        super.initView()
        with(binding) {
            styleAddressView()

            val submitButtonLayoutParam = btnSubmit.layoutParams as ConstraintLayout.LayoutParams

            setOffsetSlideCallback { offset ->
                val marginBottom = resources.getDimensionPixelSize(R.dimen.space_4)
                // Here the margin grows in proportion to the offset. An offset of 0.5 gives half
                // of space_4.
                submitButtonLayoutParam.bottomMargin = (marginBottom * offset).toInt()
                btnSubmit.layoutParams = submitButtonLayoutParam
            }
        }
    }

    override fun onDialogDismiss() {
    }

    override fun onAddressSelected(province: Province, district: District, subDistrict: SubDistrict) {
        // The postal code is cleared before the new area is applied, so a code from the previous
        // area is not kept.
        viewModel.postalCode.value = null
        viewModel.selectAddress(province, district, subDistrict)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefills the form from the address passed to newInstance. Its saved postal code is kept,
        // so the area's lookup shows it rather than the area's first code (which it falls back to
        // when the address has none).
        arguments?.getParcelable<AddressModel>(ADDRESS_MODEL)?.let { address ->
            viewModel.postalCode.value = address.postalCode
            viewModel.selectAddress(
                Province(address.provinceName),
                District(address.districtId, address.districtName),
                SubDistrict(address.subDistrictId, address.subDistrictName)
            )
        }
        // Opens the sheet at full size.
        heightState = SIZE.FULL_SIZE
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBottomSheetGuestAddressBinding.inflate(inflater, container, false)
}
