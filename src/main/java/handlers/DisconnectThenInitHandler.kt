package handlers

import com.sendbird.android.SendBird
import com.zalvator.data.util.sendbird.AppSendBirdImpl
import kotlinx.coroutines.channels.ProducerScope

/**
 * Once the old session is closed, inits SendBird again for the installer flag; the init's result
 * gives the flow its value.
 */
class DisconnectThenInitHandler(
    private val appSendBird: AppSendBirdImpl,
    private val producer: ProducerScope<Unit>,
    private val isInstaller: Boolean,
) : SendBird.DisconnectHandler {
    override fun onDisconnected() {
        appSendBird.initConnect(isInstaller, producer)
    }
}
