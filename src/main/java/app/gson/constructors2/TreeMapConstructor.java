/*
 * Gson object constructor that returns a new, empty TreeMap, ordered by the natural ordering of
 * its keys, on each call.
 */
package app.gson.constructors2;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeMap;

public final class TreeMapConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new TreeMap();
    }
}
