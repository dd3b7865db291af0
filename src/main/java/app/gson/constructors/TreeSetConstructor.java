/*
 * Returns a new, empty TreeSet per call. Elements sort naturally, so they must be Comparable.
 */
package app.gson.constructors;

import com.sendbird.android.shadow.com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

public final class TreeSetConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new TreeSet<>();
    }
}
