package app.callbacks.idea

import androidx.lifecycle.Observer
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl

// Sends the user to sign-in when required, otherwise runs the fallback action.
class AuthGateObserver(
    val delegate: IdeaDelegateImpl,
    val fallback: () -> Unit,
) : Observer<Boolean> {
    /**
     * True means sign-in is needed; the fallback runs only when the value is false.
     */
    override fun onChanged(value: Boolean) {
        if (value) {
            // The delegate's launcher is passed through so the sign-in result comes back to this
            // delegate's activity.
            delegate.router.toAuth(delegate.activity, true, delegate.launcher)
        } else {
            fallback()
        }
    }
}
