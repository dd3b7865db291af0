package com.sendbird.android

enum class ReplyTypeFilter(val value: String) {
    NONE("none"),

    ALL("all"),

    ONLY_REPLY_TO_CHANNEL("only_reply_to_channel");

    companion object {
        // Falls back to NONE when no entry has the given value.
        @JvmStatic
        fun from(value: String): ReplyTypeFilter {
            // Matching is exact and case-sensitive, so "All" also yields NONE.
            return entries.firstOrNull { it.value == value } ?: NONE
        }
    }
}
