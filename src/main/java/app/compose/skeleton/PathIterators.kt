package app.compose.skeleton

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

object PathIterators {
    // Wrap the factory in a definition of the module and apply the options to it.
    @JvmStatic
    fun <T> useModuleV2(
        module: Module,
        factory: FactoryInstanceFactory<T>,
        options: (BeanDefinition<T>.() -> Unit)?
    ): KoinDefinition<T> {
        // When options is null, the definition is returned with no options applied.
        return KoinDefinition(module, factory).onOptions(options)
    }

    // Returns the sequence's own iterator; the other arguments are not used here.
    @JvmStatic
    fun buildSequenceFor(
        seq: Sequence<Any?>,
        seqName: String,
        transform: (Any?) -> Any?,
        transformName: String
    ): Iterator<Any?> {
        // transform is never applied, so elements come back unchanged.
        return seq.iterator()
    }

    // Draw path and return nodes snapshot
    @JvmStatic
    fun drawAndSnapshot(builder: PathBuilder, dx1: Float, dx2: Float, dy: Float, x: Float): List<PathNode> {
        builder.horizontalLineToRelative(dx1)
        builder.lineToRelative(dx2, dy)
        // x is an absolute x coordinate, unlike the offsets before it.
        builder.horizontalLineTo(x)
        builder.close()
        // Returns the builder's whole node list, including nodes added before this call.
        return builder.nodes
    }

    // Path command helper: two relative sides, then two sides to absolute coordinates
    @JvmStatic
    fun addRectangle(builder: PathBuilder, dx1: Float, dy1: Float, x2: Float, y2: Float) {
        builder.horizontalLineToRelative(dx1)
        builder.verticalLineToRelative(dy1)
        builder.horizontalLineTo(x2)
        builder.verticalLineTo(y2)
    }
}
