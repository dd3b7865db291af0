// Stand-in for the chat server's file storage (Sendbird's, which serves the files that users send in
// chat over HTTPS): an HTTPS server on localhost, started with the backend, whose certificate is made
// when it starts and which the device then trusts, as it trusts a real host's. It serves the bytes that
// the chat server stand-in (com.sendbird.android.ChatServer) took in for each file message.
package backend

import com.sendbird.android.ChatServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Serves, over HTTPS on a local port, the bytes that ChatServer.file holds for each request path,
 * answering 404 for a path it does not know. start makes an RSA key pair and a self-signed
 * certificate and serves with them. It then swaps HttpsURLConnection's process-wide default socket
 * factory for one that tries that certificate first and falls back to the device's own trust.
 * Last, it hands the base URL to ChatServer. stop puts back the factory that start replaced, so it
 * restores nothing unless start ran first.
 */
class ChatFiles : Dispatcher() {
    private val server = MockWebServer()
    private val password = "files".toCharArray()
    private var trustedBefore: SSLSocketFactory? = null

    /** Starts the host with a new certificate for localhost, which the device trusts from now on. */
    fun start() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val certificate = certificate(keys)
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setKeyEntry("files", keys.private, password, arrayOf(certificate))
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, password) }.keyManagers
        server.useHttps(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.socketFactory, false)
        server.dispatcher = this
        server.start()
        trustedBefore = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(
            SSLContext.getInstance("TLS").apply { init(null, arrayOf(trusting(certificate)), null) }.socketFactory)
        ChatServer.serveFilesAt(server.url("/").toString())
    }

    fun stop() {
        trustedBefore?.let { HttpsURLConnection.setDefaultSSLSocketFactory(it) }
        server.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val bytes = ChatServer.file(request.requestUrl!!.encodedPath.removePrefix("/"))
            ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(bytes))
    }

    /** A self-signed certificate for localhost, valid for a day. */
    private fun certificate(keys: KeyPair): X509Certificate {
        val now = System.currentTimeMillis()
        val algorithm = AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE)
        val names = GeneralNames(arrayOf(GeneralName(GeneralName.dNSName, "localhost"), GeneralName(GeneralName.iPAddress, "127.0.0.1")))
        val tbs = V3TBSCertificateGenerator().apply {
            setSerialNumber(ASN1Integer(now))
            setIssuer(X500Name("CN=localhost"))
            setSubject(X500Name("CN=localhost"))
            setStartDate(Time(Date(now - 60_000)))
            setEndDate(Time(Date(now + 86_400_000)))
            setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.public.encoded))
            setSignature(algorithm)
            setExtensions(Extensions(Extension(Extension.subjectAlternativeName, false, DEROctetString(names))))
        }.generateTBSCertificate()
        val signature = Signature.getInstance("SHA256withRSA").apply { initSign(keys.private); update(tbs.encoded) }.sign()
        val der = DERSequence(arrayOf<ASN1Encodable>(tbs, algorithm, DERBitString(signature))).encoded
        return CertificateFactory.getInstance("X.509").generateCertificate(der.inputStream()) as X509Certificate
    }

    /** Trusts [certificate] and whatever the device trusted before. */
    private fun trusting(certificate: X509Certificate): X509TrustManager {
        fun managerOf(store: KeyStore?) = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(store) }.trustManagers.filterIsInstance<X509TrustManager>().first()
        val own = managerOf(KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null); setCertificateEntry("files", certificate) })
        val device = managerOf(null)
        return object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = device.checkClientTrusted(chain, authType)

            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = try {
                own.checkServerTrusted(chain, authType)
            } catch (e: CertificateException) {
                device.checkServerTrusted(chain, authType)
            }

            override fun getAcceptedIssuers() = own.acceptedIssuers + device.acceptedIssuers
        }
    }
}
