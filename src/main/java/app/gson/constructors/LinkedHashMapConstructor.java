/*
 * Returns a new, empty LinkedHashMap per call, which keeps keys in the order Gson inserts them.
 */
package app.gson.constructors;

import com.sendbird.android.shadow.com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

public final class LinkedHashMapConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new LinkedHashMap<>();
    }
}
