package com.zalvator.model.model.chat.user

import com.zalvator.extension.toDefaultValue
import java.util.concurrent.TimeUnit

/**
 * A null lastSeenAt counts as zero, which makes the user online.
 */
data class ChatUserModel(
    val userId: String? = null,
    val name: String? = null,
    val profileUrl: String? = null,
    val lastSeenAt: Long? = null,
    val isActive: Boolean
) {
    // Online when no last-seen time is known, or when seen within the last minute.
    val isOnline: Boolean
        get() = TimeUnit
            .MILLISECONDS
            .toSeconds(System.currentTimeMillis() - lastSeenAt.toDefaultValue())
            .let { lastSeen ->
                lastSeenAt.toDefaultValue() == 0L || lastSeen < 60L
            }
}
