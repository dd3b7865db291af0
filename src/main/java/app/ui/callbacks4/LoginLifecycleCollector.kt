/*
 * Ties the login fragment's phone field to its state for as long as the fragment's lifecycle is at
 * least CREATED. Three nested classes form a chain: the outer collector starts the lifecycle-bound
 * block, the middle one listens for text changes, and the innermost one stores each phone value
 * and refreshes the next button.
 */
package app.ui.callbacks4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvator.app.databinding.FragmentLoginBinding
import com.zalvator.app.ui.auth.login.LoginFragment
import com.zalvator.style.util.extension.afterTextChanged

/** While the login fragment is at least created, feeds debounced phone input back into it. */
internal class LoginLifecycleCollector(
  private val binding: FragmentLoginBinding,
  private val fragment: LoginFragment,
) {
  internal suspend fun collect() {
    // repeatOnLifecycle suspends, runs the block while the state is at least CREATED, and cancels
    // the block once the fragment drops below that state.
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
      PhoneFieldCollector(binding, fragment).collect()
    }
  }

  internal class PhoneFieldCollector(
    private val binding: FragmentLoginBinding,
    private val fragment: LoginFragment,
  ) {
    internal suspend fun collect() {
      // Passes a 300 ms delay to the text-change extension; a null text value reaches the inner
      // collector as an empty string.
      binding.etPhone.afterTextChanged(delay = 300L) { phone ->
        PhoneTextCollector(fragment).collect(phone.orEmpty())
      }
    }

    internal class PhoneTextCollector(
      private val fragment: LoginFragment,
    ) {
      internal fun collect(phone: String) {
        // The new number is assigned before updateNextButtonState is called, so that call runs
        // after the field already holds the latest input.
        fragment.phoneNumber = phone
        fragment.updateNextButtonState()
      }
    }
  }
}
