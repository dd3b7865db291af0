/*
 * Acts as a fallback Gson constructor that allocates rawType instances through Gson's
 * UnsafeAllocator. That allocator runs no constructor, so fields start at JVM defaults.
 */
package app.gson.constructors;

import com.sendbird.android.shadow.com.google.gson.internal.ObjectConstructor;
import com.sendbird.android.shadow.com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

/**
 * Fallback {@link ObjectConstructor}: instantiates via Unsafe allocation.
 */
public final class UnsafeObjectConstructor implements ObjectConstructor<Object> {
    public UnsafeObjectConstructor(Type type, Class<?> cls) {
        this.rawType = cls;
        this.type = type;
        // The allocator is created once here and reused by every construct call.
        this.allocator = UnsafeAllocator.create();
    }

    @Override
    public final Object construct() {
        try {
            return this.allocator.newInstance(this.rawType);
        } catch (Exception e) {
            // Any allocation failure is rethrown as a RuntimeException whose message includes the
            // full generic type and suggests registering an InstanceCreator.
            throw new RuntimeException(("Unable to invoke no-args constructor for " + this.type + ". ") + "Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    public final Class rawType;
    public final Type type;
    public final UnsafeAllocator allocator;
}
