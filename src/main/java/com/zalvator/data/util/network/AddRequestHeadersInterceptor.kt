/*
 * Adds headers to every outgoing request: a bearer authorization from the stored user's token, a
 * Cookie header limited to selected cookies, an Accept-Language of "th" or "en", and device, app,
 * screen and analytics identifiers. All headers use addHeader, which appends, so a request already
 * carrying one of these names ends up with two values.
 */
package com.zalvator.data.util.network

import androidx.appcompat.app.AppCompatDelegate
import com.zalvator.data.data.remote.analytics.SegmentService
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.extension.deviceType
import com.zalvator.extension.toDefaultValue
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Locale

class AddRequestHeadersInterceptor(
    private val appPreference: AppPreference,
    private val deviceSettings: DeviceSettings,
    private val analyticsService: SegmentService
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()

        // Added only when a user model and its access token are both present.
        appPreference.userModel?.accessToken?.let {
            newRequest.addHeader("Authorization", it.mapToAuthorizationBearer())
        }
        // A stored cookie is kept if its text contains any of these names anywhere, not just as
        // the cookie name.
        val filterCookies = arrayOf(
            "Authorization",
            "SESSION",
            "__cfwaitingroom_nn_waiting_room",
            "__cf_bm",
            "_cfuvid"
        )
        appPreference.cookies?.let { cookies ->
            if (cookies.isNotEmpty()) {
                // Given ["SESSION=a; Path=/", "foo=b"] the header becomes "SESSION=a; Path=/".
                // Entries are joined with ";" and no space, and if nothing matches an empty Cookie
                // header is still added.
                val filtered = cookies.filter (fun(s: String): Boolean {
                    return filterCookies.any { s.contains(it) }
                })
                newRequest.addHeader("Cookie", filtered.joinToString(";"))
            }
        }

        // Add accept language header
        val appLanguage = AppCompatDelegate.getApplicationLocales()[0]?.language
        // The app locale takes priority, and only an exact "th" maps to Thai. Otherwise the system
        // locale is used, where any language containing "th" in any case counts. For example, an
        // app locale of "ja" gives "en".
        val currentLanguage = if ((appLanguage?.isNotEmpty()).toDefaultValue()) {
            if (appLanguage == "th") {
                "th"
            } else {
                "en"
            }
        } else Locale.getDefault().run {
            when (language.contains("th", ignoreCase = true)) {
                true -> "th"
                else -> "en"
            }
        }
        newRequest.addHeader("Accept-Language", currentLanguage)

        // Add other request headers
        newRequest.addHeader("Accept", "application/json")
        newRequest.addHeader("Device-Id", deviceSettings.deviceId)
        newRequest.addHeader("OS", "android")
        newRequest.addHeader("App-Version", deviceSettings.appVersion)
        newRequest.addHeader("OS-Version", deviceSettings.osVersion)
        newRequest.addHeader("Brand", deviceSettings.deviceBrand)
        newRequest.addHeader("Model", deviceSettings.deviceModel)
        newRequest.addHeader(
            "X-ZalvaTor-Device-Type",
            appPreference.displayMetric.deviceType
        )
        newRequest.addHeader("X-ZalvaTor-Anonymous-Id", analyticsService.getAnonymousId().toDefaultValue())
        newRequest.addHeader("X-ZalvaTor-Screen-Resolution", deviceSettings.screenResolution)
        return chain.proceed(newRequest.build())
    }
}
