/*
 * Maps each app update config from the repository against the caller's version code to FORCE,
 * NOTIFY or null. Force is checked first, so it wins over a warning. The warning branch uses a
 * stored last-notify timestamp so that NOTIFY is returned at most once per day.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.config.AppUpdate
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.concurrent.TimeUnit

class GetAppUpdateRequireUseCase(
    private val repository: FirebaseConfigRepository
) : UseCase<Int, AppUpdate?>() {

    /**
     * The version code is returned unchanged, without validation.
     */
    override fun checkRequest(request: Int): Int = request

    override suspend fun executeRepo(requestBody: Int, isRetry: Boolean): Flow<AppUpdate?> {
        return repository.getAppUpdateVersion()
            .map { appUpdateCheck ->
                when {
                    // The comparison is strict: with a force versionCode of 120 and request 120,
                    // no update is forced. Missing values go through toDefaultValue().
                    appUpdateCheck?.force?.versionCode.toDefaultValue() > requestBody -> {
                        AppUpdate.FORCE
                    }
                    appUpdateCheck?.warning?.versionCode.toDefaultValue() > requestBody -> {
                        // Notify at most once a day
                        val lastNotifyUpdateApp = repository.getLastNotifyUpdateApp()
                        if (lastNotifyUpdateApp != null) {
                            // Example: if the last notify was at T, then T + 25h gives NOTIFY,
                            // while T + 23h or exactly T + 24h gives null.
                            if (lastNotifyUpdateApp + TimeUnit.DAYS.toMillis(1) < System.currentTimeMillis()) {
                                // The timestamp is saved before NOTIFY is returned, so the next
                                // emission within a day gives null.
                                repository.setLastNotifyUpdateAppTimestamp()
                                AppUpdate.NOTIFY
                            } else {
                                null
                            }
                        } else {
                            // If no timestamp is stored yet, the first warning notifies and starts
                            // the one-day window.
                            repository.setLastNotifyUpdateAppTimestamp()
                            AppUpdate.NOTIFY
                        }
                    }
                    else -> null
                }
            }
    }
}
