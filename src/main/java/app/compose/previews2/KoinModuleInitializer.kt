package app.compose.previews2

import app.di.definitions3.SearchAndChatDefinitions

import com.zalvator.app.util.extensions.UrlResources

import kotlin.Unit

import org.koin.core.definition.Definition
import org.koin.core.module.Module

class KoinModuleInitializer(val id: Int) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? {
        return when (id) {
            0 -> { it as Boolean; Unit }
            else -> {
                // Registers UrlResources as a root-scoped singleton in the given module
                @Suppress("UNCHECKED_CAST")
                (it as Module).single(definition = SearchAndChatDefinitions(4) as Definition<UrlResources>)
                Unit
            }
        }
    }
}
