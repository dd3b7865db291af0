/*
 * Returns the element at an index; an out-of-range index throws.
 */
package app.elvino

object ObjectArrayGet : (Array<Any?>, Int) -> Any? {
    override fun invoke(array: Array<Any?>, index: Int): Any? {
        return array[index]
    }
}
