/*
 * Resolves a typeface for one request. It asks d_3 first and asks e only when d_3 returns null.
 * Both calls share the platform font loader, the async completion callback and the default
 * typeface factory.
 */
package app.font

import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest

class FontTypefaceResolver(
    private val resolver: FontFamilyResolverImpl,
    private val request: TypefaceRequest,
) : (Function1<Any, Unit>) -> Any {
    override fun invoke(onAsyncCompletion: Function1<Any, Unit>): Any {
        // When both calls return null, error throws an IllegalStateException, so this function
        // never returns null.
        return (resolver.d_3.resolve(
            request,
            resolver.platformFontLoader,
            onAsyncCompletion,
            resolver.createDefaultTypeface,
        ) ?: resolver.e.resolve(
            request,
            resolver.platformFontLoader,
            onAsyncCompletion,
            resolver.createDefaultTypeface,
        )) ?: error("Could not load font")
    }
}
