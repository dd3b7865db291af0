/*
 * Runs one of two tasks chosen by type. Type 0 writes one string preference through
 * UserDataStore.b, behind the same crash-shield guard and UserDataStore.b() call that the clear
 * and save tasks use. Any other type hands a possibly null Location to a Consumer.
 */
package app.tasks

import android.location.Location
import androidx.core.util.Consumer
import com.facebook.appevents.UserDataStore
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class UserDataPutRunnable(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val key = first as String
                val value = second as String
                // The key and value are cast before this check, so wrong argument types throw even
                // when the store is marked as crashing.
                if (CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) return
                try {
                    if (!UserDataStore.c.get()) {
                        // Unlike the clear and save tasks, no warning is logged before this call.
                        UserDataStore.b()
                    }
                    UserDataStore.b.edit()
                        .putString(key, value)
                        .apply()
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, UserDataStore::class.java)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val consumer = first as Consumer<Location?>
                val location = second as Location?
                consumer.accept(location)
            }
        }
    }
}
