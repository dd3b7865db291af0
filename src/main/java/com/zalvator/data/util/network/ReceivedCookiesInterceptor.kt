/*
 * Copies cookies from each response's Set-Cookie headers into the saved cookie set after the
 * request has run, and returns the response itself unchanged.
 */
package com.zalvator.data.util.network

import com.zalvator.data.util.replaceExistingCookie
import com.zalvator.data.util.sharedprefer.AppPreference
import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor(private val pref: AppPreference) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val setCookies = response.headers(OkhttpHeaderConstants.SET_COOKIE)
        val isAuthorizationNull = hasCookieContaining(AUTHORIZATION_IS_NULL, setCookies)
        val isSessionEmpty = hasCookieContaining(SESSION_IS_EMPTY, setCookies)
        // A response with no Set-Cookie header, or with any header carrying a null bearer token or
        // an empty SESSION value, is returned as is, and none of its cookies are saved, not even
        // valid ones in other headers.
        if (isAuthorizationNull || isSessionEmpty || setCookies.isEmpty()) {
            return response
        }
        // Works on a mutable copy of the saved set and writes it back once, after every header has
        // been passed through replaceExistingCookie for all five tracked cookie names.
        val cookies = pref.cookies.orEmpty().toMutableSet()
        setCookies.forEach { setCookie ->
            cookies.replaceExistingCookie(OkhttpHeaderConstants.AUTHORIZATION, setCookie)
            cookies.replaceExistingCookie(OkhttpHeaderConstants.SESSION, setCookie)
            cookies.replaceExistingCookie(OkhttpHeaderConstants.CF_WAITING_ROOM, setCookie)
            cookies.replaceExistingCookie(OkhttpHeaderConstants.CF_BM, setCookie)
            cookies.replaceExistingCookie(OkhttpHeaderConstants.CF_FUVID, setCookie)
        }
        pref.cookies = cookies
        return response
    }

    companion object {
        private const val AUTHORIZATION_IS_NULL: String = "Authorization=Bearer+null;"
        private const val SESSION_IS_EMPTY: String = "SESSION=;"
        private fun hasCookieContaining(part: String, headers: List<String>): Boolean {
            return headers.any { it.contains(part) }
        }
    }
}
