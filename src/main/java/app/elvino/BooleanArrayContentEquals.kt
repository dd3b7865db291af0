/*
 * Compares two nullable Boolean arrays element by element; two nulls count as equal.
 */
package app.elvino

import java.util.Arrays

object BooleanArrayContentEquals : (BooleanArray?, BooleanArray?) -> Boolean {
    override fun invoke(left: BooleanArray?, right: BooleanArray?): Boolean {
        return Arrays.equals(left, right)
    }
}
