/*
 * Returns a new, empty LinkedHashSet per call, so elements keep the order in which they were
 * added.
 */
package app.gson.constructors;

import com.sendbird.android.shadow.com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

public final class LinkedHashSetConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new LinkedHashSet<>();
    }
}
