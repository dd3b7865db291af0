/*
 * Serves as a Sendbird user-info update handler that ignores the outcome. It is also a
 * FeatureManager callback that starts InstrumentManager only when the feature is enabled. Its
 * companion adds static helpers for vector paths, string building and SPHINCS+ key registration.
 */
package app.data.callbacks

import androidx.compose.ui.graphics.vector.PathBuilder
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi

class SdkCallbackUtils : SendBird.UserInfoUpdateHandler, FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            InstrumentManager.start()
        }
    }

    override fun onUpdated(e: SendBirdException?) {
        // The update result is ignored
    }
    companion object {

        /**
         * Both segments are relative. For example, buildPath(0f, 0f, 10f, 5f) moves to (0,0),
         * draws to (0,10) and then to (5,10).
         */
        @JvmStatic
        fun buildPath(x: Float, y: Float, dy: Float, dx: Float): PathBuilder = PathBuilder().apply { moveTo(x, y); verticalLineToRelative(dy); horizontalLineToRelative(dx) }


        /**
         * Only value is appended, and the sequence, the check function and both names are not
         * read.
         */
        @JvmStatic
        fun appendWithCheck(sequence: CharSequence, name: String, check: Function2<*, *, *>, checkName: String, value: CharSequence): StringBuilder = StringBuilder().append(value)


        /**
         * The order is first, count, second, third, fourth, so ("a", "b", 3, "c", "d") gives
         * "a3bcd". A null count appends "null".
         */
        @JvmStatic
        fun buildString(first: String, second: String, count: Int?, third: String, fourth: String): StringBuilder = StringBuilder(first).append(count).append(second).append(third).append(fourth)

        /**
         * Performs the same converter registration as the push-token helper, but on a
         * BouncyCastleProvider.
         */
        @JvmStatic
        fun registerSphincsPlusKeyInfo(provider: BouncyCastleProvider, identifier: ASN1ObjectIdentifier) {
            provider.addKeyInfoConverter(identifier, SPHINCSPlusKeyFactorySpi())
        }
    }
}
