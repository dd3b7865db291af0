/*
 * Adapts a JDK MessageDigest to Ktor's Digest: plusAssign feeds bytes, build returns the hash and,
 * as digest() does, resets the state, and reset clears it.
 */
package app.network.codec

import io.ktor.util.Digest
import java.security.MessageDigest

@JvmInline
private value class MessageDigestWrapper(private val delegate: MessageDigest) : Digest {
    override fun reset() {
        delegate.reset()
    }

    override suspend fun build(): ByteArray {
        return delegate.digest()
    }

    override operator fun plusAssign(bytes: ByteArray) {
        delegate.update(bytes)
    }

    override fun toString(): String = "DigestImpl(delegate=$delegate)"
}
