/*
 * Stores LongArray::get as a function value that reads one element by index and throws on indexes
 * outside the array.
 */
package app.elvino

class LongArrayGet {
    companion object {
        val reference: LongArray.(Int) -> Long = LongArray::get
    }
}
