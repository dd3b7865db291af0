/*
 * Returns true while the deflater does not report needsInput.
 */
package app.network.codec

import java.util.zip.Deflater

private class DeflaterNeedsInput(
    private val deflater: Deflater,
) : () -> Boolean {
    override fun invoke(): Boolean = !deflater.needsInput()
}
