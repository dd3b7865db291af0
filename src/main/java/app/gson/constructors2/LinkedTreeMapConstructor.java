/*
 * Gson object constructor that returns a new, empty Gson LinkedTreeMap each time construct is
 * called.
 */
package app.gson.constructors2;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

public final class LinkedTreeMapConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new LinkedTreeMap();
    }
}
