/*
 * Returns a fresh Gson LinkedTreeMap each time, which iterates keys in the order Gson inserts
 * them.
 */
package app.gson.constructors;

import com.sendbird.android.shadow.com.google.gson.internal.LinkedTreeMap;
import com.sendbird.android.shadow.com.google.gson.internal.ObjectConstructor;

public final class LinkedTreeMapConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new LinkedTreeMap<>();
    }
}
