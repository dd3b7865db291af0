/*
 * Holds a map that is safe for concurrent use, from lists of cache keys to a serializer Result
 * that can record a failure as well as a serializer.
 */
package serialization.cache;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;

import kotlin.Result;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCache<T> {
    
    /**
     * Keys match by List equality, element by element in order; ConcurrentHashMap rejects null
     * keys and null values.
     */
    @NotNull
    public final ConcurrentHashMap<List<CacheKey>, Result<KSerializer<T>>> cache = new ConcurrentHashMap<>();
}
