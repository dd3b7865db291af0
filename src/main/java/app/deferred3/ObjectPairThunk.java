/*
 * Defers one of three actions on a captured pair of objects until invoke(), with the mode fixing
 * both the action and the types that target and value must have. Mode 0 forwards the pair to a
 * static call and returns its result. Mode 1 reports a widget message to a view holder's delete
 * callback. Other modes pass a Compose state's current value to a callback.
 */
package app.deferred3;

import androidx.compose.runtime.MutableState;

import com.braze.managers.o0_2;
import com.braze.managers.s0_2;
import com.zalvator.app.ui.chat.window.viewholder.MeWidgetMessageViewHolder;
import com.zalvator.model.model.chat.message.BaseMessageModel;
import com.zalvator.model.model.chat.message.WidgetMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObjectPairThunk implements Function0 {
    public final int mode;
    public final Object target;
    public final Object value;

    public ObjectPairThunk(int mode, Object target, Object value) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return (Object) s0_2.a((com.braze.events.internal.t_2) this.target, (o0_2) this.value);
            case 1: {
                MeWidgetMessageViewHolder holder = (MeWidgetMessageViewHolder) this.target;
                // The callback field is read at invoke time, not at construction, so whatever is
                // set on the holder then is used. A null callback makes this a no-op that still
                // returns Unit.
                Function1<BaseMessageModel, Unit> callback = holder.onDeleteFailedMessage;
                if (callback != null) callback.invoke((WidgetMessageModel) this.value);
                return (Object) Unit.INSTANCE;
            }
            default: {
                // The state is read when invoke() runs, so the callback receives the latest value
                // rather than the one held when the thunk was built.
                MutableState state = (MutableState) this.value;
                Object selected = state.getValue();
                Function1 callback = (Function1) this.target;
                callback.invoke(selected);
                return (Object) Unit.INSTANCE;
            }
        }
    }
}
