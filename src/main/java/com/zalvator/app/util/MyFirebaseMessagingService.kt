/*
 * Receives Firebase Cloud Messaging pushes and turns those the Braze handler does not claim into
 * system notifications. It also passes each refreshed token to local preferences and two
 * repositories. onMessageReceived picks one of four payload shapes from the data map and reads a
 * title, a body and a target from JSON strings. From these it builds an Intent for
 * DeepLinkActivity with a deep link URI, or a plain launch of MainActivity. showNotification then
 * wraps that Intent with its parent back stack and posts it on one high-importance channel.
 */
package com.zalvator.app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalvator.app.R
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.extension.toDefaultValue
import com.zalvator.repository.AppsFlyerRepository
import com.zalvator.repository.ChatRepository
import com.zalvator.style.util.extension.getColorResource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.json.JSONObject
import org.koin.android.ext.android.inject

@ExperimentalCoroutinesApi
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Injected lazily through Koin, so each dependency is resolved on first use in onNewToken
     * rather than when the service is created.
     */
    private val appPreference by inject<AppPreference>()
    private val chatRepository by inject<ChatRepository>()
    private val appsFlyerRepository by inject<AppsFlyerRepository>()

    companion object {
        // Compared with the app_id of a "sendbird" payload to choose between the service-installer
        // chat link and the chat-URL link.
        const val SENDBIRD_ID = "SENDBIRD_APP_ID_PLACEHOLDER"
    }

    /**
     * Posts nothing when both title and body are null or empty. Otherwise a tap opens intent on
     * top of the parent activities declared for its target, so Back walks through that stack
     * instead of leaving the app.
     */
    private fun showNotification(title: String?, body: String?, intent: Intent) {

        if (title.orEmpty().isNotEmpty() || body.orEmpty().isNotEmpty()) {
            val stackBuilder = TaskStackBuilder.create(this)
            stackBuilder.addNextIntentWithParentStack(intent)
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and above.
            // FLAG_UPDATE_CURRENT lets a later call with request code 0 refresh a matching
            // existing PendingIntent instead of reusing stale extras.
            val resultPendingIntent = stackBuilder.getPendingIntent(
                0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // On Android 8.0 and above a notification channel is required.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Creating a channel whose id already exists does not reset an importance the user
                // has changed, so running this for every notification registers the channel only
                // once.
                val channel = NotificationChannel(
                    "ZALVATOR_CHANNEL_ID",
                    "Notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )

                // Register the channel with the system.
                val notificationManager =
                    baseContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            // The channel id is needed for 8.0 and above devices.
            val builder = NotificationCompat.Builder(this, "ZALVATOR_CHANNEL_ID")
                .setSmallIcon(R.drawable.ic_notifcation_logo)
                .setColor(getColorResource(R.color.blue_dark_100))
                .setContentIntent(resultPendingIntent)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setShowWhen(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))

            val notifManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Every notification uses id 0, so a new one replaces whichever notification from this
            // service is still showing.
            notifManager.notify(0, builder.build())
        }
    }

    /**
     * Only the first matching branch runs, in this order: a push taken by the Braze handler, a
     * "sendbird" key, a "type" containing "CHAT", a "type" containing "DEEPLINK", then a fallback
     * that opens MainActivity. Because contains is used, a type such as "CHAT_DEEPLINK" takes the
     * chat branch.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Push notifications from Braze are handled by Braze itself
        val isBrazePush = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(
            context = this,
            remoteMessage = remoteMessage
        )
        // Returning here keeps a push already handled by Braze from also producing a second
        // notification in the branches below.
        if (isBrazePush) return

        if (remoteMessage.data.containsKey("sendbird")) {
            val jsonObject = JSONObject(remoteMessage.data["sendbird"].toDefaultValue())
            val channelJsonObject: JSONObject? =
                if (jsonObject.has("channel")) jsonObject.getJSONObject("channel") else null
            val senderJsonObject: JSONObject? =
                if (jsonObject.has("sender")) jsonObject.getJSONObject("sender") else null
            // Each field that is missing falls back to R.string.empty. The "message" text becomes
            // the notification body and the sender's name becomes its title.
            val title = if (jsonObject.has("message")) jsonObject.getString("message") else getString(
                R.string.empty
            )
            val appId = if (jsonObject.has("app_id")) jsonObject.getString("app_id") else getString(
                R.string.empty
            )
            val senderName = if (senderJsonObject != null && senderJsonObject.has(
                    "name"
                )
            ) senderJsonObject.getString("name") else getString(
                R.string.empty
            )

            val channelUrl =
                if (channelJsonObject != null && channelJsonObject.has("channel_url")) channelJsonObject.getString(
                    "channel_url"
                ) else getString(R.string.empty)
            val customType =
                if (jsonObject.has("custom_type")) jsonObject.getString("custom_type") else getString(
                    R.string.empty
                )
            val type =
                if (jsonObject.has("type")) jsonObject.getString("type") else getString(R.string.empty)
            // Messages whose app_id matches SENDBIRD_ID open the service-installer chat; other app
            // ids open the chat by its URL.
            val isServiceInstaller = SENDBIRD_ID == appId
            val resultIntent = Intent(this, DeepLinkActivity::class.java)
            // With appId equal to SENDBIRD_ID and channelUrl "abc", the URI is
            // <app_scheme>://<host_name>/<SERVICE_INSTALLER segment>/<CHAT
            // segment>/?channelUrl=abc&entryPoint=notification. Otherwise it is
            // <app_scheme>://<host_name>/<CHAT_URL segment>/abc?entryPoint=notification.
            // channelUrl is inserted as it is, without URL encoding.
            resultIntent.data =
                if (isServiceInstaller) Uri.parse(getString(R.string.app_scheme) + "://" + getString(
                R.string.host_name
            ) + "/" + DeepLinkPath.SERVICE_INSTALLER.firstSegment + "/" + DeepLinkPath.CHAT.firstSegment  + "/?channelUrl=$channelUrl&entryPoint=notification")
            else Uri.parse(getString(R.string.app_scheme) + "://" + getString(
                R.string.host_name
            ) + "/" + DeepLinkPath.CHAT_URL.firstSegment  + "/$channelUrl?entryPoint=notification")
            var message: String? = "$title"

            // Widget and file messages replace the raw text with a fixed string. customType is
            // checked before type, so a message with customType "SURVEY" and type "FILE" shows the
            // survey text.
            when {
                customType == "QUOTATION" -> {
                    message = getString(R.string.chat_send_other_quotation_widget)
                }
                customType == "SURVEY" -> {
                    message = getString(R.string.chat_send_other_survey_widget)
                }
                customType == "REMINDER" -> {
                    message = getString(R.string.chat_send_other_reminder)
                }
                type == "FILE" -> {
                    message = getString(R.string.chat_send_other_file_attachment)
                }
            }
            showNotification(senderName, message.orEmpty(), resultIntent)
        } else if (remoteMessage.data["type"].toDefaultValue().contains("CHAT")) {
            // Here "data" and "notification" are JSON strings nested inside the data map. objectId
            // serves as the channel URL, and the link always targets the service-installer chat
            // path, like the matching "sendbird" case.
            val data = JSONObject(remoteMessage.data["data"].toDefaultValue("{}"))
            val notification = JSONObject(remoteMessage.data["notification"].toDefaultValue("{}"))
            val channelUrl =
                if (data.has("objectId")) data.getString("objectId") else getString(R.string.empty)
            val title =
                if (notification.has("title")) notification.getString("title") else getString(R.string.empty)
            val body =
                if (notification.has("body")) notification.getString("body") else getString(R.string.empty)
            val resultIntent = Intent(this, DeepLinkActivity::class.java)
            resultIntent.data = Uri.parse(getString(R.string.app_scheme) + "://" + getString(
                R.string.host_name
            ) + "/" + DeepLinkPath.SERVICE_INSTALLER.firstSegment + "/" + DeepLinkPath.CHAT.firstSegment + "/?channelUrl=$channelUrl&entryPoint=notification")
            showNotification(title, body, resultIntent)
        } else if (remoteMessage.data["type"].toDefaultValue().contains("DEEPLINK")) {
            val data = JSONObject(remoteMessage.data["data"].toDefaultValue("{}"))
            val notification = JSONObject(remoteMessage.data["notification"].toDefaultValue("{}"))
            val deeplink =
                if (data.has("actionLink")) data.getString("actionLink") else getString(R.string.empty)
            val title =
                if (notification.has("title")) notification.getString("title") else getString(R.string.empty)
            val body =
                if (notification.has("body")) notification.getString("body") else getString(R.string.empty)
            val resultIntent = Intent(this, DeepLinkActivity::class.java)
            // actionLink is used verbatim as the URI, so the payload alone decides which path
            // DeepLinkActivity receives.
            resultIntent.data = Uri.parse(deeplink)
            showNotification(title, body, resultIntent)
        } else {
            val notification = JSONObject(remoteMessage.data["notification"].toDefaultValue("{}"))
            val title =
                if (notification.has("title")) notification.getString("title") else getString(R.string.empty)
            val body =
                if (notification.has("body")) notification.getString("body") else getString(R.string.empty)
            // No URI is set, so a tap only brings up MainActivity with its parent stack.
            val resultIntent = Intent(this, MainActivity::class.java)
            showNotification(title, body, resultIntent)
        }
    }

    /**
     * Each new token is stored locally and handed to both repositories, so the chat push
     * registration and the server-side uninstall token follow the token the device currently
     * receives on.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        appPreference.firebaseToken = token
        chatRepository.registerPushToken(token)

        appsFlyerRepository.updateServerUninstallToken(token)
    }
}
