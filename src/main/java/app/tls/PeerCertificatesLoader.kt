/*
 * Callable that returns the connection's handshake peer certificates cast to X509Certificate;
 * without a handshake, the !! throws.
 */
package app.tls

import okhttp3.internal.connection.RealConnection
import java.security.cert.X509Certificate

class PeerCertificatesLoader(private val connection: RealConnection) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        return connection.handshake()!!.peerCertificates.map { it as X509Certificate }
    }
}
