/*
 * Intercepts POST requests whose URL contains a configured path and merges an extra JSON object of
 * client details into the JSON body before sending. Payment paths get a buyerInteractionData
 * object with a shortened device id, while cart, wishlist and signup paths get uiTrackParams. Both
 * objects draw on the session id from stored cookies and on a public IP that the companion fetches
 * over HTTP and keeps in a shared field. If the body is missing, unreadable or not a JSON object,
 * the request goes out unchanged.
 */
package com.zalvator.data.util.network

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.sharedprefer.AppPreference
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection

class AddExtraParamsInterceptor(
    context: Context,
    private val pref: AppPreference,
    private val deviceSettings: DeviceSettings,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val oldUrl = req.url
        val requestBuilder = req.newBuilder()
        // The payment check runs first, so a URL matching both lists gets only
        // buyerInteractionData. Matching is a substring test on the full URL, query included.
        if (
            req.method == "POST" &&
            buyerInteractionDataPaths.any { path -> oldUrl.toString().contains(path) }
        ) {
            val buyerInteractionData = JSONObject()
            buyerInteractionData.put(
                "userAgent",
                "okhttp/4.9.1"
            )
            buyerInteractionData.put("platform", "App")
            buyerInteractionData.put("os", "Android")
            buyerInteractionData.put("sessionId", sessionId)
            // Keeps at most the first 16 characters, so a 20-character id is cut to its first 16.
            val deviceId = deviceSettings.deviceId
                .let { id -> if (id.length > 16) id.substring(0, 16) else id }
            buyerInteractionData.put("cookieId", deviceId)
            val ip = fetchPublicIp()
            ip?.let { buyerInteractionData.put("ipAddress", it) }
            // A null result leaves the builder holding the original body.
            addJsonParamToBody(req, BUYER_INTERACTION_DATA, buyerInteractionData)?.let {
                requestBuilder.post(it)
            }
        } else if (req.method == "POST" && uiTrackParamPaths.any { path -> oldUrl.toString().contains(path) }) {
            val uiTrackParams = JSONObject()
            uiTrackParams.put("userAgent", "okhttp/4.9.1")
            sessionId?.let { uiTrackParams.put("sessionId", it) }
            fetchPublicIp()?.let { uiTrackParams.put("ipAddress", it) }
            uiTrackParams.put("platform", "App")
            uiTrackParams.put("os", "Android")
            addJsonParamToBody(req, UI_TRACK_PARAMS, uiTrackParams)?.let {
                requestBuilder.post(it)
            }
        }
        return chain.proceed(requestBuilder.build())
    }

    /**
     * Takes the first stored cookie containing "SESSION", keeps the text before its first ';' and
     * strips "SESSION=", so "SESSION=abc; Path=/" gives "abc". With no cookies or no match it is
     * null.
     */
    val sessionId: String?
        get() {
            val cookies = pref.cookies
            val sessionData = cookies?.find { c -> c.contains("SESSION") }
                ?.split(";")
            return sessionData?.getOrNull(0)?.replace("SESSION=", "")
        }

    companion object {
        const val BUYER_INTERACTION_DATA = "buyerInteractionData"
        const val UI_TRACK_PARAMS = "uiTrackParams"
        val buyerInteractionDataPaths = listOf("/payments")
        val uiTrackParamPaths = listOf("/carts", "/wishlists", "/auth/signup")

        /**
         * Lives in the companion, so every interceptor instance shares the cached value.
         */
        var publicIp: String? = null

        // The address is looked up once and cached afterwards
        private fun fetchPublicIp(): String? {
            // A failed lookup returns null without caching, so the next matching request tries
            // again.
            if (publicIp != null) return publicIp
            return try {
                val url = URL(MY_EXTERNAL_IP_URL)
                val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                // Each timeout is one second, which caps how long a request waits on the lookup
                // before the catch returns null.
                conn.setConnectTimeout(1000)
                conn.setReadTimeout(1000)
                // Only the first line of the response is read; an empty response leaves the cache
                // null.
                publicIp = BufferedReader(InputStreamReader(conn.getInputStream())).use { it.readLine() }
                publicIp
            } catch (e: Exception) {
                null
            }
        }

        const val MY_EXTERNAL_IP_URL = "https://myexternalip.com/raw"

        /**
         * Serializes the body into a buffer, parses it as a JSON object and sets the named key,
         * replacing any value already there. It returns null on a missing body, a read failure or
         * non-object JSON such as an array.
         */
        fun addJsonParamToBody(
            request: Request,
            jsonParamName: String,
            jsonParamValue: JSONObject,
        ): RequestBody? {
            val body = request.body ?: return null
            val oldParamJson = try {
                val buffer = Buffer()
                body.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: Exception) {
                null
            } ?: return null
            return try {
                val objBody = JSONObject(oldParamJson)
                objBody.put(jsonParamName, jsonParamValue)
                // The new body always uses this content type, whatever the original body declared.
                val contentType = OkhttpHeaderConstants.CONTENT_TYPE_VALUE
                RequestBody.create(contentType, objBody.toString())
            } catch (e: Exception) {
                null
            }
        }
    }
}
