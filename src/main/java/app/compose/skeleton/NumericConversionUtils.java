/*
 * Thin static wrappers around provider registration, Ktor's failure helper, a summing callback, a
 * path-closing step and string joining. None of them share state.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import io.ktor.utils.io.core.internal.NumbersKt;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;

import okio.Path;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class NumericConversionUtils {
    public static String concatPath(Path path, String prefix) {
        return new StringBuilder(prefix).append(path).toString();
    }

    /**
     * The provider call comes first, so if it fails no builder is returned. The new builder is
     * seeded with text, which has no relation to the registered entry.
     */
    public static StringBuilder addOidAlgorithm(ConfigurableProvider provider, String type,
        String className, String text, ASN1ObjectIdentifier oid) {
        provider.addAlgorithm(type, oid, className);
        return new StringBuilder().append(text);
    }

    /**
     * A new KotlinNothingValueException is returned only if failLongToIntConversion returns
     * instead of throwing.
     */
    public static KotlinNothingValueException failLongToInt(long value, String name) {
        NumbersKt.failLongToIntConversion(value, name);
        return new KotlinNothingValueException();
    }

    /**
     * The int addition wraps on overflow, so Integer.MAX_VALUE plus 1 reaches callback as
     * Integer.MIN_VALUE, boxed.
     */
    public static void invokeSum(int first, int second, Function1 callback) {
        callback.invoke(first + second);
    }

    /**
     * Both lines are relative, the second starting where the first ends; close then returns to the
     * subpath start.
     */
    public static void lineRelativeClose(PathBuilder builder, float dx, float dy, float dx2,
        float dy2) {
        builder.lineToRelative(dx, dy);
        builder.lineToRelative(dx2, dy2);
        builder.close();
    }
}
