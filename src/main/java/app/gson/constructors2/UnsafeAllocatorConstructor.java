/*
 * Gson object constructor that allocates rawType through Gson's UnsafeAllocator, which creates the
 * object without running any of its constructors. Every failure is rethrown as a RuntimeException.
 */
package app.gson.constructors2;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

public final class UnsafeAllocatorConstructor implements ObjectConstructor<Object> {
    public final Class rawType;
    /**
     * Each instance creates its own allocator when it is built.
     */
    public final UnsafeAllocator unsafeAllocator = UnsafeAllocator.create();
    public final Type type;

    public UnsafeAllocatorConstructor(Type type, Class cls) {
        this.rawType = cls;
        // type is used only in the error message; allocation uses the raw class alone.
        this.type = type;
    }

    @Override
    public final Object construct() {
        try {
            return this.unsafeAllocator.newInstance(this.rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + this.type + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
}
