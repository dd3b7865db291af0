/*
 * Builds a regular polygon path centered in the given size, with a radius of half the shorter
 * side, then rotates it about the center.
 */
package calritro

import android.graphics.Matrix
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.unit.LayoutDirection
import com.zalvator.component.cropper.util.createPolygonPath

public class PolygonShapeLambda(
    private val sides: Int,
    private val rotationInDegree: Float,
) : Function3<Path, Size, LayoutDirection, Unit> {
    override operator fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        // For example, a 200x100 size gives a radius of 50, centered at (100, 50).
        val minSide: Float = size.width.coerceAtMost(size.height)
        path.addPath(createPolygonPath(size.width / 2, size.height / 2, sides, minSide / 2))
        val matrix = Matrix()
        matrix.postRotate(rotationInDegree, size.width / 2, size.height / 2)
        // Transforms the path passed in, so the rotation also applies to anything already in it.
        path.asAndroidPath().transform(matrix)
    }
}
