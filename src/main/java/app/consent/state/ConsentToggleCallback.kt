package app.consent.state

import com.zalvator.app.ui.common.consent.dialog.ConsentDialog

/** (app.consent.state) stores the consent state for the given id */
class ConsentToggleCallback(
    private val dialog: ConsentDialog
) : (String, Boolean) -> Unit {
    /**
     * Overwrites any earlier state for the same key, so the last toggle wins; the dialog's map is
     * the single store read elsewhere.
     */
    override fun invoke(key: String, isChecked: Boolean) {
        // store state
        dialog.checkedStates[key] = isChecked
    }
}
