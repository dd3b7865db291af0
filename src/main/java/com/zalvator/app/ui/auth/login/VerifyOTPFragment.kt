/*
 * Collects a six-digit one-time code across six one-character fields, runs a resend countdown, and
 * listens for the code through the SMS Retriever. Every text change goes through validate, which
 * pushes extra characters into the next field and recomputes whether the joined code is complete;
 * updateButtonState then enables the next button. Results come back as LiveData from the
 * activity-scoped AuthViewModel, and the observers send the user to MyStyle, registration, a
 * seller dialog or the questionnaire. The SMS receiver is registered in onCreate and unregistered
 * in onDestroy, while the countdown is cancelled in onDestroyView and when verification returns.
 */
package com.zalvator.app.ui.auth.login

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputEditText
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentOtpBinding
import com.zalvator.app.ui.auth.viewmodel.AuthViewModel
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.chat.viewmodel.ChatViewModel
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.mystyle.viewmodel.MyStyleViewModel
import com.zalvator.app.util.MySMSBroadCastReceiver
import com.zalvator.app.util.extensions.highlightWithFont
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toTimeZoneFormatString
import com.zalvator.model.model.auth.OtpModel
import java.util.Date
import com.zalvator.style.util.extension.createToolTip
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.hideKeyboard
import com.zalvator.style.util.extension.onDone
import com.skydoves.balloon.Balloon
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.callbacks4.OtpBackspaceListener
import app.ui.callbacks4.SmsReceiverUtils

class VerifyOTPFragment : BaseFragment<FragmentOtpBinding>() {

    /**
     * The view models are activity-scoped, so other fragments in the same activity see the same
     * instances and the same LiveData values.
     */
    private val myStyleViewModel by activityViewModel<MyStyleViewModel>()
    val authViewModel by activityViewModel<AuthViewModel>()
    internal val chatViewModel by activityViewModel<ChatViewModel>()
    /**
     * Kept so onDestroy can unregister the same receiver instance.
     */
    private var smsReceiver: MySMSBroadCastReceiver? = null
    /**
     * Replaced by each resetOtpFields call. Cancelled in onDestroyView and when a verifyOtp result
     * arrives.
     */
    var resendTimer: CountDownTimer? = null
    private var errorTooltip: Balloon? = null
    /**
     * Written only by validate, and true when the six fields together hold exactly six characters.
     */
    private var isOtpComplete = false
    /**
     * Length of each countdown, 60 s. onFinish assigns the same 60000 value again.
     */
    private var countdownMillis: Long = 60000L
    private val tickIntervalMillis: Long = 1000L

    /**
     * chatViewModel is not in this list, only these two.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(myStyleViewModel, authViewModel)

    /**
     * Called from initView and after every text change, so the click handlers below are set again
     * on each call.
     */
    private fun updateButtonState() {
        binding.btnNext.isEnabled = isOtpComplete

        // Button click
        binding.btnNext.setOnDelayClickable {
            hideKeyboard()
            // Sends the code joined from the six fields at the moment of the click.
            authViewModel.input.loginWithOtp(otpCode)
        }

        // Resend click
        binding.tvResend.setOnDelayClickable {
            // Clears the fields and starts a new 60 s countdown, restarts the retriever so the
            // next SMS can be caught, records the retry, then asks for a new code.
            resetOtpFields()
            startSmsRetriever()
            authViewModel.input.eventOtpRetryRequested()
            authViewModel.input.getOtp()

        }
        // The keyboard closes as soon as the sixth digit makes the code complete.
        if (isOtpComplete) {
            hideKeyboard()
        }
    }

    /**
     * Clearing each field fires its doAfterTextChanged watcher, so validate runs with empty text,
     * sets isOtpComplete to false and disables the button. Then it starts a new countdown and
     * stores it in resendTimer.
     */
    internal fun resetOtpFields() {
        val drawable = requireContext().getDrawableResource(R.drawable.state_bg_edittext_overlay_6dp)
        binding.apply {
            etNum1.text?.clear()
            etNum2.text?.clear()
            etNum3.text?.clear()
            etNum4.text?.clear()
            etNum5.text?.clear()
            etNum6.text?.clear()
            layoutEtNum1.background = drawable
            layoutEtNum2.background = drawable
            layoutEtNum3.background = drawable
            layoutEtNum4.background = drawable
            layoutEtNum5.background = drawable
            layoutEtNum6.background = drawable
            tvCaption.visibility = View.VISIBLE
            tvError.visibility = View.GONE
            tvResend.visibility = View.GONE
            tvCountdown.visibility = View.VISIBLE
        }
        resendTimer = object : CountDownTimer(countdownMillis, tickIntervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // The tick is 1000 ms, so this is whole seconds by integer division. For example,
                // 30500 ms left gives 30, which is the value that triggers the tooltip below.
                val remainingSeconds = millisUntilFinished / tickIntervalMillis
                // Any exception in the update is swallowed and that tick is skipped. For example,
                // getString throws IllegalStateException when the fragment is not attached.
                try {
                    binding.tvCountdown.text =
                        getString(R.string.login_otp_countdown, remainingSeconds.toString())

                    // Show tooltip when 30 seconds remain
                    if (remainingSeconds == 30L && (errorTooltip == null || errorTooltip?.isShowing == false)) {
                        // Shown only when there is no tooltip yet or the current one is hidden, so
                        // an open tooltip is not replaced.
                        showErrorTooltip()
                    }
                } catch (ex: Exception) {
                }
            }

            // Swaps the countdown text for the resend link. Unlike onTick, this has no try guard.
            override fun onFinish() {
                countdownMillis = 60000L
                binding.tvCountdown.visibility = View.GONE
                binding.tvResend.visibility = View.VISIBLE
            }
        }.also { it.start() }
    }

    /**
     * If more than one character lands in a field, it keeps the first and moves the rest into the
     * next field, whose watcher repeats the split. Pasting "123456" into etNum1 leaves "1" there
     * and sets "23456" in etNum2, and so on, until each field holds one digit. For etNum6,
     * nextField is null, so extra characters are dropped.
     */
    private fun validate(
        validatedField: TextInputEditText,
        changedText: String,
        nextField: TextInputEditText?
    ) {
        // Computed at entry. The nested validate calls started by the setText calls below also
        // reassign it, and the innermost call writes it last.
        isOtpComplete = otpCode.length == 6
        val newLength = changedText.length
        if (newLength > 0) {
            if (newLength == 1) {
                // Puts the cursor after the single character before focus moves on. An empty field
                // leaves focus where it is.
                validatedField.setSelection(1)
                nextField?.requestFocus()
            } else {
                val first = changedText.substring(0, 1)
                validatedField.setText(first)
                nextField?.setText(changedText.substring(1))
            }
        }
        updateButtonState()
    }

    internal fun showErrorTooltip() {
        // Dismissed first so that at most one tooltip is open.
        errorTooltip?.dismiss()
        errorTooltip = requireContext().createToolTip(
            binding.imgOtpErrorInfoHint,
            getString(R.string.login_otp_remark_info),
            iconSizeDp = 6,
            arrowSizeDp = 4,
            textSizeSp = 16
        )
        errorTooltip?.showAlignTop(binding.imgOtpErrorInfoHint)
    }

    private fun registerSmsReceiver() {
        val receiver = MySMSBroadCastReceiver().also { smsReceiver = it }
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Register through the helper on API 33+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 on, registration goes through SmsReceiverUtils; earlier versions use the
            // plain registerReceiver overload.
            SmsReceiverUtils.registerSmsReceiver(requireActivity(), receiver, filter)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            requireActivity().registerReceiver(receiver, filter)
        }

        // The listener is attached after registration, so it only handles broadcasts delivered
        // after this call.
        smsReceiver?.init(object : MySMSBroadCastReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String?) {
                // A full code set into the first field is spread over all six by validate, just
                // like pasted text.
                otp?.let { binding.etNum1.setText(it) }
            }

            override fun onOTPTimeOut() { /* no-op */
            }
        })
    }

    /**
     * Starting the retriever is asynchronous. Whether it starts or fails is not acted on, since
     * both listeners are empty.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()

        task.addOnSuccessListener { }
        task.addOnFailureListener {}
    }

    // -----------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------
    internal val otpCode: String
        get() = "${
            binding.etNum1.text.toString()
        }${
            binding.etNum2.text.toString()
        }${
            binding.etNum3.text.toString()
        }${
            binding.etNum4.text.toString()
        }${
            binding.etNum5.text.toString()
        }${
            binding.etNum6.text.toString()
        }"

    // -----------------------------------------------------------------------
    // Overrides (LIFECYCLE & OVERRIDES)
    // -----------------------------------------------------------------------
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentOtpBinding =
        FragmentOtpBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists. The receiver's callback writes to binding when a code
        // arrives.
        startSmsRetriever()
        registerSmsReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the same activity it was registered on.
        smsReceiver?.let { requireActivity().unregisterReceiver(it) }
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down so later ticks do not reach a destroyed binding.
        resendTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Shared by fields 2 to 6. etNum1 gets no key listener.
     */
    private val otpKeyListener = OtpBackspaceListener(this)

    override fun initView() {
        super.initView()
        binding.apply {
            // Each field's watcher passes the following field as the overflow target, and etNum6
            // passes null.
            etNum1.doAfterTextChanged { validate(etNum1, it.toString(), etNum2) }
            etNum2.doAfterTextChanged { validate(etNum2, it.toString(), etNum3) }
            etNum3.doAfterTextChanged { validate(etNum3, it.toString(), etNum4) }
            etNum4.doAfterTextChanged { validate(etNum4, it.toString(), etNum5) }
            etNum5.doAfterTextChanged { validate(etNum5, it.toString(), etNum6) }
            etNum6.doAfterTextChanged { validate(etNum6, it.toString(), null) }
        }
        // Back handling
        binding.etNum2.setOnKeyListener(otpKeyListener)
        binding.etNum3.setOnKeyListener(otpKeyListener)
        binding.etNum4.setOnKeyListener(otpKeyListener)
        binding.etNum5.setOnKeyListener(otpKeyListener)
        binding.etNum6.setOnKeyListener(otpKeyListener)

        // IME done on the last field
        binding.etNum6.onDone { if (otpCode.length == 6) binding.btnNext.isEnabled = true }
        // resetOtpFields runs last, so the first countdown starts when the view is set up.
        updateButtonState()
        binding.imgOtpErrorInfoHint.setOnDelayClickable { showErrorTooltip() }
        resetOtpFields()
    }

    // -----------------------------------------------------------------------
    // Observers
    // -----------------------------------------------------------------------
    override fun initObserver() {
        super.initObserver()
        // Clears any loading indicator left over before the observers attach.
        dismissLoadingView()

        authViewModel.isLoading.observe(this) { if (it) showLoadingView() else dismissLoadingView() }

        // otpModel is stored only when the status is "SUCCESS", but the masked phone is shown and
        // highlighted for every result.
        authViewModel.getOtp.observe(this) { otp ->
            if (otp.status == "SUCCESS") authViewModel.otpModel = otp
            val phone = otp.maskedPhone
            binding.tvDetail.text = getString(R.string.login_otp_sub_title, phone)
            binding.tvDetail.highlightWithFont(phone.toDefaultValue())
        }

        // An existing account goes on to its style; a new one registers first. Seller and
        // professional numbers are asked before registering as a buyer.
        authViewModel.verifyOtp.observe(this) { model ->
            resendTimer?.cancel()
            // "ACTIVE" and "DELETE_REQUESTED" both count as existing accounts. getMyStyle then
            // drives the myStyle observer below.
            if (model?.status == "ACTIVE" || model?.status == "DELETE_REQUESTED") {
                authViewModel.input.getMyStyle()
                chatViewModel.input.registerChatNotification()
                requireActivity().snackbarPositive(getString(R.string.login_otp_verified))
                // The last login date is stored as day/month/year, hour.minute in the Asia/Bangkok
                // time zone, whatever the device's zone is.
                preference.lastLoginDate = Date().toTimeZoneFormatString("dd/MM/yyyy, HH.mm", "Asia/Bangkok")
            } else {
                // Uses the last getOtp value. With no value, the list is empty and the flow goes
                // to registration.
                val userTypes = authViewModel.getOtp.value?.userTypes.orEmpty()
                if (userTypes.contains(OtpModel.SELLER) || userTypes.contains(OtpModel.PROFESSIONAL)) {
                    val alertDialog = CustomAlertDialog.newInstance(
                        getString(R.string.login_seller_alert_title),
                        getString(R.string.login_seller_alert_body),
                        getString(R.string.login_seller_alert_allow),
                        getString(R.string.login_seller_alert_dont_allow),
                        R.color.blue_dark_100,
                        R.color.white,
                    )
                    // Accepting sends registerUserTypeWithOtp, and the result comes back through
                    // the register observer.
                    alertDialog.setupListener(SellerAccountValidationListener(alertDialog, this))
                    alertDialog.show(childFragmentManager, CustomAlertDialog::class.java.name)
                } else {
                    dismissLoadingView()
                    findNavController().navigate(VerifyOTPFragmentDirections.actionOtpToRegister())
                }
            }
        }

        // A null errorCode means registration succeeded, so login goes ahead.
        authViewModel.register.observe(this) {
            if (it.errorCode == null) {
                // After a successful registration, login is sent again with a null code, and its
                // result arrives through verifyOtp.
                authViewModel.input.loginWithOtp(null)
            } else {
                // Falls back from errorCode to error to the literal "Error".
                requireActivity().snackbarNegative(it.errorCode ?: it.error ?: "Error")
            }
        }

        // In a quiz flow all of style, name and birth date must be there, or the questionnaire
        // opens; outside it the user goes straight on.
        authViewModel.myStyle.observe(this) {
            val login = authViewModel.verifyOtp.value
            // && binds tighter than ||, so outside the quiz flow this always navigates. For
            // example, with isQuiz false and currentStyle null, navigateAfterRegister still runs.
            if (it.data?.currentStyle != null && it.isProfileNameProvided() && it.isDateOfBirthProvided() || !authViewModel.isQuiz) {
                navigateAfterRegister(login?.fullName.toDefaultValue())
            } else {
                dismissLoadingView()
                // Tells the questionnaire whether a style already exists, then closes the auth
                // activity.
                appRoutable.toQuestionnaireFromAuth(requireActivity(), login?.userId, it.data?.currentStyle != null)
                requireActivity().finish()
            }
        }

        // A new registration goes straight to MyStyle and closes this activity.
        authViewModel.eventNewRegister.observe(this) {
            dismissLoadingView()
            appRoutable.toMyStyle(requireActivity())
            requireActivity().finish()
        }

        // Shows the exception message, or its localized message, with toDefaultValue as the last
        // fallback.
        authViewModel.error.observe(this) {
            dismissLoadingView()
            requireActivity().snackbarNegative(it.message ?: it.localizedMessage.toDefaultValue())
        }

        // Same exit as eventNewRegister, but it also closes the keyboard first.
        authViewModel.eventRegisterShoppingBackend.observe(this) {
            hideKeyboard()
            dismissLoadingView()
            appRoutable.toMyStyle(requireActivity())
            requireActivity().finish()
        }
    }

    // -----------------------------------------------------------------------
    // Navigation
    // -----------------------------------------------------------------------
    internal fun navigateAfterRegister(shopName: String) {
        dismissLoadingView()
        // Outside the quiz flow MyStyle is fetched and navigation is left to that result; the quiz
        // flow opens MyStyle with the name and closes this activity.
        if (!authViewModel.isQuiz) {
            // The result of this fetch arrives outside this fragment, so no further navigation
            // happens here.
            myStyleViewModel.input.fetchMyStyleAndNavigateBackResult()
        } else {
            appRoutable.toMyStyleWithStyle(requireActivity(), shopName, isFromAuth = true)
            requireActivity().finish()
        }
    }

    // -----------------------------------------------------------------------
    // Inner classes
    // -----------------------------------------------------------------------
    private class SellerAccountValidationListener(
        private val dialog: CustomAlertDialog,
        private val fragment: VerifyOTPFragment
    ) : CustomAlertDialog.CustomAlertDialogListener {
        @SuppressLint("HardwareIds")
        override fun onAccept() {
            dialog.hideKeyboard()
            // The language is fixed to "th" whatever the device locale is.
            fragment.authViewModel.input.registerUserTypeWithOtp(lang = "th")
            dialog.dismiss()
        }

        override fun onCancel() {
            // Cancelling only closes the dialog. The user stays on this screen and no request is
            // sent.
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle.
         */
        fun newInstance() = VerifyOTPFragment()
    }
}
