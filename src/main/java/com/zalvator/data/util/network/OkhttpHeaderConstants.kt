/*
 * Collects the header names, cookie names, header values and language codes that the network
 * interceptors share, so that the code writing a cookie or header and the code reading it use the
 * same string.
 */
package com.zalvator.data.util.network

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object OkhttpHeaderConstants {
    const val SESSION: String = "SESSION"
    const val CF_WAITING_ROOM: String = "__cfwaitingroom_nn_waiting_room"
    const val ACCEPT: String = "Accept"
    const val ACCEPT_LANGUAGE: String = "Accept-Language"
    const val SESSION_EXPIRED: String = "sessionExpired"
    /**
     * Both spellings are kept because SessionExpiredInterceptor checks the lowercase header first
     * and the camel-case one only when the lowercase one is absent.
     */
    const val SESSION_EXPIRED_LOWERCASE: String = "sessionexpired"
    const val ACCESS_CONTROL_ALLOW_ORIGIN: String = "Access-Control-Allow-Origin"
    const val COOKIE: String = "Cookie"
    const val SET_COOKIE: String = "Set-Cookie"
    /**
     * Combined by mapToAuthorizationBearer into "Bearer <token>" and by
     * mapToCookieAuthorizationBearer into "Authorization=Bearer+<token>".
     */
    const val AUTHORIZATION: String = "Authorization"
    const val BEARER: String = "Bearer"
    const val CF_BM: String = "__cf_bm"
    const val CF_FUVID: String = "_cfuvid"

    const val DEVICE_TYPE: String = "X-ZalvaTor-Device-Type"
    const val BRAND: String = "Brand"
    const val MODEL: String = "Model"
    const val ANONYMOUS_ID: String = "X-ZalvaTor-Anonymous-Id"
    const val DEVICE_ID: String = "Device-Id"
    const val SCREEN_RESOLUTION: String = "X-ZalvaTor-Screen-Resolution"
    const val APP_VERSION: String = "App-Version"
    const val OS_VERSION: String = "OS-Version"
    const val OS: String = "os"
    const val IP_ADDRESS: String = "ipAddress"
    const val PLATFORM: String = "platform"

    const val COOKIE_ID: String = "cookieId"
    const val SESSION_ID: String = "sessionId"
    const val USER_AGENT: String = "userAgent"
    const val ANDROID_VALUE: String = "Android"
    const val APP_VALUE: String = "App"
    /**
     * Parsed when the object is first initialised; toMediaTypeOrNull returns null instead of
     * throwing on a malformed string, hence the nullable type.
     */
    val CONTENT_TYPE_VALUE: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    const val ACCEPT_VALUE = "application/json"
    const val OKHTTP_VERSION_VALUE: String = "okhttp/4.9.1"

    const val TH: String = "th"
    const val EN: String = "en"

}
