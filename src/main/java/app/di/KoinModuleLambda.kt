/*
 * Serves two unrelated functions selected by index. Index 0 adds a factory definition for
 * LocalizedResources to the Koin module it is given. Any other index returns the length of a
 * character array.
 */
package app.di

import app.util.compose.FactoryInstanceBinder
import app.di.definitions3.WishlistAndSearchDefinitions
import com.zalvator.app.localization.LocalizedResources
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class KoinModuleLambda(private val index: Int) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        return when (index) {
            0 -> {
                // Registers a factory definition for LocalizedResources in the module
                val module = input as Module
                // The definition has the root scope qualifier, no name qualifier and no secondary
                // types, with WishlistAndSearchDefinitions(4) as the producer. The KoinDefinition
                // built from it is not returned; callers get Unit for index 0.
                val factory = FactoryInstanceBinder.registerFactory(
                    BeanDefinition(
                        StringQualifier("_root_"),
                        LocalizedResources::class,
                        null,
                        WishlistAndSearchDefinitions(4),
                        Kind.Factory,
                        emptyList()
                    ),
                    module
                )
                KoinDefinition(module, factory)
                Unit
            }
            else -> (input as CharArray).size
        }
    }
}
