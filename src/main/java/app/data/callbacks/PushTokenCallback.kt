/*
 * Serves as a Sendbird push-token registration handler that ignores its result. It is also a
 * FeatureManager callback that starts AppEventsManager only when the feature is enabled. Its
 * companion holds unrelated static helpers for strings, Compose vector paths and Bouncy Castle key
 * registration.
 */
package app.data.callbacks

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.facebook.appevents.AppEventsManager
import com.facebook.internal.FeatureManager
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jce.provider.NcaBouncyCastleProvider
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi

class PushTokenCallback : SendBird.RegisterPushTokenWithStatusHandler, FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            AppEventsManager.start()
        }
    }

    override fun onRegistered(status: SendBird.PushTokenRegistrationStatus?, e: SendBirdException?) {
        // The registration result is ignored
    }

    companion object {
        
        /**
         * Only value is appended, and the other four arguments are not read.
         */
        @JvmStatic
        fun appendWithCheck(first: CharSequence, name: String, second: CharSequence, checkName: String, value: CharSequence): StringBuilder = StringBuilder().append(value)


        /**
         * Adds a vertical line to y = f, closes the current subpath, and then returns every node
         * the builder has gathered.
         */
        @JvmStatic
        fun closePathNodes(builder: PathBuilder, f: Float): List<PathNode> {
            builder.verticalLineTo(f)
            builder.close()
            return builder.nodes
        }

        /**
         * Registers a new SPHINCSPlusKeyFactorySpi on the provider as the key-info converter for
         * the given OID.
         */
        @JvmStatic
        fun registerSphincsPlusKeyInfo(provider: NcaBouncyCastleProvider, identifier: ASN1ObjectIdentifier) {
            provider.addKeyInfoConverter(identifier, SPHINCSPlusKeyFactorySpi())
        }
    }
}
