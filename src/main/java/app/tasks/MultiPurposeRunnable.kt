/*
 * Runs one of four background tasks picked by type, casting first and second to what that branch
 * needs. Type 0 records which SDK kits are on the classpath and logs an initialize event when that
 * set changes. Type 1 queues a preview request on a camera instance when cameraInstance.f is true.
 * Type 2 fills DeviceCacheManager.a with shared preferences if it is still null, and any other
 * type sends a ConfigUpdate into a channel producer.
 */
package app.tasks

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.facebook.appevents.AppEventsLoggerImpl
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.remoteconfig.ConfigUpdate
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.PreviewCallback
import app.tasks2.PositiveTextContent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class MultiPurposeRunnable(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {

    /**
     * Stores the context as first and the cache manager as second, which is the reverse of the
     * parameter order and matches the casts in branch 2.
     */
    constructor(deviceCacheManager: DeviceCacheManager, context: Context?) : this(2, context, deviceCacheManager)

    override fun run() {
        when (type) {
            0 -> {
                val context = first as Context
                val loggerImpl = second as AppEventsLoggerImpl

                val parameters = Bundle()
                var coreKitMarketingAppLink = 0
                // methodsClassPath and propertyNames are parallel arrays: index i names a class
                // and the Bundle key that is set to 1 when that class loads.
                val methodsClassPath = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val propertyNames = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )

                // Builds a bitmask of the kits that are present on the classpath.
                for (i in methodsClassPath.indices) {
                    // A missing class throws ClassNotFoundException, which is swallowed, so that
                    // kit's bit stays clear and its key is left out of the Bundle.
                    try {
                        Class.forName(methodsClassPath[i])
                        parameters.putInt(propertyNames[i], 1)
                        // For example, if only entries 0 and 2 load, the mask is 1 or 4 = 5. With
                        // eleven entries, the highest bit used is 1 shl 10.
                        coreKitMarketingAppLink = coreKitMarketingAppLink or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }

                val sharedPreferences = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE
                )
                // The event is logged only when the mask differs from the stored one. Since the
                // stored default is 0, a first run that finds no kits logs nothing. The new mask
                // is saved before logging.
                if (sharedPreferences.getInt("kitsBitmask", 0) != coreKitMarketingAppLink) {
                    sharedPreferences.edit().putInt("kitsBitmask", coreKitMarketingAppLink).apply()
                    loggerImpl.logEventImplicitly(
                        "fb_sdk_initialize",
                        null,
                        parameters
                    )
                }
            }

            1 -> {
                val cameraInstance = first as CameraInstance
                if (!cameraInstance.f) {
                    Log.d("CameraInstance", "Camera is closed, not requesting preview")
                    return
                }
                // The task built from the camera instance and the callback is handed to
                // cameraInstance.a.b rather than run on this thread.
                val previewCallbackRequestPreviewTask =
                    PositiveTextContent(cameraInstance, second as PreviewCallback)
                cameraInstance.a.b(previewCallbackRequestPreviewTask)
            }

            2 -> {
                val deviceCacheManager = second as DeviceCacheManager
                val context = first as Context?
                // Load the shared preferences only if that was not done yet.
                if (deviceCacheManager.a == null && context != null) {
                    deviceCacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val producerScope = first as ProducerScope<ConfigUpdate>
                val configUpdate = second as ConfigUpdate
                // trySendBlocking blocks this thread until the channel takes the update or is
                // closed. Its returned ChannelResult is not read.
                producerScope.trySendBlocking(configUpdate)
            }
        }
    }
}
