/*
 * Compares two nullable char arrays element by element; two nulls count as equal.
 */
package app.elvino

import java.util.Arrays

object CharArrayContentEquals : (CharArray?, CharArray?) -> Boolean {
    override fun invoke(left: CharArray?, right: CharArray?): Boolean {
        return Arrays.equals(left, right)
    }
}
