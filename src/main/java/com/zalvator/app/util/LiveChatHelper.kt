/*
 * Configures a chat client for one bot with the user's tokens and guest flag, and can later unlink
 * the device token. unregister does nothing unless register has run on this instance.
 */
package com.zalvator.app.util

import androidx.compose.runtime.internal.StabilityInferred
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.models.YellowCallback

@StabilityInferred(parameters = 0)
class LiveChatHelper(private val botId: String, private val apiKey: String) {
    /**
     * getInstance runs only on the first read of ymChat.
     */
    private val ymChatLazy: Lazy<YMChat> = lazy { YMChat.getInstance(botId) }
    private val ymChat: YMChat get() = ymChatLazy.value
    private var registered: Boolean = false

    fun register(
        authToken: String,
        fcmToken: String,
        accessToken: String,
        isGuest: Boolean
    ): YMChat {
        registered = true
        ymChat.config.deviceToken = fcmToken
        ymChat.config.ymAuthenticationToken = authToken
        ymChat.config.version = 2
        ymChat.config.customBaseUrl = "https://r3.cloud.yellow.ai"
        // The access token and guest flag travel in the payload rather than as separate config
        // fields.
        ymChat.config.payload = hashMapOf(
            "accessToken" to accessToken,
            "isGuest" to isGuest
        )
        return ymChat
    }

    fun unregister() {
        if (registered) {
            try {
                // Reuses the config set by register; both callback outcomes are ignored.
                ymChat.unlinkDeviceToken(apiKey, ymChat.config, object : YellowCallback {
                    override fun success() {}
                    override fun failure(message: String) {}
                })
            } catch (_: Exception) {
                // Unlinking is best effort
            }
        }

    }
}
