package app.compose.skeleton

import androidx.compose.ui.graphics.vector.PathBuilder
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OggExtractorsFactory : ExtractorsFactory {

    companion object {
        // Returns the Kotlin class of the given Java class.
        @JvmStatic
        fun <T : Any> resolveKClass(
            scope: Scope,
            scopeName: String,
            parameters: ParametersHolder,
            parametersName: String,
            clazz: Class<T>
        ): KClass<T> {
            // The scope, parameters and name arguments are not read; only clazz decides the
            // result.
            return clazz.kotlin
        }

        // Draw a relative horizontal line, then a line to the end point, and close.
        @JvmStatic
        fun addMoveRelativeAndClose(builder: PathBuilder, dx: Float, x: Float, y: Float) {
            builder.horizontalLineToRelative(dx)
            // Absolute endpoint, unlike the relative first segment; close then returns to the
            // subpath start.
            builder.lineTo(x, y)
            builder.close()
        }

        // Draw a relative vertical line, a relative diagonal, then a vertical line to an absolute y.
        @JvmStatic
        fun addRelativeChevron(builder: PathBuilder, dy1: Float, dx: Float, dy2: Float, y: Float) {
            builder.verticalLineToRelative(dy1)
            // dx and dy2 are both offsets from the current point, not absolute coordinates.
            builder.lineToRelative(dx, dy2)
            // y is absolute, so the chevron ends at that y regardless of dy1 and dy2.
            builder.verticalLineTo(y)
        }
    }

    override fun createExtractors(): Array<Extractor> {
        // A new OggExtractor is built on every call, so each caller gets its own instance.
        return arrayOf<Extractor>(OggExtractor())
    }
}
