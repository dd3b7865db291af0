/*
 * Retries a request with renewed credentials when the server signals an expired session, answers
 * 401 or returns an HTML body. intercept detects the signal and closes the first response.
 * synchronizeTokenRefresh then tries the saved refresh token, falls back to a guest login, saves
 * the new user model in AppPreference and replays the request with rebuilt Cookie and
 * Authorization headers. Renewal calls go through a lazily built AuthMobileService that uses the
 * same client and base URL.
 */
package com.zalvator.data.util.network

import com.zalvator.data.common.exception.GuestUnAuthorizeException
import com.zalvator.data.data.local.user.UserDao
import com.zalvator.data.data.local.user.UserEntity
import com.zalvator.data.data.remote.auth.AuthMobileService
import com.zalvator.data.data.remote.auth.LoginResponse
import com.zalvator.data.util.network.providers.ConverterFactoryProvider
import com.zalvator.data.util.replaceExistingCookie
import com.zalvator.data.util.sharedprefer.AppPreference
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.net.HttpURLConnection

internal class SessionExpiredInterceptor(
    private val appPreference: AppPreference,
    private val userDao: UserDao,
    internal val okHttpClient: OkHttpClient,
    internal val baseUrl: String,
) : Interceptor {

    private val authService: AuthMobileService by lazy {
        RetrofitBuilder(okHttpClient, ConverterFactoryProvider.gsonConverterFactory)
            .build<AuthMobileService>(baseUrl)
    }

    /**
     * Returns the guest login response when it has an access token, after storing that token as an
     * Authorization cookie; when no cookie set is saved yet, no cookie is stored, and a null body
     * or token gives null.
     */
    private fun loginGuest(): LoginResponse? {
        val loginGuestResponse = authService.loginAsGuest().execute().body()
        if (loginGuestResponse?.accessToken != null) {
            val formattedSession = loginGuestResponse.accessToken.mapToCookieAuthorizationBearer()
            val cookies = appPreference.cookies?.toMutableSet()
            cookies?.replaceExistingCookie(OkhttpHeaderConstants.AUTHORIZATION, formattedSession)
            appPreference.cookies = cookies
            return loginGuestResponse
        } else {
            return null
        }
    }

    /**
     * Rebuilds the headers from the current saved state: each saved cookie becomes its own Cookie
     * header, and Authorization carries the saved access token, so token abc gives "Bearer abc".
     */
    private fun buildAuthorizedRequest(chain: Interceptor.Chain): Request.Builder {
        val builder = chain.request().newBuilder()
        builder.removeHeader(OkhttpHeaderConstants.COOKIE)

        appPreference.cookies?.forEach {
            builder.addHeader(OkhttpHeaderConstants.COOKIE, it)
        }

        builder.removeHeader(OkhttpHeaderConstants.AUTHORIZATION)
        builder.addHeader(OkhttpHeaderConstants.AUTHORIZATION, appPreference.userModel?.accessToken.mapToAuthorizationBearer())

        return builder
    }

    private fun synchronizeTokenRefresh(chain: Interceptor.Chain): Response {
        // Locking on the shared client lets only one thread renew at a time; the threads that wait
        // then run their own renewal with whatever is saved by then.
        return synchronized(okHttpClient) {
            val refreshTokenResponse = appPreference.userModel?.refreshToken?.let { authId ->
                authService.refreshTokenAsync(
                    authId
                ).execute().body()
            }
            // A body with a non-null errorCode counts as failure, as do a missing refresh token
            // and an empty body.
            if (refreshTokenResponse != null && refreshTokenResponse.errorCode == null) {
                appPreference.userModel = refreshTokenResponse
                return@synchronized chain.proceed(buildAuthorizedRequest(chain).build())
            } else {
                val guestLoginResponse = loginGuest()

                // If the guest login also fails, GuestUnAuthorizeException is thrown out of the
                // interceptor instead of a response being returned.
                return@synchronized guestLoginResponse?.let {
                    appPreference.userModel = it
                    userDao.insertBlocking(UserEntity(isGuestMode = true))
                    chain.proceed(buildAuthorizedRequest(chain).build())
                } ?: throw GuestUnAuthorizeException("GuestToken Exception")
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        when {
            // Check header sessionexpired is true
            originalResponse.headers(OkhttpHeaderConstants.SESSION_EXPIRED_LOWERCASE).isNotEmpty() -> {
                originalResponse.headers(OkhttpHeaderConstants.SESSION_EXPIRED_LOWERCASE).forEach {
                    // Only a header value exactly equal to "true" triggers renewal; other values
                    // fall through, and the original response is returned.
                    if (it == true.toString()) {
                        // The first response is closed before the retry because its body is
                        // discarded.
                        originalResponse.close()
                        return synchronizeTokenRefresh(chain)
                    }
                }
            }
            // Check header sessionExpired is true
            originalResponse.headers(OkhttpHeaderConstants.SESSION_EXPIRED).isNotEmpty() -> {
                originalResponse.headers(OkhttpHeaderConstants.SESSION_EXPIRED).forEach {
                    if (it == true.toString()) {
                        originalResponse.close()
                        return synchronizeTokenRefresh(chain)
                    }
                }
            }
            // Check if response is unauthorized (HTTP 401)
            originalResponse.code == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                originalResponse.close()
                return synchronizeTokenRefresh(chain)
            }
            // Check if response is HTML
            originalResponse.body?.contentType()?.let { it.type == "text" && it.subtype == "html" } == true -> {
                originalResponse.close()
                return synchronizeTokenRefresh(chain)
            }
        }

        return originalResponse
    }
}
