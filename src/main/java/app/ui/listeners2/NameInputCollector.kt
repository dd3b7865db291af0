/*
 * Connects the profile name field to validation. collect registers the text listener again each
 * time the fragment reaches CREATED, and each settled change runs the fragment's own check before
 * asking its view model to validate the name.
 */
package app.ui.listeners2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvator.app.databinding.FragmentSetUserProfileBinding
import com.zalvator.app.ui.questionnaire.user.SetUserProfileFragment
import com.zalvator.style.util.extension.afterTextChanged

class NameInputCollector(
    private val binding: FragmentSetUserProfileBinding,
    private val fragment: SetUserProfileFragment
) {
    /**
     * Suspends until the fragment is destroyed, because repeatOnLifecycle only returns at that
     * point.
     */
    suspend fun collect() {
        (fragment as androidx.lifecycle.LifecycleOwner).repeatOnLifecycle(
            Lifecycle.State.CREATED
        ) {
            NameTextCollector(binding, fragment).collect()
        }
    }

    private class NameTextCollector(
        private val binding: FragmentSetUserProfileBinding,
        private val fragment: SetUserProfileFragment
    ) {
        suspend fun collect() {
            // Name changes are handled after a 1000 ms delay.
            binding.etName.afterTextChanged(1000L) { value ->
                NameValidationCollector(fragment).collect(value)
            }
        }
    }

    private class NameValidationCollector(
        private val fragment: SetUserProfileFragment
    ) {
        suspend fun collect(value: String) {
            // A value the fragment rejects never reaches the length check or the view model.
            val isValid = fragment.validate(value)
            if (!isValid) return

            // A name of two characters or fewer stops here even after passing the fragment's
            // check, e.g. "ab" is dropped and "abc" is sent.
            if (value.length <= 2) return

            fragment.setUserProfileViewModel.validateName(value)
        }
    }
}
