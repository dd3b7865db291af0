/*
 * Returns ResourceFileSystem.a_2.a applied to ResourceFileSystem.d and the entry's canonical path.
 */
package okio.internal

import kotlin.jvm.functions.Function1

internal object CanonicalPathMapper : Function1<ZipEntry, Any?> {
    override fun invoke(it: ZipEntry): Any? = ResourceFileSystem.a_2.a(ResourceFileSystem.d, it.canonicalPath)
}
