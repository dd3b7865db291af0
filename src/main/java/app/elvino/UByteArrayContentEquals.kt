/*
 * Compares two nullable unsigned byte arrays element by element; two nulls count as equal.
 */
package app.elvino

object UByteArrayContentEquals : (UByteArray?, UByteArray?) -> Boolean {
    override fun invoke(left: UByteArray?, right: UByteArray?): Boolean {
        return left.contentEquals(right)
    }
}
