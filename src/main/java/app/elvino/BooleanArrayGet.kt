/*
 * Stores BooleanArray::get as a function value that reads one element by index and throws on
 * indexes outside the array.
 */
package app.elvino

class BooleanArrayGet {
    companion object {
        val reference: BooleanArray.(Int) -> Boolean = BooleanArray::get
    }
}
