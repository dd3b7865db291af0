/*
 * Compares two nullable unsigned short arrays element by element; two nulls count as equal.
 */
package app.elvino

object UShortArrayContentEquals : (UShortArray?, UShortArray?) -> Boolean {
    override fun invoke(left: UShortArray?, right: UShortArray?): Boolean {
        return left.contentEquals(right)
    }
}
