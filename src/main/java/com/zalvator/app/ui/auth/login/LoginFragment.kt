package com.zalvator.app.ui.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.zalvator.app.BuildConfig
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentLoginBinding
import com.zalvator.app.ui.auth.viewmodel.AuthViewModel
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.isValidPhone
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LoginFragment : BaseFragment<FragmentLoginBinding>(){

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    val authViewModel by activityViewModel<AuthViewModel>()
    /**
     * Results launchers must be registered while the fragment is being created, before it is
     * started, so this stays a property initializer rather than being set up in initView.
     */
    private val phoneHintLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            try {
                // If the picker returns no number, this call throws and the catch leaves the phone
                // field as it was.
                val phone = Identity.getSignInClient(requireActivity()).getPhoneNumberFromIntent(result.data)
                // Setting the text fires doAfterTextChanged, so phoneNumber and the next button
                // update from the picked number too.
                binding.etPhone.setText(phone)
            } catch (e: Exception) {
                // Do nothing
            }
        }
    /**
     * One request with default options is reused for every hint lookup.
     */
    private val phoneHintRequest = GetPhoneNumberHintIntentRequest.builder().build()

    var phoneValid: Boolean = false
    var phoneNumber: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(
        authViewModel
    )

    override fun initObserver() {
        super.initObserver()
        // These observers are bound to the fragment's own lifecycle, not the view's.
        authViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) showLoadingView() else dismissLoadingView()
        }
        // The code was sent, so the OTP screen opens to receive it.
        authViewModel.eventOtpReceived.observe(this) {
            findNavController().navigate(LoginFragmentDirections.actionLoginToOtp())
        }
        authViewModel.error.observe(this) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initView() {
        super.initView()
        with(binding) {
            // Tracks the typed phone number and refreshes the next button
            lifecycleScope.launch {
                // Every edit rewrites phoneNumber, so it always mirrors the field's current text.
                etPhone.doAfterTextChanged { text ->
                    phoneNumber = text?.toString().orEmpty()
                    updateNextButtonState()
                }
            }
            // The number is stored with its country code, then a code is requested for it.
            btnNext.setOnDelayClickable {
                authViewModel.input.savePhone(phoneNumber.replace(" ", ""))
                authViewModel.input.getOtp()
            }

            // Phone number hint is skipped in mock builds
            if (!BuildConfig.FLAVOR.contains("mock")) {
                // The hint picker is shown only when Play services returns an intent; on failure
                // the user types the number by hand.
                Identity.getSignInClient(requireContext()).getPhoneNumberHintIntent(phoneHintRequest)
                    .addOnSuccessListener {
                        phoneHintLauncher.launch(
                            IntentSenderRequest.Builder(it.intentSender).build()
                        )
                    }
                    .addOnFailureListener {
                        // The number is typed by hand instead.
                    }
            }

        }

    }

    fun updateNextButtonState(){
        // Text changes before the fragment is resumed, such as during state restore, are ignored,
        // so no navigation or error shows before the screen is visible.
        if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
            try {
                with(binding) {

                    // In qa flavors this exact number goes straight to the OTP screen without
                    // pressing next.
                    if(BuildConfig.FLAVOR.contains("qa")
                        && phoneNumber == "1212312121") {
                        authViewModel.input.loginWithEmail()
                        findNavController().navigate(LoginFragmentDirections.actionLoginToOtp())
                    }

                    // Spaces are stripped before validation, so "081 234 5678" is checked as
                    // "0812345678".
                    val phone = phoneNumber.replace(" ", "").toDefaultValue()
                    // The button is enabled only for a non-empty, valid number; phoneValid below
                    // follows the same rule.
                    binding.btnNext.isEnabled = phone.isNotEmpty() && phone.isValidPhone()
                    phoneValid = phone.isNotEmpty() && phone.isValidPhone()
                    layoutEtPhone.error =
                        if (phoneValid)
                            null
                        else
                            getString(R.string.login_phone_error)
                }
            } catch (e: Exception) {
                // Do nothing
            }
        }
    }

}
