/*
 * Collects the display name and profile photo for one questionnaire step. Profile data from the
 * shared QuestionnaireViewModel fills the header, the name field and pendingName. Each edit of the
 * name runs validate, and its result enables btnNext, while profileViewModel's invalidName flow
 * can override both the error text and the button. Pressing btnNext hands the typed name and
 * pendingName to the shared view model, and skip reports the header text with the position stored
 * by newInstance.
 */
package com.zalvator.app.ui.questionnaire.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks2.MultiEventCallback
import app.wrappers.ActivityResultHandler
import com.zalvator.app.databinding.FragmentSetUserProfileBinding
import com.zalvator.app.ui.questionnaire.common.BaseQuizFragment
import com.zalvator.app.ui.questionnaire.viewmodel.QuestionnaireViewModel
import com.zalvator.app.ui.questionnaire.viewmodel.SetUserProfileViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.isContainEmoji
import java.util.regex.Pattern
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetUserProfileFragment : BaseQuizFragment<FragmentSetUserProfileBinding>() {
    companion object {
        const val POSITION = "POSITION"
        /**
         * The position goes into the arguments Bundle so that skip can still read it after the
         * system recreates the fragment.
         */
        fun newInstance(position: Int): SetUserProfileFragment {
            val fragment = SetUserProfileFragment()
            val args = Bundle()
            args.putInt(POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    private val questionnaireViewModel by activityViewModel<QuestionnaireViewModel>()
    private val profileViewModel by viewModel<SetUserProfileViewModel>()

    /**
     * Holds the photo reference sent with the name; set either from the picker's result or from
     * existing profile data, and stays null if neither supplies one.
     */
    internal var pendingName: String? = null

    /**
     * The picker's result goes to ActivityResultHandler's branch 1: the first cropped picture shows
     * in ivProfile and its Base64 becomes pendingName; a cancelled pick keeps the previous value.
     */
    internal val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1)::onActivityResult)

    /**
     * Shows an error for an emoji or any listed symbol, and returns true only for a non-empty name
     * free of both. Example: "Ann-Marie" matches the hyphen, so it gets the error text and false.
     * An empty string gets no error yet still returns false, which keeps btnNext disabled.
     */
    internal fun validate(name: String): Boolean {
        binding.layoutEtName.error = if (name.isContainEmoji() || Pattern.compile("[!^/@#$%&*()_+=|<>?{}\\[\\]~-]").matcher(
                name
            ).find()
        ) {
            getString(com.zalvator.app.R.string.register_name_error)
        } else {
            null
        }
        return name.isNotEmpty() && !name.isContainEmoji() && !Pattern.compile("[!^/@#$%&*()_+=|<>?{}\\[\\]~-]").matcher(
            name
        ).find()
    }

    override fun getViewModels() = listOf(questionnaireViewModel, profileViewModel)

    override fun initObserver() {
        super.initObserver()
        // If initView's text listener is already attached, setText here triggers validate, so a
        // prefilled name also sets btnNext's enabled state.
        questionnaireViewModel.questionnaireProfileData.observe(viewLifecycleOwner) {
            it?.let {
                // The step's title and description come with the questionnaire.
                binding.tvHeader.text = it.title
                binding.tvSubtitle.text = it.description
                if (it.name.isNullOrEmpty().not()) {
                    binding.etName.setText(it.name)
                } else {
                    binding.etName.hint = it.hintName
                }
                // Only a non-empty URL overwrites pendingName, so an empty one leaves an earlier
                // value, such as a picked photo's, in place.
                if (it.photoNameUrl.isNullOrEmpty().not()) {
                    pendingName = it.photoNameUrl
                }
            }
        }
        // A true value shows the invalid-name message and disables btnNext. Any other value clears
        // the error and enables btnNext, even when the current text would fail validate.
        profileViewModel.invalidName.flowWithLifecycle(lifecycle)
            .onEach {
                val error = when (it) {
                    true -> getString(com.zalvator.app.R.string.profile_invalid_name_error_message)
                    else -> null
                }
                binding.layoutEtName.error = error
                binding.btnNext.isEnabled = error.isNullOrEmpty()
            }
            .launchIn(lifecycleScope)
    }

    override fun initView() {
        super.initView()
        binding.etName.doAfterTextChanged { randomPostAnswer ->
            validate(randomPostAnswer.toString()).let {
                binding.btnNext.isEnabled = it
            }
        }
        with(binding) {
            lifecycleScope.launch {
                // Focus the name field and bring up the keyboard
                etName.requestFocus()
                val inputMethodManager = requireContext().getSystemService(InputMethodManager::class.java)
                inputMethodManager?.showSoftInput(etName, InputMethodManager.SHOW_IMPLICIT)
            }
            btnNext.setOnDelayClickable { _ ->
                questionnaireViewModel.input.setUserProfileInfo(etName.text.toString(), pendingName)
            }
            // Both image views invoke MultiEventCallback with this fragment and 1, the same number
            // given to ActivityResultHandler for resultLauncher.
            ivProfile.setOnDelayClickable { MultiEventCallback(this@SetUserProfileFragment, 1).invoke(it) }
            ivProfileEdit.setOnDelayClickable { MultiEventCallback(this@SetUserProfileFragment, 1).invoke(it) }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSetUserProfileBinding.inflate(inflater)

    override fun skip() {
        // arguments?.getInt yields null when the fragment has no arguments, and 0 when the Bundle
        // lacks the POSITION key.
        questionnaireViewModel.input.eventQuizUserProfileSkipped(
            binding.tvHeader.text.toString(),
            arguments?.getInt(POSITION)
        )
    }
}
