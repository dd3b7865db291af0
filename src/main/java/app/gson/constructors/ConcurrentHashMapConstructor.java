/*
 * Returns a new, empty desugared j$ ConcurrentHashMap on each call, so deserialized maps never
 * share an instance.
 */
package app.gson.constructors;

import com.sendbird.android.shadow.com.google.gson.internal.ObjectConstructor;

import j$.util.concurrent.ConcurrentHashMap;

public final class ConcurrentHashMapConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new ConcurrentHashMap<>();
    }
}
