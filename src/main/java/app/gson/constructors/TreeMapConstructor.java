/*
 * Returns a new, empty TreeMap per call. Keys sort by natural ordering, so they must be
 * Comparable.
 */
package app.gson.constructors;

import com.sendbird.android.shadow.com.google.gson.internal.ObjectConstructor;

import java.util.TreeMap;

public final class TreeMapConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new TreeMap<>();
    }
}
