package app.compose.bridge

import app.di.definitions3.AffiliateAgentDefinitions
import com.zalvator.routable.AppRoutable
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Kind selects the behaviour: 0 expects a Boolean, any other kind expects a Koin Module.
 */
class RoutableModuleInit(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // This kind only takes a Boolean and does nothing with it
                arg as Boolean
            }
            else -> {
                // The cast fails with ClassCastException if a non-zero kind receives anything
                // other than a Module.
                val module = arg as Module
                @Suppress("UNCHECKED_CAST")
                val definition = AffiliateAgentDefinitions(4) as Definition<AppRoutable>
                // Registers AppRoutable as a singleton in the root scope
                module.single(definition = definition)
            }
        }
    }

}
