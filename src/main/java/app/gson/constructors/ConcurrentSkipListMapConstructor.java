/*
 * Supplies Gson a fresh, empty ConcurrentSkipListMap per call. Keys use natural ordering, so they
 * must be Comparable.
 */
package app.gson.constructors;

import com.sendbird.android.shadow.com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

public final class ConcurrentSkipListMapConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new ConcurrentSkipListMap<>();
    }
}
