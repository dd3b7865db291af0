/*
 * Builds an empty EnumSet for Gson from the declared EnumSet type, taking the element class from
 * the first type argument.
 */
package app.gson.constructors;

import com.sendbird.android.shadow.com.google.gson.JsonIOException;
import com.sendbird.android.shadow.com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Creates an empty {@code EnumSet} for the element type of a
 * parameterised {@code EnumSet<E>}.
 */
public final class EnumSetConstructor implements ObjectConstructor<Object> {
    public final Type enumType;

    public EnumSetConstructor(Type type) {
        this.enumType = type;
    }

    @Override
    public final Object construct() {
        Type type = this.enumType;
        // For example, EnumSet<Color> yields EnumSet.noneOf(Color.class). A raw EnumSet fails
        // here, and EnumSet<T> with a type variable fails below; both throw a JsonIOException that
        // names the type.
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class) type2);
            }
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }
}
