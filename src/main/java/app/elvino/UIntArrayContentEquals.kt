/*
 * Compares two nullable unsigned int arrays element by element; two nulls count as equal.
 */
package app.elvino

object UIntArrayContentEquals : (UIntArray?, UIntArray?) -> Boolean {
    override fun invoke(left: UIntArray?, right: UIntArray?): Boolean {
        return left.contentEquals(right)
    }
}
