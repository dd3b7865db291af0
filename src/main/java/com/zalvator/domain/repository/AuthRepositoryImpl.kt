/*
 * Handles sign-in, guest access, token refresh, registration, push-token registration and logout
 * against the auth services. Most methods wrap one request in an anonymous BaseServiceFlow:
 * callService makes the call, mapResponse turns the response into the returned value, and
 * execute() gives the Flow. loginWithEmail instead runs inside callNetwork and returns its model
 * directly. State is shared through AppPreference (cookies, userModel, firebaseToken, guest flag)
 * and the UserEntity read and written through UserDao. Logins and logout clear the local search
 * history, seller profile views, addresses and collected coupons.
 */
package com.zalvator.domain.repository

import com.zalvator.common.core.util.callNetwork
import com.zalvator.data.common.exception.UnAuthorizeException
import com.zalvator.data.data.local.address.AddressDao
import com.zalvator.data.data.local.coupon.CollectedCouponDao
import com.zalvator.data.data.local.loyalty.memory.RecentPaymentInMemoryDatasource
import com.zalvator.data.data.local.searchhistory.SearchHistoryDao
import com.zalvator.data.data.local.sellerprofile.SellerProfileViewDao
import com.zalvator.data.data.local.user.UserDao
import com.zalvator.data.data.local.user.UserEntity
import com.zalvator.data.data.memory.profile.ProfileInMemoryDatasource
import com.zalvator.data.data.remote.auth.AuthMobileService
import com.zalvator.data.data.remote.auth.AuthService
import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.data.data.remote.auth.LoginRequest
import com.zalvator.data.data.remote.auth.LoginResponse
import com.zalvator.data.data.remote.auth.NotificationRequest
import com.zalvator.data.data.remote.auth.OtpRequest
import com.zalvator.data.data.remote.auth.OtpResponse
import com.zalvator.data.data.remote.auth.RegisterRequest
import com.zalvator.data.data.remote.auth.RegisterResponse
import com.zalvator.data.data.remote.profile.me.MeMobileService
import com.zalvator.data.util.network.mapToCookieAuthorizationBearer
import com.zalvator.data.util.replaceExistingCookie
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.auth.LoginModel
import com.zalvator.model.model.auth.mapToDomain
import com.zalvator.model.model.auth.OtpModel
import com.zalvator.model.model.auth.RegisterModel
import com.zalvator.repository.AuthRepository

import java.io.EOFException
import java.net.HttpURLConnection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

internal class AuthRepositoryImpl(
    private val authService: AuthService,
    private val authMobileService: AuthMobileService,
    private val meService: MeMobileService,
    private val searchHistoryDao: SearchHistoryDao,
    private val addressDao: AddressDao,
    private val collectedCouponDao: CollectedCouponDao,
    private val appPref: AppPreference,
    private val userDao: UserDao,
    private val profileInMemoryDatasource: ProfileInMemoryDatasource,
    private val sellerProfileViewDao: SellerProfileViewDao,
    private val recentPaymentInMemoryDatasource: RecentPaymentInMemoryDatasource,
): AuthRepository {

    /**
     * Seeds a user row at construction with the stored guest flag, so the guest-mode reads below
     * have a row to read. The blocking calls run on whichever thread builds the repository.
     */
    init {
        if (userDao.getItemBlocking() == null) {
            userDao.insertBlocking(UserEntity(isGuestMode = appPref.isGuestMode))
        }
    }

    override suspend fun getGuestModeStatus(): Flow<Boolean> {
        return userDao.getItemFlow()
            .map {
                // A missing row gives a null flag, which goes through toDefaultValue with the
                // preference flag. Emits again on each change to the user item.
                it?.isGuestMode.toDefaultValue(appPref.isGuestMode)
            }
    }

    /**
     * One-shot read that applies the same preference fallback as getGuestModeStatus.
     */
    override suspend fun getGuestModeStatusValue(): Boolean {
        return userDao.getItem().let {
            it?.isGuestMode.toDefaultValue(appPref.isGuestMode)
        }
    }

    override suspend fun getOtp(request: OtpRequest) : Flow<OtpModel> {
        return object : BaseServiceFlow<OtpResponse, OtpModel>(){
            override suspend fun callService(): OtpResponse {
                return authMobileService.getOtp(request.phone.toDefaultValue())
            }

            override fun mapResponse(from: OtpResponse): OtpModel {
                return from.mapToDomain()
            }

        }.execute()
    }

    override suspend fun loginAsGuest() : Flow<Unit> {
        return object : BaseServiceFlow<LoginResponse, Unit>(){
            override suspend fun callService(): LoginResponse {
                return authMobileService.guestLogin()
            }

            override fun mapResponse(from: LoginResponse) {
                // The access token becomes a bearer value that replaces the "Authorization" entry
                // in a mutable copy of the stored cookies.
                val keyValue = from.accessToken.mapToCookieAuthorizationBearer()
                val cookie = appPref.cookies?.toMutableSet()

                cookie?.let { cookies ->
                    cookies.replaceExistingCookie(
                        cookieKey = "Authorization",
                        cookieHeader = keyValue
                    )
                }

                // If no cookies were stored, cookie is null and null is written back, so this path
                // adds no Authorization cookie. The full LoginResponse is saved as userModel,
                // which refreshToken later reads its refresh token from.
                appPref.cookies = cookie
                appPref.userModel = from
            }
        }.execute()
    }


    override suspend fun loginWithEmail(request: LoginEmailRequest) : LoginModel {
        return callNetwork {
            // Local caches are cleared before the request, so they are already gone if the login
            // then fails.
            searchHistoryDao.deleteAll()
            sellerProfileViewDao.deleteAll()
            addressDao.deleteAll()
            collectedCouponDao.deleteAll()
            authMobileService.loginWithEmail(request)
                .also {
                    // The two checks are independent. The response is saved only when errorCode is
                    // null, but any non-null userId writes a non-guest row, even if an errorCode
                    // is also present.
                    if (it.errorCode == null) appPref.userModel = it
                    if (it.userId != null) userDao.insertBlocking(UserEntity(isGuestMode = false))
                }
                .mapToDomain()
        }
    }

    override suspend fun loginWithOtp(request: LoginRequest) : Flow<LoginModel> {
        return object : BaseServiceFlow<LoginResponse, LoginModel>(){
            override suspend fun callService(): LoginResponse {
                // Same clearing and saving as loginWithEmail, done inside callService so they
                // happen as part of the call that BaseServiceFlow runs.
                searchHistoryDao.deleteAll()
                sellerProfileViewDao.deleteAll()
                addressDao.deleteAll()
                collectedCouponDao.deleteAll()
                return authMobileService.loginWithOtp(request)
                    .also {
                        if (it.errorCode == null) appPref.userModel = it
                        if (it.userId != null) userDao.insertBlocking(UserEntity(isGuestMode = false))
                    }
            }

            override fun mapResponse(from: LoginResponse): LoginModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun logout(): Flow<Unit> {
        // Local-only teardown in a fixed order: cached lists, then stored credentials and
        // authentication, then the UGC user cache. It then writes a guest user row and clears the
        // in-memory profile and recent-payment data. The guest row is what makes
        // getGuestModeStatus report true afterwards.
        suspend fun clearData() {
            searchHistoryDao.deleteAll()
            sellerProfileViewDao.deleteAll()
            addressDao.deleteAll()
            collectedCouponDao.deleteAll()
            appPref.clearUserCredential()
            appPref.clearUserAuthentication()
            UGCRepositoryImpl.userCache = null
            userDao.insert(UserEntity(isGuestMode = true))
            profileInMemoryDatasource.clear()
            recentPaymentInMemoryDatasource.clear()
        }

        // The server logout comes first; clearData runs here only if that call returns normally.
        return flow {
            authMobileService.logout()
            clearData()
            emit(Unit)
        }.catch {
            // An empty body or a rejected session still counts as logged out locally
            when (it) {
                is EOFException -> Unit
                is HttpException -> {
                    // Only 401 and 403 are treated as already logged out; any other HTTP status is
                    // rethrown and local data is kept.
                    when (it.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED,
                        HttpURLConnection.HTTP_FORBIDDEN -> Unit
                        else -> {
                            throw it
                        }
                    }
                }
                else -> {
                    // Any exception that is not an EOFException or HttpException, including a
                    // failure thrown by clearData inside the flow, is rethrown here.
                    throw it
                }
            }
            // Reached only for the swallowed cases. For example, a 403 from logout still clears
            // local data and emits Unit, leaving the device in guest mode.
            clearData()
            emit(Unit)
        }
    }

    override suspend fun ping() : Flow<Unit> {
        return object : BaseServiceFlow<Unit, Unit>(){
            /**
             * Only the call's outcome matters; mapResponse discards the result.
             */
            override suspend fun callService() {
                authMobileService.ping()
            }
            override fun mapResponse(from: Unit) {}
        }.execute()
    }

    override suspend fun refreshToken() : Flow<Unit> {
        return object : BaseServiceFlow<LoginResponse, Unit>(){
            override suspend fun callService(): LoginResponse {
                // The return inside also exits callService with the refreshed response. With no
                // userModel or no refresh token, it skips the request and throws
                // UnAuthorizeException.
                appPref.userModel?.refreshToken?.also {
                    return authMobileService.refreshToken(it.toDefaultValue())
                }
                throw UnAuthorizeException("auth is required")
            }
            override fun mapResponse(from: LoginResponse) {
                // The whole stored userModel is replaced by the refresh response. Unlike
                // loginAsGuest, the Authorization cookie is not rewritten here.
                appPref.userModel = from
            }
        }.execute()
    }

    override suspend fun register(request: RegisterRequest) : Flow<RegisterModel> {
        return object : BaseServiceFlow<RegisterResponse, RegisterModel>(){
           override suspend fun callService(): RegisterResponse {
               // Goes through authService, not authMobileService like the login calls.
               return authService.register(request)

           }
           override fun mapResponse(from: RegisterResponse): RegisterModel {
               return from.mapToDomain()
           }
        }.execute()
    }

    override suspend fun registerNotificationToken() : Flow<Unit> {
        return object : BaseServiceFlow<Response<Unit>, Unit>(){
            override suspend fun callService(): Response<Unit> {
                // Sends whatever firebaseToken is stored at call time. mapResponse ignores the
                // Response wrapper, so its status code is not inspected here.
                return authService.registerNotification(
                    NotificationRequest(
                        token = appPref.firebaseToken
                    )
                )
            }

            override fun mapResponse(from: Response<Unit>) {}
        }.execute()
    }

    override suspend fun registerShoppingBackend() : Flow<String> {
        return object : BaseServiceFlow<ResponseBody, String>(){
            override suspend fun callService(): ResponseBody {
                return meService.register()
            }

            override fun mapResponse(from: ResponseBody): String {
                // ResponseBody can be read only once, so the emitted string is the single read of
                // this body.
                return from.string()
            }
        }.execute()

    }

    /**
     * Uses the same request type and mapping as register, but sends them to the registerUserType
     * endpoint.
     */
    override suspend fun registerUserType(request: RegisterRequest) : Flow<RegisterModel> {
        return object : BaseServiceFlow<RegisterResponse, RegisterModel>(){
            override suspend fun callService(): RegisterResponse {
                return authService.registerUserType(request)
            }
            override fun mapResponse(from: RegisterResponse): RegisterModel {
                return from.mapToDomain()
            }
        }.execute()

    }

    override suspend fun removeNotificationToken() : Flow<Unit> {
        return object : BaseServiceFlow<Response<Unit>, Unit>(){
            override suspend fun callService(): Response<Unit> {
                // Builds the same request as registerNotificationToken from the stored token, but
                // sends it to the removal endpoint.
                return authService.removeNotification(NotificationRequest(token = appPref.firebaseToken))
            }

            override fun mapResponse(from: Response<Unit>) {
                //ignore
            }

        }.execute()
    }

    companion object
}
