/*
 * Walks a reflected generic type and adds an exception for every type variable it meets, naming
 * the method given at construction. The caller supplies the list that collects them.
 */
package reflect.types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.List;

public final class GenericTypeChecker {
  public final Method method;

  public GenericTypeChecker(Method method) {
    this.method = method;
  }

  /**
   * Recursion goes through type arguments, both wildcard bound lists and generic array component
   * types. Plain Class types, and any other Type, add nothing. Example: Map<String, List<T>> adds
   * nothing for String, then recurses through List<T> to T and adds one exception. Each occurrence
   * counts, so Map<T, T> adds two.
   */
  public final void collectUnresolvedTypes(Type type, List<Throwable> exceptions) {
    if (type instanceof TypeVariable) {
      exceptions.add(
          new Exception("Method " + method.getName() + "() contains unresolved type variable " + type));
    } else if (type instanceof ParameterizedType) {
      ParameterizedType parameterizedType = (ParameterizedType) type;
      for (Type argument : parameterizedType.getActualTypeArguments()) {
        collectUnresolvedTypes(argument, exceptions);
      }
    } else if (type instanceof WildcardType) {
      WildcardType wildcardType = (WildcardType) type;
      for (Type upperBound : wildcardType.getUpperBounds()) {
        collectUnresolvedTypes(upperBound, exceptions);
      }
      for (Type lowerBound : wildcardType.getLowerBounds()) {
        collectUnresolvedTypes(lowerBound, exceptions);
      }
    } else if (type instanceof GenericArrayType) {
      GenericArrayType arrayType = (GenericArrayType) type;
      Type componentType = arrayType.getGenericComponentType();
      collectUnresolvedTypes(componentType, exceptions);
    }
  }

}
