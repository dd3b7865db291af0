/*
 * Stores ShortArray::get as a function value that reads one element by index and throws on indexes
 * outside the array.
 */
package app.elvino

class ShortArrayGet {
    companion object {
        val reference: ShortArray.(Int) -> Short = ShortArray::get
    }
}
