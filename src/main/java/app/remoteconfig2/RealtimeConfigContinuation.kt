/*
 * Serves two unrelated callbacks from one pair of captured values, and each method casts them to
 * the types it needs. As a task continuation, then examines a finished connection task for the
 * realtime Remote Config stream and always closes that stream. It then either schedules a
 * reconnect or reports a server exception. As a photo JSON processor, toJSONObject creates an
 * attachment for a photo, records it in the captured list and describes it in JSON. The
 * constructor arguments determine which method can run without a cast failure.
 */
package app.remoteconfig2

import android.util.Log

import com.facebook.FacebookException
import com.facebook.internal.NativeAppCallAttachmentStore
import com.facebook.share.internal.OpenGraphJSONUtility
import com.facebook.share.internal.ShareInternalUtility
import com.facebook.share.model.SharePhoto
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.io.IOException
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date
import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared holder for two captured values: used either as the realtime config connection
 * continuation (client, connection task) or as a photo JSON processor (call id, attachments).
 */
class RealtimeConfigContinuation(
    val realtimeClient: Any?,
    val task: Any?
) : Continuation<Void?, Task<Void?>>, OpenGraphJSONUtility.PhotoJSONProcessor {

    /**
     * The argument is ignored and only the captured connection task is used. The result is always
     * a completed null task.
     */
    override fun then(task2: Task<Void?>): Task<Void?> {
        val realtimeClient = this.realtimeClient as ConfigRealtimeHttpClient
        val task = this.task as Task<HttpURLConnection?>
        var httpURLConnection: HttpURLConnection? = null
        var httpStatusCode: Int? = null
        try {
            // A failed connection task is turned into an IOException so it is logged on the same
            // path as a failed read.
            if (!task.isSuccessful) {
                throw IOException(task.exception)
            }
            realtimeClient.g(true)
            httpURLConnection = task.result
            // If reading responseCode throws, httpStatusCode stays null and finally treats the
            // attempt as retryable.
            val responseCode = httpURLConnection!!.responseCode
            httpStatusCode = responseCode
            if (responseCode == 200) {
                // Connected: reset the retry count and the backoff metadata.
                synchronized(realtimeClient) {
                    realtimeClient.c = 8
                }
                realtimeClient.o.e(ConfigMetadataClient.f, 0)
                // Only a 200 passes the open connection to auto-fetch. Once listening returns or
                // throws, finally still closes the stream.
                val configAutoFetch = realtimeClient.startAutoFetch(
                    httpURLConnection
                )
                configAutoFetch.listenForNotifications()
            }
        } catch (e: IOException) {
            // Only IOException is caught here. Any other exception still runs finally and then
            // propagates.
            Log.d(
                "FirebaseRemoteConfig",
                "Exception connecting to real-time RC backend. Retrying the connection...",
                e
            )
        } finally {
            realtimeClient.closeRealtimeHttpStream(httpURLConnection)
            realtimeClient.g(false)
            // No status code at all counts as a retryable failure.
            val isStatusCodeRetryable = httpStatusCode?.let { ConfigRealtimeHttpClient.c(it) } ?: true
            // Only retryable outcomes pass the current time from n to h.
            if (isStatusCodeRetryable) {
                realtimeClient.h(Date(realtimeClient.n.currentTimeMillis()))
            }

            // A 200 reconnects even when c does not call it retryable. Any other code that c
            // rejects, for example a 403, is reported instead of retried.
            if (isStatusCodeRetryable || httpStatusCode == 200) {
                realtimeClient.retryHttpConnectionWhenBackoffEnds()
            } else {
                // The code is never null here, because a null code was already treated as
                // retryable.
                httpStatusCode?.let {
                    var message = String.format(
                        "Unable to connect to the server. Try again in a few minutes. " +
                                "HTTP status code: %d",
                        httpStatusCode
                    )

                    // For a 403, the generic message is replaced with the text e produces from the
                    // connection's error stream.
                    if (httpStatusCode == 403) {
                        message = ConfigRealtimeHttpClient.e(httpURLConnection?.errorStream)
                    }

                    val firebaseRemoteConfigServerException: FirebaseRemoteConfigServerException =
                        FirebaseRemoteConfigServerException(
                            it,
                            message,
                            FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR
                        )
                    // After this report no reconnect is scheduled.
                    realtimeClient.f(firebaseRemoteConfigServerException)
                }
            }
        }
        return Tasks.forResult(null)
    }

    /**
     * If ShareInternalUtility.a returns no attachment, the method returns null and the list is
     * unchanged. Otherwise the attachment is added before the JSON is built, so it stays in the
     * list even if building fails.
     */
    override fun toJSONObject(photo: SharePhoto): JSONObject? {
        val callId: UUID = realtimeClient as UUID
        val attachments = task as ArrayList<NativeAppCallAttachmentStore.Attachment>
        val attachment = ShareInternalUtility.a(callId, photo) ?: return null
        attachments.add(attachment)
        val photoJSONObject = JSONObject()
        try {
            photoJSONObject.put("url", attachment.attachmentUrl)
            // The key is left out rather than set to false.
            if (photo.userGenerated) {
                photoJSONObject.put("user_generated", true)
            }
        } catch (e: JSONException) {
            // JSONException is rethrown as FacebookException, so callers only have to handle that
            // one type.
            throw FacebookException("Unable to attach images", e)
        }

        return photoJSONObject
    }
}
