/*
 * Returns true until the deflater reports that compression has finished.
 */
package app.network.codec

import java.util.zip.Deflater

private class DeflaterNotFinished(
    private val deflater: Deflater,
) : () -> Boolean {
    override fun invoke(): Boolean = !deflater.finished()
}
