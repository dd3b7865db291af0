/*
 * Lets the user edit their profile name. The caller opens the screen through start, which passes
 * the current name. That name is cut to 30 characters and filled in. Each edit is checked right
 * away for emoji and the listed special characters. After a one-second pause, names longer than
 * two characters are also sent to ProfileViewModel for validation. Its invalidName flow turns Save
 * and the field error on or off. Save sends a changed, non-empty name to updateName, and each
 * profile value closes the screen.
 */
package com.zalvator.app.ui.profile.edit

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityProfileEditNameBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.showKeyboard
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.isContainEmoji
import com.zalvator.style.util.extension.afterTextChanged
import java.util.regex.Pattern
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileEditNameActivity : BaseActivity<ActivityProfileEditNameBinding>() {

    /**
     * Holds the prefilled name after truncation. It stays null when no extra was passed, and then
     * any non-empty name passing Save's checks counts as changed.
     */
    private var initialName: String? = null
    private val viewModel by viewModel<ProfileViewModel>()

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun handleVisualOverlaps() {
        binding.layoutToolbar.handleVisualOverlaps(gravity = Gravity.TOP)
    }

    override fun initObserver() {
        super.initObserver()
        attachLoadingView()
        // Each value delivered by profile finishes the activity, whatever it contains.
        viewModel.profile.observe(this) {
            finish()
        }
        // A true value disables Save and shows the error even when the local checks passed.
        viewModel.invalidName.flowWithLifecycle(lifecycle).onEach { invalid ->
            binding.includeToolbar.btnToolbarSave.isEnabled = !invalid

            if (invalid) {
                binding.layoutEtName.error =
                    getString(R.string.profile_invalid_name_error_message)
            } else binding.layoutEtName.error = null
        }.launchIn(lifecycleScope)
    }

    override fun initView() {
        super.initView()
        binding.includeToolbar.apply {
            setupToolbar(
                title = null,
                backButton = true,
            )
            tvToolbarTitle.text = getString(R.string.profile_edit_name_title)
            tvToolbarTitle.isVisible = true
            btnToolbarSave.isVisible = true
            btnToolbarSave.setOnDelayClickable {
                val newName = binding.etName.text.toString()
                // An unchanged name is not sent, so pressing Save then does nothing and the screen
                // stays open.
                if (newName.isNotEmpty() && !newName.isContainEmoji() && newName != initialName) {
                    viewModel.input.updateName(newName)
                }
            }
        }

        val name = intent.getStringExtra(NAME)
        // A 40-character extra is cut to its first 30 characters, and that cut value becomes
        // initialName, so saving without any edit sends nothing.
        name?.take(30)?.let { nm ->
            initialName = nm
            binding.etName.setText(nm)
            binding.etName.setSelection(nm.length)
            binding.etName.requestFocus()
            binding.etName.showKeyboard()
        }

        // Runs on every change with no delay. It re-enables Save for any locally valid text, which
        // can replace an earlier invalidName result until the view model emits again.
        binding.etName.doAfterTextChanged {
            val name = it.toString()
            val containEmoji = name.isContainEmoji()

            // Names may not contain special characters
            val pattern = Pattern.compile("[!^/@#$%&*()_+=|<>?{}\\[\\]~-]")
            val matcher = pattern.matcher(name)
            val found = matcher.find()

            binding.layoutEtName.error =
                if (containEmoji || found) getString(R.string.register_name_error) else null

            val enable = name.isNotEmpty() && !containEmoji && !found
            binding.includeToolbar.btnToolbarSave.isEnabled = enable
        }

        // The text listener above was attached after setText, so it never saw the prefill. This
        // line sets Save's first state from emptiness alone.
        binding.includeToolbar.btnToolbarSave.isEnabled = binding.etName.text.isNullOrEmpty().not()

        // Debounced check of the name with the view model once the local validation passes
        lifecycleScope.launch {
            // The block starts when the lifecycle reaches CREATED and is cancelled when it falls
            // below that state, on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                binding.etName.afterTextChanged(
                    delay = 1000L,
                ) { editable ->
                    val nameValue = editable.orEmpty()
                    val containEmoji = nameValue.isContainEmoji()
                    val pattern = Pattern.compile("[!^/@#$%&*()_+=|<>?{}\\[\\]~-]")
                    val matcher = pattern.matcher(nameValue)
                    val found = matcher.find()

                    binding.layoutEtName.error =
                        if (containEmoji || found) getString(R.string.register_name_error) else null

                    val enable = nameValue.isNotEmpty() && !containEmoji && !found
                    if (!enable) return@afterTextChanged
                    // One- or two-character names such as "Al" pass the local checks but are never
                    // sent for remote validation.
                    if (nameValue.length <= 2) return@afterTextChanged
                    viewModel.input.validateName(nameValue)
                }
            }
        }
    }

    override fun getViewBinding() = ActivityProfileEditNameBinding.inflate(layoutInflater)

    companion object {
        const val NAME = "name"

        // A null name opens the screen empty, with Save disabled.
        fun start(
            activity: Activity,
            name: String?,
        ) {
            Intent(activity, ProfileEditNameActivity::class.java).apply {
                putExtra(NAME, name)
            }.let {
                activity.startActivity(it)
            }
        }
    }
}
