package com.zalvator.domain.memory.ads

/**
 * Where the next ads page comes from: the stored queue, a service call, or nowhere.
 */
enum class DataState {
    STORE,
    SERVICE,
    NOT_ENOUGH,
}
