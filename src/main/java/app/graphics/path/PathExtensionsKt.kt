/*
 * Extension helpers for Compose Path. Some wrap calls that add shapes or build iterators and
 * supply default arguments. Others run boolean path operations and write the result into a new
 * Path. One helper draws an arc from angles given in radians.
 */
package app.graphics.path

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathIterator
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.degrees

/**
 * Direction defaults to CounterClockwise, as it does in the oval and round-rect helpers below.
 */
fun Path.addRectWithDefaults(rect: Rect, direction: Path.Direction = Path.Direction.CounterClockwise) {
    addRect(rect, direction)
}

fun Path.addOvalWithDefaults(rect: Rect, direction: Path.Direction = Path.Direction.CounterClockwise) {
    addOval(rect, direction)
}

fun Path.addRoundRectWithDefaults(roundRect: RoundRect, direction: Path.Direction = Path.Direction.CounterClockwise) {
    addRoundRect(roundRect, direction)
}

fun Path.addPathWithDefaults(path: Path, offset: Offset = Offset.Zero) {
    addPath(path, offset)
}

/**
 * Epsilon is the tolerance used when conicEvaluation turns conics into quadratics, and it defaults
 * to 0.25.
 */
fun Path.iteratorWithDefaults(conicEvaluation: PathIterator.ConicEvaluation, epsilon: Float = 0.25f): PathIterator {
    return iterator(conicEvaluation, epsilon)
}

/**
 * The operation writes its result into a fresh Path, so the receiver and other are only read as
 * operands; difference, union and xor follow the same pattern.
 */
infix fun Path.intersect(other: Path): Path {
    val left = Path()
    left.op(this, other, PathOperation.Intersect)
    return left
}

// The angles are given in radians and converted to degrees.
fun Path.arcToDegrees(rect: Rect, startAngle: Float, sweepAngle: Float, forceMoveTo: Boolean) {
    // For example, a startAngle of PI/2 becomes 90 degrees and a sweepAngle of PI becomes 180
    // degrees.
    arcTo(rect, degrees(startAngle), degrees(sweepAngle), forceMoveTo)
}

/**
 * Uses the PathIterator constructor's own defaults for conic handling and tolerance.
 */
fun Path.pathIterator(): PathIterator = PathIterator(this)

fun Path.pathIteratorWithEvaluation(
    conicEvaluation: PathIterator.ConicEvaluation,
    epsilon: Float
): PathIterator = PathIterator(this, conicEvaluation, epsilon)

fun Path.difference(other: Path): Path {
    val left = Path()
    left.op(this, other, PathOperation.Difference)
    return left
}

operator fun Path.plus(other: Path): Path = this.plus(other)

infix fun Path.union(other: Path): Path {
    val left = Path()
    left.op(this, other, PathOperation.Union)
    return left
}

fun Path.quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float) {
    quadraticBezierTo(x1, y1, x2, y2)
}

fun Path.relativeQuadraticBezierTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
    relativeQuadraticBezierTo(dx1, dy1, dx2, dy2)
}

fun Path.reset() {
    reset()
}

fun Path.consumeFloats(floats: FloatArray) {
    // Does nothing.
}

infix fun Path.xor(other: Path): Path {
    val left = Path()
    left.op(this, other, PathOperation.Xor)
    return left
}
