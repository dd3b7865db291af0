/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator. Each call boxes the double, invokes the
 * function and unboxes the result, which must be a Number.
 */
package app.graphics.path;

import j$.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class FunctionDoubleUnaryOperator implements DoubleUnaryOperator {
    public FunctionDoubleUnaryOperator(Function1 function1) {
        this.function = function1;
    }

    public final double applyAsDouble(double d) {
        return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
    }

    public final Function1 function;
}
