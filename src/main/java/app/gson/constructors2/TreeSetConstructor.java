/*
 * Gson object constructor that returns a new, empty TreeSet, ordered by the natural ordering of
 * its elements, on each call.
 */
package app.gson.constructors2;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

public final class TreeSetConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new TreeSet();
    }
}
