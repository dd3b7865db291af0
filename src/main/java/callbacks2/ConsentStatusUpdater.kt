/*
 * Forwards a consent id and its checked state, in that order, to the register fragment's consent
 * view model input.
 */
package callbacks2

import com.zalvator.app.ui.auth.register.RegisterFragment

class ConsentStatusUpdater(val fragment: RegisterFragment) : Function2<String, Boolean, Unit> {
    override fun invoke(id: String, checked: Boolean) {
        fragment.consentViewModel.input.updateConsentStatus(id, checked)
    }
}
