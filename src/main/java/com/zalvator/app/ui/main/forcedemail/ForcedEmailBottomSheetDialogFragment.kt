/*
 * Shows a bottom sheet that asks the user for an email and cannot be dismissed by the user. Text
 * changes are sent to ProfileViewModel for validation, Save turns on only for a Success result,
 * and tapping it submits the email. initView wires the input and button, while initObserver reacts
 * to the view model's error, loading, validation and update-success streams. On success, a
 * snackbar is shown through the host activity and the sheet dismisses itself.
 */
package com.zalvator.app.ui.main.forcedemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import app.product.EventDispatcher

import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetForcedEmailBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.model.model.tools.EmailValidationModel
import com.zalvator.style.util.common.EmailInputFilter
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.afterTextChanged

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ForcedEmailBottomSheetDialogFragment: BaseBottomSheetDialogFragment<FragmentBottomSheetForcedEmailBinding>() {

    /**
     * Koin resolves ProfileViewModel lazily, scoped to this fragment rather than shared with the
     * activity.
     */
    val viewModel by viewModel<ProfileViewModel>()

    internal var emailUpdated = false


    override fun initObserver() {
        super.initObserver()
        // Only non-null errors reach the EventDispatcher; null emissions are ignored.
        viewModel.error.observe(this) { error ->
            error?.let(EventDispatcher(this, 1))
        }
        // The field is locked only while isLoading is true; false or null unlocks it.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.etEmail.isEnabled = isLoading != true
        }
        viewModel.updateProfileSuccessEvent.observe(this) {
            // The message goes through the host activity before dismiss(), because the sheet
            // closes right after.
            lifecycleScope.launch {
                requireActivity().snackbarPositive(getString(R.string.forced_email_update_success_message))
                dismiss()
            }
        }
        // Any result other than EmailValidationModel.Success, including null, disables Save.
        viewModel.validateEmailResult.observe(this) { isValid ->
            binding.btnSave.isEnabled = isValid == EmailValidationModel.Success
        }
    }

    override fun initView() {
        super.initView()
        lifecycleScope.launchWhenCreated {
            binding.etEmail.apply {
                // Assigning this array replaces any input filters set earlier, such as from the
                // layout.
                filters = arrayOf(EmailInputFilter())
                afterTextChanged(500L) {
                    viewModel.input.validateEmail(it.toDefaultValue())
                }
            }
        }
        binding.btnSave.apply {
            // Save stays disabled until validateEmailResult reports Success, so an empty or unchecked
            // email cannot be submitted.
            isEnabled = false
            setOnClickListener {
                // Submits the field's current text; the outcome arrives through
                // updateProfileSuccessEvent or error.
                viewModel.input.updateEmail(binding.etEmail.text.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With isCancelable false, back press and outside taps do not close the sheet; in this
        // class, only the success observer calls dismiss().
        setHeightState(SIZE.WRAP_CONTENT)
        isCancelable = false
        super.onCreate(savedInstanceState)
        // setStyle still takes effect here, because the dialog is built later, when it is created.
        setStyle(STYLE_NORMAL, R.style.Theme_App_BottomSheetDialog)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBottomSheetForcedEmailBinding.inflate(inflater, container, false)

    companion object {
        // Takes no arguments, so no Bundle is set on the fragment.
        fun newInstance() = ForcedEmailBottomSheetDialogFragment()
    }
}
