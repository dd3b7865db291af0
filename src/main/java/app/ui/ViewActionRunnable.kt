/*
 * Runnable whose action is chosen by kind. Kind 0 launches DelayedTabSwitch in the chat activity's
 * lifecycle scope, so it is cancelled when that lifecycle ends. Kind 1 passes the target to
 * AFa1dSDK.a, and any other kind calls a(0.0f) on a FadeViewHelper.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import com.appsflyer.internal.AFa1dSDK
import com.appsflyer.internal.AFc1zSDK
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.FadeViewHelper
import kotlinx.coroutines.launch

class ViewActionRunnable(
    private val target: Any,
    private val kind: Int,
): Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ChatEntryPointActivity).lifecycleScope.launch {
                com.zalvator.app.ui.chat.entrypoint.DelayedTabSwitch()
            }
            1 -> AFa1dSDK.a(target as AFc1zSDK)
            else -> (target as FadeViewHelper).a(0.0f)
        }
    }
}
