/*
 * Wraps OkHttp chain cleaning as a callable: each call has the pinner's chain cleaner clean the
 * handshake's peer certificates for the address host.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tls

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import java.security.cert.Certificate

class CertificateChainCleanAction(
    private val certificatePinner: CertificatePinner,
    private val handshake: Handshake,
    private val address: Address,
) : () -> List<Certificate> {

    override fun invoke(): List<Certificate> {
        // Requires the pinner to have a chain cleaner; otherwise the !! throws
        // NullPointerException.
        return certificatePinner.certificateChainCleaner!!.clean(handshake.peerCertificates, address.url.host)
    }
}
