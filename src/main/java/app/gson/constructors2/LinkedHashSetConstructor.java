/*
 * Gson object constructor that returns a new, empty LinkedHashSet, which keeps insertion order, on
 * every call.
 */
package app.gson.constructors2;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

public final class LinkedHashSetConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new LinkedHashSet();
    }
}
