/*
 * Formats an unsigned short array as bracketed elements, or "null" for null.
 */
package app.elvino

object UShortArrayToString : (UShortArray?) -> String {
    override fun invoke(array: UShortArray?): String {
        return array.contentToString()
    }
}
