/*
 * Rebuilds an ExoPlayer AdPlaybackState from a Bundle. It also provides Compose PathBuilder
 * helpers that each append a fixed run of absolute and relative line commands, a Mockito captor
 * factory and a concatenation with a preset capacity. The path helpers change the builder they are
 * given, so the order of calls decides the outline. buildPathNodes also closes the current subpath
 * and returns every node the builder holds.
 */
package app.compose.skeleton

import android.os.Bundle
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import org.mockito.ArgumentCaptor
import kotlin.reflect.KClass

class AdPlaybackStateCreator : Bundleable.Creator<AdPlaybackState> {
    override fun fromBundle(bundle: Bundle): AdPlaybackState {
        // Keys are small integers rendered in base 36, which gives the strings "1" to "4". A
        // missing ad-group list becomes an empty array instead of failing.
        val bundledAdGroups = bundle.getParcelableArrayList<Bundle>(Integer.toString(1, 36))
        // The ads id is passed as null. When their keys are absent, the first long defaults to 0,
        // the second to C.TIME_UNSET and the int to Bundle.getInt's default of 0.
        return AdPlaybackState(
            null,
            if (bundledAdGroups == null) arrayOf<AdPlaybackState.AdGroup>() else Array(
                bundledAdGroups.size
            ) { index ->
                AdPlaybackState.AdGroup.CREATOR.fromBundle(
                    bundledAdGroups[index]
                )
            },
            bundle.getLong(Integer.toString(2, 36), /* defaultValue= */ 0),
            bundle.getLong(Integer.toString(3, 36), /* defaultValue= */ C.TIME_UNSET),
            bundle.getInt(Integer.toString(4, 36))
        )
    }
}

/**
 * Starts a new path with the pen at (x, y), so every later segment is drawn from there.
 */
fun newPathAt(x: Float, y: Float): PathBuilder = PathBuilder().apply {
    moveTo(x, y)
}

fun concatFive(
    first: String,
    second: String,
    capacity: Int,
    third: String,
    fourth: String
) = java.lang.StringBuilder(capacity)
    .append(first)
    .append(second)
    .append(third)
    .append(fourth)
    .toString()

/**
 * Absolute x, relative dy, relative dx and absolute y, then close() joins back to the subpath
 * start. For example, from (0,0) with x=4, dy=2, dx=-4 and y=0 it visits (4,0), (4,2), (0,2) and
 * (0,0).
 */
fun buildPathNodes(
    builder: PathBuilder,
    x: Float,
    dy: Float,
    dx: Float,
    y: Float
): List<PathNode> {
    builder.horizontalLineTo(x)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y)
    return builder.apply {
        close()
    }.nodes
}

/**
 * The unchecked cast lets any KClass reach forClass, so the captor's element type is lost and
 * callers must cast captured values themselves.
 */
@Suppress("UNCHECKED_CAST")
fun forClassCaptor(kc: KClass<*>, label: String): ArgumentCaptor<*> =
    ArgumentCaptor.forClass<Any, Any>(kc.java as Class<Any>)

/**
 * The same four-step outline as buildPathNodes, but every step is relative. Nothing is returned,
 * so callers read the builder's nodes afterwards.
 */
fun drawRelativeStepPath(
    builder: PathBuilder,
    dx: Float,
    dy: Float,
    dx2: Float,
    dy2: Float
) {
    builder.apply {
        horizontalLineToRelative(dx)
        verticalLineToRelative(dy)
        horizontalLineToRelative(dx2)
        verticalLineToRelative(dy2)
        close()
    }
}
