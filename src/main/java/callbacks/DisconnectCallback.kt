package callbacks

import com.sendbird.android.SendBird
import com.zalvator.data.util.sendbird.AppSendBirdImpl
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Ends a plain disconnect: the next initSendBird inits again without disconnecting first, and the
 * flow gets its value.
 */
class DisconnectCallback(
    private val appSendBird: AppSendBirdImpl,
    private val producer: ProducerScope<Unit>,
) : SendBird.DisconnectHandler {
    override fun onDisconnected() {
        appSendBird.isConnected = false
        producer.trySendBlocking(Unit)
    }
}
