/*
 * Formats an unsigned byte array as bracketed elements, or "null" for null.
 */
package app.elvino

object UByteArrayToString : (UByteArray?) -> String {
    override fun invoke(array: UByteArray?): String {
        return array.contentToString()
    }
}
