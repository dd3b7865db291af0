package com.sendbird.android

/**
 * Defines the type of chat restrictions.
 *
 * @property value The value of its restriction type: "muted" or "banned"
 */
enum class RestrictionType(val value: String) {
    MUTED("muted"),
    BANNED("banned");

    companion object {
        /**
         * Returns [RestrictionType] corresponding to the given string value. Returns `null` if there is no corresponding value.
         *
         * @param value The string value of the enum you want to get.
         * @return The enum corresponding to the given string value. Returns `null` if there is no corresponding value.
         */
        @JvmStatic
        fun from(value: String): RestrictionType? {
            // Linear scan over both constants, matched on the exact, case-sensitive value.
            for (restrictionType in values()) {
                if (restrictionType.value == value) {
                    return restrictionType
                }
            }
            // Unknown strings give null, so callers must handle a missing type.
            return null
        }
    }
}
