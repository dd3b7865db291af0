/*
 * Gson object constructor that builds an empty EnumSet for the element class named by the stored
 * generic type. It throws JsonIOException when that type cannot be resolved to a class.
 */
package app.gson.constructors2;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetConstructor implements ObjectConstructor<Object> {
    public final Type type;

    public EnumSetConstructor(Type type) {
        this.type = type;
    }

    @Override
    public final Object construct() {
        Type type = this.type;
        // A raw EnumSet carries no element type, so it is rejected here.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        // Only a concrete class passes this check: EnumSet<Color> gives
        // EnumSet.noneOf(Color.class), while a type variable or wildcard argument falls through to
        // the exception.
        if (type2 instanceof Class) {
            return EnumSet.noneOf((Class) type2);
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }
}
