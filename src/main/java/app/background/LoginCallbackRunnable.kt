/*
 * Runs one of two deferred jobs picked by kind. Kind 0 wraps the runnable in first in a kind-0
 * SwitchableRunnable and hands it to the FutureExecutor's executor, so a failure reaches the
 * holder's future. Other kinds finish a native-app login from the returned extras.
 */
package app.background

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler

class LoginCallbackRunnable(val owner: Any?, val first: Any?, val second: Any?, val kind: Int) :
    Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val futureExecutor = this.owner as FutureExecutor
                val holder = this.second as ResultFutureHolder
                val runnable = this.first as Runnable
                futureExecutor.executor.execute(SwitchableRunnable(0, runnable, holder))
            }
            else -> {
                val handlerField = NativeAppLoginMethodHandler.c
                val me = this.owner as NativeAppLoginMethodHandler
                val request = this.first as LoginClient.Request
                val extras = this.second as Bundle
                try {
                    me.handleResultOk(request, me.processCodeExchange(request, extras))
                } catch (exception: FacebookServiceException) {
                    val requestError = exception.requestError
                    me.handleResultError(
                        request,
                        requestError.errorType,
                        requestError.errorMessage,
                        requestError.errorCode.toString()
                    )
                } catch (exception2: FacebookException) {
                    // Other failures give only a message, so type and code go as null.
                    me.handleResultError(request, null, exception2.message, null)
                }
            }
        }
    }
}
