/*
 * Lists the entry point kinds; NONE is the default that SendEventRequest uses.
 */
package com.zalvator.data.data.remote.common.analytics

enum class EntryPointType {
    NONE,
    PASS,
    PASS_PREV_LV2,
}
