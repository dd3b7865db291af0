/*
 * Picks an ExoPlayer extractor for each media chunk from the representation's container MIME type
 * and wraps it in a BundledChunkExtractor together with the track type and format. Raw
 * closed-caption text, Matroska and fragmented MP4 are the three cases that produce an extractor.
 * Other text types get no extractor. A companion object holds independent static helpers for
 * combining a hash, building an Intent after a null check, appending segment runs to a Compose
 * vector PathBuilder, and reading octets from an ASN.1 sequence.
 */
package app.auth

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.rawcc.RawCcExtractor
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.util.MimeTypes
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence

class ChunkExtractorFactory : ChunkExtractor.Factory {
    override fun createProgressiveMediaExtractor(
        primaryTrackType: Int,
        representationFormat: Format,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: MutableList<Format>,
        playerEmsgTrackOutput: TrackOutput?,
        playerId: PlayerId,
    ): ChunkExtractor? {
        val extractorFactory = BundledChunkExtractor.FACTORY
        val containerMimeType = representationFormat.containerMimeType
        val extractor: Extractor =
            when {
                // Text containers are only handled when they are raw closed captions. Any other
                // text type returns null from the whole method, so that track gets no chunk
                // extractor.
                MimeTypes.isText(containerMimeType) -> {
                    if ("application/x-rawcc" == containerMimeType) {
                        RawCcExtractor(representationFormat)
                    } else {
                        return null
                    }
                }
                // Matroska is extracted with seeking for cues disabled.
                MimeTypes.isMatroska(containerMimeType) -> {
                    MatroskaExtractor(MatroskaExtractor.FLAG_DISABLE_SEEK_FOR_CUES)
                }
                else -> {
                    // Everything that is neither text nor Matroska is treated as fragmented MP4.
                    // The emsg flag is set only when event message tracks are enabled, otherwise
                    // the flags are 0. No timestamp adjuster or sideloaded track is passed, while
                    // caption formats and the player's emsg output are forwarded.
                    FragmentedMp4Extractor(
                        (if (enableEventMessageTrack) FragmentedMp4Extractor.FLAG_ENABLE_EMSG_TRACK else 0),
                        null,
                        null,
                        closedCaptionFormats,
                        playerEmsgTrackOutput,
                    )
                }
            }

        return BundledChunkExtractor(extractor, primaryTrackType, representationFormat)
    }

    companion object {
        /**
         * Adds base to the list's hash, then multiplies. For example, a list hashing to 5 with
         * base 2 and multiplier 31 gives (5 + 2) * 31 = 217. Int overflow wraps silently.
         */
        @JvmStatic
        fun combineHash(base: Int, multiplier: Int, list: List<*>): Int = (list.hashCode() + base) * multiplier

        // Checks the first activity with the given parameter name, then builds the intent from the second one.
        @JvmStatic
        fun newIntent(activity: Activity?, paramName: String, context: Activity, target: Class<*>): Intent {
            // Throws when activity is null, naming paramName in the message. Otherwise activity
            // plays no part, and the intent is built from context.
            Intrinsics.checkNotNullParameter(activity, paramName)
            return Intent(context, target)
        }

        /**
         * Appends a relative horizontal line and then closes the subpath. It returns the builder's
         * whole node list, not just the two nodes added here.
         */
        @JvmStatic
        fun horizontalLineAndClose(builder: PathBuilder, dx: Float): List<PathNode> {
            builder.horizontalLineToRelative(dx)
            builder.close()
            return builder.nodes
        }

        /**
         * Draws a relative line, then an absolute horizontal line to x, then a relative vertical
         * line. Only x is an absolute coordinate.
         */
        @JvmStatic
        fun lineHorizontalVertical(builder: PathBuilder, dx: Float, dy: Float, x: Float, dyEnd: Float) {
            builder.lineToRelative(dx, dy)
            builder.horizontalLineTo(x)
            builder.verticalLineToRelative(dyEnd)
        }

        /**
         * Throws if index is out of range or the element there cannot be read as an octet string.
         */
        @JvmStatic
        fun octetsAt(sequence: ASN1Sequence, index: Int): ByteArray =
            ASN1OctetString.getInstance(sequence.getObjectAt(index)).octets

        /**
         * Unlike lineHorizontalVertical, all three segments here are relative to the current
         * point.
         */
        @JvmStatic
        fun horizontalLineVertical(builder: PathBuilder, dx: Float, lineDx: Float, lineDy: Float, dyEnd: Float) {
            builder.horizontalLineToRelative(dx)
            builder.lineToRelative(lineDx, lineDy)
            builder.verticalLineToRelative(dyEnd)
        }
    }
}
