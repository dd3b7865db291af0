/*
 * Stores ULongArray::contentEquals as a function value whose receiver and argument types both
 * accept null arrays.
 */
package app.elvino

/**
 * Needed because ULongArray is an experimental unsigned type, and using it without this opt-in
 * produces compiler warnings or errors.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class ULongArrayContentEquals {
    companion object {
        val reference: ULongArray?.(ULongArray?) -> Boolean = ULongArray?::contentEquals
    }
}
