/*
 * Acts as a Gson ObjectConstructor that returns a new, empty ArrayDeque on every construct call.
 */
package app.gson.constructors;

import com.sendbird.android.shadow.com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;

public final class ArrayDequeConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new ArrayDeque<>();
    }
}
