/*
 * Converts a Number to Int, registers a Bouncy Castle algorithm under a type name built from an
 * identifier, and appends line segments to a PathBuilder owned by the caller.
 */
package app.compose.skeleton

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.navigation.NavBackStackEntry
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

/**
 * toInt truncates toward zero, so 2.9 yields 2.
 */
fun requireIntValue(
    number: Number,
    scope: AnimatedContentScope,
    scopeName: String,
    entry: NavBackStackEntry,
    entryName: String
): Int = number.toInt()

fun addAlgorithmName(
    algorithmClass: String,
    suffix: String,
    builder: StringBuilder,
    identifier: ASN1ObjectIdentifier,
    provider: ConfigurableProvider
): StringBuilder {
    // The identifier's text is added to whatever the builder already holds, and that combined text
    // is the registered type. The caller's builder is left filled, and a new builder seeded with
    // suffix is returned.
    builder.append(identifier)
    provider.addAlgorithm(builder.toString(), algorithmClass)
    return java.lang.StringBuilder(suffix)
}

fun buildClosedPath(
    builder: PathBuilder,
    dx: Float,
    y1: Float,
    x2: Float,
    y2: Float
): List<PathNode> {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y1)
    builder.horizontalLineTo(x2)
    builder.verticalLineTo(y2)
    builder.close()
    // nodes holds every command added to this builder so far, not only these five.
    return builder.nodes
}

fun drawHorizontalSegment(
    builder: PathBuilder,
    x: Float,
    y: Float,
    x2: Float
) {
    // close() ends the current subpath before moveTo, so the horizontal line is not joined to
    // earlier segments.
    builder.close()
    builder.moveTo(x, y)
    builder.horizontalLineTo(x2)
}

fun drawRelativeCorner(builder: PathBuilder, dx: Float, dy: Float, dy2: Float, dx2: Float) {
    builder.lineToRelative(dx, dy)
    builder.verticalLineToRelative(dy2)
    builder.horizontalLineToRelative(dx2)
}
