/*
 * Stores IntArray::get as a function value that reads one element by index and throws on indexes
 * outside the array.
 */
package app.elvino

class IntArrayGet {
    companion object {
        val reference: IntArray.(Int) -> Int = IntArray::get
    }
}
