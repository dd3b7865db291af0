/*
 * Formats an unsigned long array as bracketed elements, or "null" for null.
 */
package app.elvino

object ULongArrayToString : (ULongArray?) -> String {
    override fun invoke(array: ULongArray?): String {
        return array.contentToString()
    }
}
