/*
 * Gson object constructor that creates objects by invoking a stored reflective Constructor with no
 * arguments, and turns each reflection failure into an unchecked error.
 */
package app.gson.constructors2;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveNoArgsConstructor implements ObjectConstructor<Object> {
    public final Constructor<?> constructor;

    public ReflectiveNoArgsConstructor(Constructor<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Object construct() {
        Constructor<?> constructor = this.constructor;
        try {
            // Reflection accepts a null argument array for a constructor that takes no parameters.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
