/*
 * Declares authentication calls that are nearly all suspending and Flow-returning, covering OTP
 * request and login, guest login, token refresh, logout, ping, notification tokens and
 * registration. The exceptions are loginWithEmail, which returns LoginModel directly, and guest
 * mode status, which is offered both as a Flow and as a plain Boolean.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.data.data.remote.auth.LoginRequest
import com.zalvator.data.data.remote.auth.OtpRequest
import com.zalvator.data.data.remote.auth.RegisterRequest
import com.zalvator.model.model.auth.LoginModel
import com.zalvator.model.model.auth.OtpModel
import com.zalvator.model.model.auth.RegisterModel
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
  suspend fun getOtp(otpRequest: OtpRequest): Flow<OtpModel>

  suspend fun loginWithOtp(loginRequest: LoginRequest): Flow<LoginModel>

  /**
   * Unlike loginWithOtp, this returns the model itself instead of a Flow.
   */
  suspend fun loginWithEmail(loginEmailRequest: LoginEmailRequest): LoginModel

  suspend fun loginAsGuest(): Flow<Unit>

  suspend fun refreshToken(): Flow<Unit>

  suspend fun logout(): Flow<Unit>

  suspend fun ping(): Flow<Unit>

  suspend fun getGuestModeStatus(): Flow<Boolean>

  /**
   * Gives a single Boolean, for callers that cannot collect the Flow version above.
   */
  suspend fun getGuestModeStatusValue(): Boolean

  suspend fun registerNotificationToken(): Flow<Unit>

  suspend fun removeNotificationToken(): Flow<Unit>

  suspend fun register(registerRequest: RegisterRequest): Flow<RegisterModel>

  suspend fun registerUserType(register: RegisterRequest): Flow<RegisterModel>

  suspend fun registerShoppingBackend(): Flow<String>
}
