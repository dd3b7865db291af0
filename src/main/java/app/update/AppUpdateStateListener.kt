/*
 * Forwards every install state to the wrapped listener. On UNKNOWN, DOWNLOADED, FAILED or CANCELED
 * it also passes itself to disposeAction.
 */
package app.update

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.ktx.AppUpdateManagerKtxKt

class AppUpdateStateListener(
    val listener: AppUpdateManagerKtxKt.b.d,
    val disposeAction: AppUpdateManagerKtxKt.b.e
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // Forwarding comes before the status check, so the listener also sees the state that
        // triggers disposal.
        listener.onStateUpdate(state)
        // Hands itself to the dispose action once the install reaches one of these states
        when (state.installStatus()) {
            // All other statuses are only forwarded, since the when has no else branch.
            InstallStatus.UNKNOWN, InstallStatus.DOWNLOADED, InstallStatus.FAILED, InstallStatus.CANCELED -> disposeAction(
                this
            )
        }
    }
}
