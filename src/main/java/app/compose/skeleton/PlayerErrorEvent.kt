package app.compose.skeleton

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet

class PlayerErrorEvent : ListenerSet.Event<Any?> {

    companion object {
        // Build a ConcatAdapter config with the given view type isolation.
        @JvmStatic
        fun buildMergedAdapters(resultName: String, isolateViewTypes: Boolean): ConcatAdapter.Config {
            val configure = ConcatAdapter.Config.Builder()
            // With isolation off, adapters sharing a view type id may share view holders across
            // the merged adapter.
            configure.setIsolateViewTypes(isolateViewTypes)
            return configure.build()
        }

        // Line to a point, horizontal line to endX, close, and return the path nodes.
        @JvmStatic
        fun buildSimplePolygonPath(builder: PathBuilder, x: Float, y: Float, endX: Float): List<PathNode> {
            // x and y are absolute; close draws the last side back to the subpath start.
            builder.lineTo(x, y)
            builder.horizontalLineTo(endX)
            builder.close()
            // The returned list covers the whole builder, not just these commands.
            return builder.nodes
        }

        // Alternate relative horizontal and absolute vertical lines, close, and return the path nodes.
        @JvmStatic
        fun buildClosedPolygonPath(builder: PathBuilder, dx: Float, y: Float, dx2: Float, endY: Float): List<PathNode> {
            builder.horizontalLineToRelative(dx)
            // y and endY are absolute while dx and dx2 are relative to the current point.
            builder.verticalLineTo(y)
            builder.horizontalLineToRelative(dx2)
            builder.verticalLineTo(endY)
            builder.close()
            return builder.nodes
        }
    }

    /**
     * Every listener gets a fresh timeout error wrapped as an unexpected ExoPlaybackException with
     * ERROR_CODE_TIMEOUT; any other listener type fails with ClassCastException.
     */
    override fun invoke(listener: Any?) {
        (listener as Player.Listener).onPlayerError(
            ExoPlaybackException.createForUnexpected(
                ExoTimeoutException(1),
                PlaybackException.ERROR_CODE_TIMEOUT
            )
        )
    }
}
