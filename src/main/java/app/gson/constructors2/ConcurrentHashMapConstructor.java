/*
 * Gson object constructor that returns a new, empty ConcurrentHashMap from the j$.util.concurrent
 * package on every call.
 */
package app.gson.constructors2;

import com.google.gson.internal.ObjectConstructor;

import j$.util.concurrent.ConcurrentHashMap;

public final class ConcurrentHashMapConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new ConcurrentHashMap();
    }
}
