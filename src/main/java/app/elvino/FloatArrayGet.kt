/*
 * Stores FloatArray::get as a function value that reads one element by index and throws on indexes
 * outside the array.
 */
package app.elvino

class FloatArrayGet {
    companion object {
        val reference: FloatArray.(Int) -> Float = FloatArray::get
    }
}
