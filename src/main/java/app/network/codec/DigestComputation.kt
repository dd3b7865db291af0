/*
 * Hashes transform(value) followed by value itself with a fresh MessageDigest of the named
 * algorithm, returning the digest bytes.
 */
package app.network.codec

import java.security.MessageDigest

private class DigestComputation(
    private val algorithm: String,
    private val transform: (String) -> String,
) : (String) -> ByteArray {
    override fun invoke(value: String): ByteArray {
        return MessageDigest.getInstance(algorithm)
            .apply { update(transform(value).toByteArray()) }
            .digest(value.toByteArray())
    }
}
