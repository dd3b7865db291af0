/*
 * Formats an unsigned int array as bracketed elements, or "null" for null.
 */
package app.elvino

object UIntArrayToString : (UIntArray?) -> String {
    override fun invoke(array: UIntArray?): String {
        return array.contentToString()
    }
}
