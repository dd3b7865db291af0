/*
 * Formats a char array as bracketed, comma-separated elements, or "null" for null.
 */
package app.elvino

import java.util.Arrays

object CharArrayToString : (CharArray?) -> String {
    override fun invoke(array: CharArray?): String {
        return Arrays.toString(array)
    }
}
