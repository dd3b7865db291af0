/*
 * One-argument setter for a Compose MutableState. Variant 0 stores an incoming Integer and any
 * other variant stores an IntSize, so readers of the state see the newest value.
 */
package toggle;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeStateAction implements Function1 {
    /**
     * Must agree with the argument type: any variant other than 0 expects an IntSize, and anything
     * else throws ClassCastException.
     */
    public final int variant;
    public final MutableState state;

    public SizeStateAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        MutableState mutableState = this.state;
        switch (variant) {
            case 0:
                Integer number = (Integer) value;
                number.intValue();
                mutableState.setValue(number);
                return Unit.INSTANCE;
            default:
                // IntSize packs width and height into one long. Unboxing and boxing again stores
                // an equal IntSize, so a 100 by 40 size stays 100 by 40.
                mutableState.setValue(IntSize.box_impl(((IntSize) value).unbox_impl()));
                return Unit.INSTANCE;
        }
    }
}
