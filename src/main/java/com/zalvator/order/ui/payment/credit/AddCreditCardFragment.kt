/*
 * Collects a new card's name, number, expiry and CVV, and enables the submit button only when the
 * field checks pass. Validators on the text fields report into three boolean flags. Every report,
 * the save-card checkbox, onResume and each selectedCreditCard change call updateSubmitButton to
 * recompute the button from those flags. The encryption public key is requested in onCreate, once
 * per fragment instance, before any view exists.
 */
package com.zalvator.order.ui.payment.credit

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import base.BaseFragment
import credit.CreditNumberValidator
import databinding.AddCreditCardFragmentBinding
import extensions.setOnSafeClickListener
import navigation.findNavController
import payment.PaymentViewModel
import validation.setAllFilledListener
import validation.setCreditNumberValidator
import validation.setExpiryValidator

class AddCreditCardFragment : BaseFragment() {
    /**
     * Written by the field callbacks and read only by updateSubmitButton; all three start false,
     * so the first recompute disables the button.
     */
    private var isNumberValid: Boolean = false
    private var isExpiryValid: Boolean = false
    private var isCvvValid: Boolean = false
    private val viewModel: PaymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(PaymentViewModel::class)
    }
    private var validationCallback: CreditNumberValidator? = null
    private val debounceDelay: Long = 2000L
    private val retryDelay: Long = 1000L

    private var binding: AddCreditCardFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getPubKeyToEncryptCardBBL()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?,
    ): View {
        val dataBinding = AddCreditCardFragmentBinding.inflate(inflater, container, false)
        binding = dataBinding
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard using the window token of the view that currently has focus in
        // the host activity; with no focused view the token is null.
        val inputMethod = (context as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethod.hideSoftInputFromWindow((context as Activity).currentFocus?.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the button when the screen resumes; binding is set by then because onResume
        // follows onViewCreated.
        updateSubmitButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreatedBase()
        binding!!.etCreditNumber.setCreditNumberValidator(::checkAllConditionOfNumber)
        val expiryField = binding!!.etExpiryDate
        expiryField.setExpiryValidator { isValid ->
            isExpiryValid = isValid
            updateSubmitButton()
        }
        // The all-filled listener's result goes into isCvvValid, so that flag tracks whether all
        // four fields have text.
        listOf(
            binding!!.etNameOnCard,
            binding!!.etCreditNumber,
            binding!!.etExpiryDate,
            binding!!.etCvv,
        ).setAllFilledListener { isEnable ->
            isCvvValid = isEnable
            updateSubmitButton()
        }
        binding!!.cbSaveCard.setOnSafeClickListener {
            updateSubmitButton()
        }

        binding!!.btnSubmit.setOnClickListener {
            findNavController().popBackStack()
        }
        viewModel.selectedCreditCard.observe(viewLifecycleOwner) {
            updateSubmitButton()
        }
    }

    private fun updateSubmitButton() {
        // Besides the flags, the CVV must be exactly 3 characters: "12" or "1234" keep the button
        // disabled even when all three flags are true.
        binding!!.btnSubmit.isEnabled =
            isNumberValid && isExpiryValid && isCvvValid && binding!!.etCvv.text.toString().length == 3
    }

    private fun checkAllConditionOfNumber(valid: Boolean, cardBrand: Int) {
        isNumberValid = valid
        // cardBrand is used as a drawable resource for the submit button's left drawable; 0 gives
        // no drawable.
        binding!!.btnSubmit.setCompoundDrawablesWithIntrinsicBounds(cardBrand, 0, 0, 0)
        updateSubmitButton()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
