/*
 * Folds a sequence of value comparisons into one boolean. reflectionAppend reads every field
 * declared by the given class itself, not inherited ones, skipping excluded, '$'-named, transient
 * and static fields, and passes each lhs and rhs value pair to append. append compares one pair,
 * recursing into object arrays, and once isEquals is false every later call returns without
 * comparing, so the first mismatch decides the result.
 */
package reflect.equality;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ReflectionEqualsBuilder {
    /**
     * Starts true and, once cleared by a mismatch, stays false for the rest of this builder's
     * life.
     */
    public boolean isEquals = true;

    /**
     * lhs and rhs must both be instances of clazz, since Field.get throws IllegalArgumentException
     * otherwise; a null excludeFields excludes nothing.
     */
    public static void reflectionAppend(Object lhs, Object rhs, Class<?> clazz, ReflectionEqualsBuilder builder, String[] excludeFields) {
        List<String> excluded;
        Field[] declaredFields = clazz.getDeclaredFields();
        if (excludeFields != null) {
            excluded = Arrays.asList(excludeFields);
        } else {
            excluded = Collections.emptyList();
        }
        // Makes private and protected fields readable so the values below can be fetched.
        AccessibleObject.setAccessible(declaredFields, true);
        // Stops as soon as a field pair has made the result false.
        for (int i = 0; i < declaredFields.length && builder.isEquals; i++) {
            Field field = declaredFields[i];
            // A '$' in the name marks compiler-made fields such as an inner class's outer-instance
            // reference; these are skipped along with transient and static fields.
            if (!excluded.contains(field.getName()) && field.getName().indexOf('$') == -1 && !Modifier.isTransient(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                try {
                    // Field.get boxes primitive values, so an int field reaches append as an
                    // Integer and is compared with equals.
                    builder.append(field.get(lhs), field.get(rhs));
                } catch (IllegalAccessException e) {
                    // Access was granted above, so this exception should not occur; it is turned
                    // into an Error rather than a checked exception.
                    throw new InternalError("Unexpected IllegalAccessException");
                }
            }
        }
    }

    public final void append(Object lhs, Object rhs) {
        // Identical references, including two nulls, count as equal and leave the flag as it is; a
        // false flag skips all work.
        if (lhs != rhs && this.isEquals) {
            // Exactly one side is null here, which is a mismatch.
            if (lhs == null || rhs == null) {
                this.isEquals = false;
                return;
            }
            Class<?> cls = lhs.getClass();
            // Only lhs's class decides the path: a non-array lhs is compared with equals even if
            // rhs is an array.
            if (!cls.isArray()) {
                if ((lhs instanceof BigDecimal) && (rhs instanceof BigDecimal)) {
                    // compareTo ignores scale, so 1.0 and 1.00 are equal here, though
                    // BigDecimal.equals would call them different.
                    this.isEquals = ((BigDecimal) lhs).compareTo((BigDecimal) rhs) == 0;
                    return;
                } else {
                    this.isEquals = lhs.equals(rhs);
                    return;
                }
            }
            // Arrays must share the exact runtime class, so int[] against long[], or String[]
            // against Object[], is unequal whatever the contents.
            if (cls != rhs.getClass()) {
                this.isEquals = false;
            } else if (lhs instanceof long[]) {
                long[] left = (long[]) lhs;
                long[] right = (long[]) rhs;
                if (this.isEquals && left != right) {
                    // Different lengths are unequal without looking at any elements.
                    if (left.length != right.length) {
                        this.isEquals = false;
                        return;
                    }
                    // Each pass re-reads the flag and returns once an element differs: for {1, 2,
                    // 3} against {1, 5, 3} the flag turns false at index 1 and the loop returns at
                    // index 2.
                    for (int i = 0; i < left.length; i++) {
                        boolean equalSoFar = this.isEquals;
                        if (!equalSoFar) {
                            return;
                        }
                        this.isEquals = equalSoFar & (left[i] == right[i]);
                    }
                }
            } else if (lhs instanceof int[]) {
                int[] left = (int[]) lhs;
                int[] right = (int[]) rhs;
                if (this.isEquals && left != right) {
                    if (left.length != right.length) {
                        this.isEquals = false;
                        return;
                    }
                    for (int i = 0; i < left.length; i++) {
                        boolean equalSoFar = this.isEquals;
                        if (!equalSoFar) {
                            return;
                        }
                        this.isEquals = equalSoFar & (left[i] == right[i]);
                    }
                }
            } else if (lhs instanceof short[]) {
                short[] left = (short[]) lhs;
                short[] right = (short[]) rhs;
                if (this.isEquals && left != right) {
                    if (left.length != right.length) {
                        this.isEquals = false;
                        return;
                    }
                    for (int i = 0; i < left.length; i++) {
                        boolean equalSoFar = this.isEquals;
                        if (!equalSoFar) {
                            return;
                        }
                        this.isEquals = equalSoFar & (left[i] == right[i]);
                    }
                }
            } else if (lhs instanceof char[]) {
                char[] left = (char[]) lhs;
                char[] right = (char[]) rhs;
                if (this.isEquals && left != right) {
                    if (left.length != right.length) {
                        this.isEquals = false;
                        return;
                    }
                    for (int i = 0; i < left.length; i++) {
                        boolean equalSoFar = this.isEquals;
                        if (!equalSoFar) {
                            return;
                        }
                        this.isEquals = equalSoFar & (left[i] == right[i]);
                    }
                }
            } else if (lhs instanceof byte[]) {
                byte[] left = (byte[]) lhs;
                byte[] right = (byte[]) rhs;
                if (this.isEquals && left != right) {
                    if (left.length != right.length) {
                        this.isEquals = false;
                        return;
                    }
                    for (int i = 0; i < left.length; i++) {
                        boolean equalSoFar = this.isEquals;
                        if (!equalSoFar) {
                            return;
                        }
                        this.isEquals = equalSoFar & (left[i] == right[i]);
                    }
                }
            } else if (lhs instanceof double[]) {
                double[] left = (double[]) lhs;
                double[] right = (double[]) rhs;
                if (this.isEquals && left != right) {
                    if (left.length != right.length) {
                        this.isEquals = false;
                        return;
                    }
                    for (int i = 0; i < left.length; i++) {
                        boolean equalSoFar = this.isEquals;
                        if (!equalSoFar) {
                            return;
                        }
                        double leftValue = left[i];
                        double rightValue = right[i];
                        if (equalSoFar) {
                            // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to
                            // -0.0, unlike the == operator.
                            this.isEquals = (Double.doubleToLongBits(leftValue) == Double.doubleToLongBits(rightValue)) & this.isEquals;
                        }
                    }
                }
            } else if (lhs instanceof float[]) {
                float[] left = (float[]) lhs;
                float[] right = (float[]) rhs;
                if (this.isEquals && left != right) {
                    if (left.length != right.length) {
                        this.isEquals = false;
                        return;
                    }
                    for (int i = 0; i < left.length; i++) {
                        boolean equalSoFar = this.isEquals;
                        if (!equalSoFar) {
                            return;
                        }
                        float leftValue = left[i];
                        float rightValue = right[i];
                        if (equalSoFar) {
                            // Same bit-pattern rule as for doubles, so NaN matches NaN and 0.0f
                            // differs from -0.0f.
                            this.isEquals = (Float.floatToIntBits(leftValue) == Float.floatToIntBits(rightValue)) & this.isEquals;
                        }
                    }
                }
            } else if (lhs instanceof boolean[]) {
                boolean[] left = (boolean[]) lhs;
                boolean[] right = (boolean[]) rhs;
                if (this.isEquals && left != right) {
                    if (left.length != right.length) {
                        this.isEquals = false;
                        return;
                    }
                    for (int i = 0; i < left.length; i++) {
                        boolean equalSoFar = this.isEquals;
                        if (!equalSoFar) {
                            return;
                        }
                        this.isEquals = equalSoFar & (left[i] == right[i]);
                    }
                }
            } else {
                // All eight primitive array types are handled above, so any array left holds
                // references and the cast to Object[] succeeds.
                Object[] left = (Object[]) lhs;
                Object[] right = (Object[]) rhs;
                if (this.isEquals && left != right) {
                    if (left.length != right.length) {
                        this.isEquals = false;
                        return;
                    }
                    for (int i = 0; i < left.length && this.isEquals; i++) {
                        // Each element goes back through append, so nested arrays compare element
                        // by element and BigDecimal elements by compareTo.
                        append(left[i], right[i]);
                    }
                }
            }
        }
    }
}
