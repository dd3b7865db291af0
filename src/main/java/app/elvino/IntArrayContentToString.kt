/*
 * Stores IntArray::contentToString as a function value; for example, intArrayOf(1, 2) becomes "[1,
 * 2]".
 */
package app.elvino

class IntArrayContentToString {
    companion object {
        val reference: IntArray.() -> String = IntArray::contentToString
    }
}
