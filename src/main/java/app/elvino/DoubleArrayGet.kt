/*
 * Stores DoubleArray::get as a function value that reads one element by index and throws on
 * indexes outside the array.
 */
package app.elvino

class DoubleArrayGet {
    companion object {
        val reference: DoubleArray.(Int) -> Double = DoubleArray::get
    }
}
