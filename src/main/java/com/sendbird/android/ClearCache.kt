/*
 * The four cache-clearing choices: none, database only, memory only, or both.
 */
package com.sendbird.android

import androidx.annotation.VisibleForTesting

enum class ClearCache {
    NONE, DB_ONLY,
    @VisibleForTesting
    MEMORY_ONLY, DB_AND_MEMORY
}
