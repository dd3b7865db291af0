/*
 * Gives ExoPlayer an extractor list holding a single fragmented MP4 extractor, and also acts as a
 * transition notifier. The other functions join strings with ints, append to a builder, or add
 * line steps to a PathBuilder, one of them a closed triangle. The URI-aware createExtractors uses
 * the interface default, which calls the no-argument form, so both forms return one new
 * FragmentedMp4Extractor.
 */
package app.compose.skeleton

import android.net.Uri
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.transition.Transition
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor

class MediaExtractorFactory :
    ExtractorsFactory, Transition.TransitionNotification {

    /**
     * Forwards to onTransitionStart with the same transition and direction flag.
     */
    override fun notifyListener(listener: Transition.TransitionListener, transition: Transition, forward: Boolean) =
        listener.onTransitionStart(transition, forward)

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> =
        super.createExtractors(uri, responseHeaders)

    /**
     * Creates a new extractor on each call, so separate sources never share extractor state.
     */
    override fun createExtractors(): Array<Extractor> =
        arrayOf(FragmentedMp4Extractor())
}

/**
 * Ints are appended as decimal text, so ("a", 1, "b", 22, '!') gives "a1b22!".
 */
fun concatMixed(
    first: String,
    number: Int,
    second: String,
    number2: Int,
    marker: Char
): String = java.lang.StringBuilder(first)
    .append(number)
    .append(second)
    .append(number2)
    .append(marker)
    .toString()

fun appendIntAndString(
    builder: StringBuilder,
    suffix: String,
    value: Int
): String {
    // The value goes in before suffix, and the caller's builder keeps both after the call.
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun newBuilderChecked(text: String, name: String) = StringBuilder()

fun drawVerticalHorizontal(
    builder: PathBuilder,
    dy: Float,
    x: Float,
    y: Float
) {
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(x)
    builder.verticalLineTo(y)
}

fun drawAlternatingPath(
    builder: PathBuilder,
    y: Float,
    dx: Float,
    dy: Float,
    dx2: Float
) {
    builder.verticalLineTo(y)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx2)
}

/**
 * From (0,0) with dx=2, dy=2 and dx2=-4 it goes to (2,2), then to (-2,2), and close() draws back
 * to the subpath start.
 */
fun drawTriangle(
    builder: PathBuilder,
    dx: Float,
    dy: Float,
    dx2: Float
) {
    builder.lineToRelative(dx, dy)
    builder.horizontalLineToRelative(dx2)
    builder.close()
}
