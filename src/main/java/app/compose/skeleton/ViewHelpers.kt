/*
 * Collects Compose modifier helpers that take heights from the app theme or from dp floats. It
 * also holds StringBuilder appenders, a Bouncy Castle registration helper, text formatting into a
 * TextView, PathBuilder line helpers, and a Tasks continuation whose result does not depend on the
 * task. The builder helpers append in place to the StringBuilder or PathBuilder they receive, so
 * argument order and call order decide the output.
 */
package app.compose.skeleton

import android.widget.TextView
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.PathBuilder
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.zalvator.designsystem.compose.theme.AppTheme
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

class ViewHelpers : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>) = 403
}

@Composable
fun heightFromTheme(theme: AppTheme, companion: Modifier.Companion): Modifier =
    companion.height(theme.dimens.s2)

/** Java form of Modifier.height: Java can't call the library's mangled name; height is in dp. */
fun heightOf(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun drawVerticalMove(
    builder: PathBuilder,
    x: Float,
    y: Float,
    y2: Float
) {
    // close() ends the open subpath before the move, so the vertical line starts a fresh subpath
    // at (x, y).
    builder.close()
    builder.moveTo(x, y)
    builder.verticalLineTo(y2)
}

fun drawRelativeRect(
    builder: PathBuilder,
    dy: Float,
    dx: Float,
    dy2: Float,
    dx2: Float
) {
    // With dy=2, dx=3, dy2=-2 and dx2=-3, the four relative steps bring the pen back to where it
    // started without adding a close command.
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy2)
    builder.horizontalLineToRelative(dx2)
}

fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String) {
    // Class.name is the JVM binary name, so a nested class appears with a dollar sign, as in
    // Outer$Inner.
    builder.append(type.name)
    builder.append(suffix)
}

fun appendDouble(
    value: Double?,
    first: String,
    second: String,
    third: String,
    builder: java.lang.StringBuilder
) {
    // A null value is appended as the text "null".
    builder.append(value)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

fun addPrefixedAlgorithm(
    prefix: String,
    suffix: String,
    name: String,
    builder: StringBuilder,
    provider: ConfigurableProvider
) {
    // The registered class name is prefix plus suffix, added after whatever the builder already
    // holds.
    builder.append(prefix)
    builder.append(suffix)
    provider.addAlgorithm(name, builder.toString())
}

/**
 * count trims or null-pads args before formatting. A format with more specifiers than count
 * throws.
 */
fun setFormattedText(
    args: Array<Any?>,
    count: Int,
    format: String,
    name: String,
    view: TextView
) = view.setText(String.format(format, *args.copyOf(count)))

fun drawDiagonalLine(
    builder: PathBuilder,
    dx: Float,
    dy: Float,
    x2: Float,
    y2: Float
) {
    builder.lineToRelative(dx, dy)
    builder.horizontalLineTo(x2)
    builder.verticalLineTo(y2)
}
