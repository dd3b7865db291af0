package app.util.compose

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * Registers a factory definition in a module under its primary type, as Koin's factory DSL does.
 */
@OptIn(KoinInternalApi::class)
object FactoryInstanceBinder {
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.mappings[indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier)] = factory
        return factory
    }
}
