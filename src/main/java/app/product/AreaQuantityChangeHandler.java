/*
 * Forwards a quantity edit from a two-argument callback to the area calculator adapter. It first
 * reports the Long and Integer pair to the adapter's onQuantityChanged, then stores the Long on
 * the adapter's quantity model.
 */
package app.product;

import com.zalvator.app.ui.product.detail.adapter.AreaCalculatorAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AreaQuantityChangeHandler implements Function2 {
    public final AreaCalculatorAdapter adapter;

    public AreaQuantityChangeHandler(AreaCalculatorAdapter areaCalculatorAdapter) {
        this.adapter = areaCalculatorAdapter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Long l2 = (Long) first;
        // Unboxing with the result discarded throws NullPointerException on a null argument, and
        // it does so before either adapter call runs.
        l2.longValue();
        Integer num = (Integer) second;
        num.intValue();
        this.adapter.onQuantityChanged.invoke(l2, num);
        this.adapter.quantityModel.setQuantity(l2);
        return Unit.INSTANCE;
    }
}
