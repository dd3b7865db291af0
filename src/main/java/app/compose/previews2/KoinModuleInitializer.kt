/*
 * Dispatches on id: id 0 casts its argument to Boolean and returns Unit, and any other id treats
 * the argument as a Koin Module and registers a single definition built from
 * SearchAndChatDefinitions(4).
 */
package app.compose.previews2

import app.di.definitions3.SearchAndChatDefinitions

import com.zalvator.app.util.extensions.UrlResources

import kotlin.Unit

import org.koin.core.definition.Definition
import org.koin.core.module.Module

class KoinModuleInitializer(val id: Int) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? {
        return when (id) {
            // The cast only checks the type, so a non-Boolean argument throws ClassCastException.
            0 -> { value as Boolean; Unit }
            else -> {
                // Registers UrlResources as a root-scoped singleton in the given module
                @Suppress("UNCHECKED_CAST")
                (value as Module).single(definition = SearchAndChatDefinitions(4) as Definition<UrlResources>)
                Unit
            }
        }
    }
}
