/*
 * Clears the stored user data unless CrashShieldHandler marks UserDataStore as crashing. When
 * UserDataStore.c.get() is false, it logs a warning and calls UserDataStore.b() first. Then it
 * clears UserDataStore.d and writes null under the userData key, which removes that preference.
 * Any Throwable goes to CrashShieldHandler instead of propagating.
 */
package app.tasks

import android.util.Log
import com.facebook.appevents.UserDataStore
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class UserDataClearRunnable : Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) return
        try {
            if (!UserDataStore.c.get()) {
                Log.w(UserDataStore.a, "initStore should have been called before calling setUserData")
                UserDataStore.b()
            }

            UserDataStore.d.clear()
            UserDataStore.b.edit()
                .putString("com.facebook.appevents.UserDataStore.userData", null)
                .apply()
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, UserDataStore::class.java)
        }
    }
}
