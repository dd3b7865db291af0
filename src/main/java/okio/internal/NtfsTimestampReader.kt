/*
 * Reads NTFS extra-field timestamps for a zip entry: tag 0x0001 yields three little-endian longs,
 * stored in the shared refs as modified, accessed and created times.
 */
package okio.internal

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

internal class NtfsTimestampReader(
    private val lastModified: Ref.ObjectRef<Long?>,
    private val lastAccessed: Ref.ObjectRef<Long?>,
    private val createdAt: Ref.ObjectRef<Long?>,
    private val source: BufferedSource,
) : Function2<Int, Long, Unit> {
    override fun invoke(
        tag: Int,
        size: Long,
    ) {
        if (tag != 0x0001) return
        if (lastModified.element != null) throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
        // 24 bytes is exactly three 8-byte longs, so any other size is rejected.
        if (size != 24L) throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
        lastModified.element = source.readLongLe()
        lastAccessed.element = source.readLongLe()
        createdAt.element = source.readLongLe()
    }
}
