/*
 * Runs one of two tasks chosen by type; unlike the sibling runnables, payload comes before type in
 * the constructor. Type 0 merges a Bundle into UserDataStore and persists two JSON strings. Any
 * other type calls onQuery on sql.d with sql.b and sql.e.
 */
package app.tasks

import android.os.Bundle
import android.util.Log
import androidx.room.QueryInterceptorStatement
import com.facebook.appevents.UserDataStore
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class UserDataSaveRunnable(
    val payload: Any?,
    val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val parameters = payload as Bundle
                if (CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) return
                try {
                    if (!UserDataStore.c.get()) {
                        Log.w(UserDataStore.a, "initStore should have been called before calling setUserData")
                        UserDataStore.b()
                    }

                    // This call runs before either write, so both JSON strings are built from the
                    // values left after it.
                    UserDataStore.d(parameters)

                    // UserDataStore.d and UserDataStore.e are each turned into JSON with
                    // Utility.mapToJsonStr and stored under separate keys, userData and
                    // internalUserData.
                    UserDataStore.e(
                        "com.facebook.appevents.UserDataStore.userData",
                        Utility.mapToJsonStr(UserDataStore.d))
                    UserDataStore.e(
                        "com.facebook.appevents.UserDataStore.internalUserData",
                        Utility.mapToJsonStr(UserDataStore.e))
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, UserDataStore::class.java)
                }
            }

            else -> {
                val sql = payload as QueryInterceptorStatement
                val args = sql.e
                val query = sql.b
                sql.d.onQuery(query, args)
            }
        }
    }
}
