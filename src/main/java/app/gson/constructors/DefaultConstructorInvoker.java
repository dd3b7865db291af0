/*
 * Creates objects for Gson by calling a stored no-arg constructor and turns each reflective
 * failure into an unchecked error.
 */
package app.gson.constructors;

import com.sendbird.android.shadow.com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Instantiates via a no-arg {@link Constructor}.
 */
public final class DefaultConstructorInvoker implements ObjectConstructor<Object> {
    public DefaultConstructorInvoker(Constructor<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Object construct() {
        Constructor<?> constructor = this.constructor;
        try {
            // Passing null as the argument array counts as passing no arguments.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            // An InstantiationException, as raised for an abstract class, is wrapped with the
            // constructor named in the message.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e2) {
            // The target exception, not the reflective wrapper, becomes the cause, so the
            // constructor's own failure appears in the trace.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            throw new AssertionError(e3);
        }
    }

    public final Constructor constructor;
}
