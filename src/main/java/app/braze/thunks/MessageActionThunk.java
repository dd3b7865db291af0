/*
 * Defers one of four two-operand actions, keeping the operands as Objects and casting them by kind
 * when invoke runs. Kinds 0, 2 and the default forward to static Braze SDK calls and return their
 * results. Kind 1 calls back into a chat view holder and returns Unit. A second constructor fixes
 * the kind at 2 for a pair of Strings.
 */
package app.braze.thunks;

import android.net.Uri;

import com.braze.Braze;
import com.braze.enums.Channel;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.zalvator.app.ui.chat.window.viewholder.MeTextMessageViewHolder;
import com.zalvator.model.model.chat.message.BaseMessageModel;
import com.zalvator.model.model.chat.message.TextMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageActionThunk implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public MessageActionThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.d1((Braze) this.first, (String) this.second);
            case 1:
                // If the holder has no delete callback set, nothing is called and Unit is still
                // returned. Otherwise the failed message held in second is passed to it.
                Function1<BaseMessageModel, Unit> callback = ((MeTextMessageViewHolder) this.first).onDeleteFailedMessage;
                if (callback != null) {
                    callback.invoke((TextMessageModel) this.second);
                }
                return Unit.INSTANCE;
            case 2:
                // Order matters here: second is passed before first, matching how the two-String
                // constructor assigns them.
                return com.braze.models.outgoing.event.a_2.n((String) this.second, (String) this.first);
            default:
                return BrazeActionParser.j((Channel) this.first, (Uri) this.second);
        }
    }

    /**
     * Builds kind 2 directly. new MessageActionThunk("a", "b") stores "a" in second and "b" in
     * first, so invoke calls the kind 2 method with "a" then "b".
     */
    public MessageActionThunk(String second, String first) {
        this.kind = 2;
        this.second = second;
        this.first = first;
    }
}
