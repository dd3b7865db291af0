/*
 * Gives ExoPlayer a single MPEG-TS extractor and also serves as a Compose colour-space transfer
 * function that returns its input unchanged. The other functions read a string resource through a
 * view's context, restore a canvas save count, and append line steps to a PathBuilder owned by the
 * caller. One of the path helpers also closes the path and returns its nodes. As with the other
 * path helpers, each result depends on where the pen stands when the helper is called.
 */
package app.compose.skeleton

import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.TsExtractor

class TsExtractorFactory :
    ExtractorsFactory, DoubleFunction {

    /**
     * The interface default calls the no-argument form, so the URI and headers do not change the
     * result.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> =
        super.createExtractors(uri, responseHeaders)

    // Identity transfer function
    override fun invoke(d: Double): Double = d

    /**
     * A new TsExtractor on each call keeps separate sources from sharing parser state.
     */
    override fun createExtractors(): Array<Extractor> =
        arrayOf(TsExtractor())
}

/**
 * i must be a string resource id that resolves in the view's context, or getString throws.
 */
fun getStringFromView(view: View, i: Int, name: String) = view.context.getString(i)

fun buildNodesStep(
    builder: PathBuilder,
    dx: Float,
    dy: Float,
    x: Float,
    y: Float
): List<PathNode> {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(x)
    builder.verticalLineTo(y)
    return builder.apply {
        close()
    }.nodes
}

/**
 * restoreToCount pops saves until the save count equals count. A count below 1 makes Canvas throw.
 */
fun restoreCanvasCount(start: Int, count: Int, end: Int, canvas: Canvas) =
    canvas.restoreToCount(count)

/**
 * All four steps are relative, so the same arguments trace the same shape wherever the pen starts.
 */
fun drawAlternatingSteps(
    builder: PathBuilder,
    dx: Float,
    dy: Float,
    dx2: Float,
    dy2: Float
) {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx2)
    builder.verticalLineToRelative(dy2)
}

fun drawDiagonalThenVertical(
    builder: PathBuilder,
    dx: Float,
    dy: Float,
    x: Float,
    y: Float
) {
    builder.horizontalLineToRelative(dx)
    builder.lineTo(dy, x)
    builder.verticalLineTo(y)
}

fun drawVerticalThenDiagonal(
    builder: PathBuilder,
    dy: Float,
    x: Float,
    y: Float,
    x2: Float
) {
    // Relative first, then absolute. From (1,1) with dy=2, x=4, y=0 and x2=6 it visits (1,3),
    // (4,0) and (6,0).
    builder.verticalLineToRelative(dy)
    builder.lineTo(x, y)
    builder.horizontalLineTo(x2)
}
