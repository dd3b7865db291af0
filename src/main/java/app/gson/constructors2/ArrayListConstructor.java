/*
 * Gson object constructor that hands back a fresh, empty ArrayList each time construct is called.
 */
package app.gson.constructors2;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

public final class ArrayListConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new ArrayList();
    }
}
