/*
 * Runs one of two deferred actions, chosen by kind and cast without checks. Kind 0 passes the
 * SplashScreenViewProvider in arg2 to the exit listener in arg1. Any other kind logs the Violation
 * in arg2 with the string in arg1, then rethrows it.
 */
package app.splash

import android.util.Log
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.fragment.app.strictmode.Violation

class DeferredAction(
  private val kind: Int,
  private val arg1: Any,
  private val arg2: Any
) : Runnable {

  override fun run(): Unit =
    when (kind) {
      0 ->
        (arg1 as SplashScreen.OnExitAnimationListener).onSplashScreenExit(
          arg2 as SplashScreenViewProvider
        )
      else -> {
        val violation = arg2 as Violation
        Log.e(
          "FragmentStrictMode",
          "Policy violation with PENALTY_DEATH in " + (arg1 as String),
          violation
        )
        // The throw escapes run, so the violation reaches whatever thread executes this.
        throw violation
      }
    }
}
