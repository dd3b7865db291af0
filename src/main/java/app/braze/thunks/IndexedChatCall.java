package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.models.cards.Card;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.chat.ChatLandingFragment;
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment;
import com.zalvator.model.model.chat.channel.ChatChannelType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of nine calls; id 2 builds the chat entry fragments.
 */
public final class IndexedChatCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedChatCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Id 4 returns Unit without a call; any id above 7 runs the trigger action call.
        switch (this.id) {
            case 0:
                return Braze.I();
            case 1:
                return BrazeUser.S();
            case 2:
                ChatLandingFragment.Companion companion = ChatLandingFragment.Companion;
                ChatEntryPointFragment.Companion companion2 = ChatEntryPointFragment.Companion;
                // Each invoke makes new fragments: seller first at index 0, installer second at
                // index 1.
                return CollectionsKt__CollectionsKt.listOf(new ChatEntryPointFragment[]{companion2.newInstance(ChatChannelType.SELLER), companion2.newInstance(ChatChannelType.INSTALLER)});
            case 3:
                return Card.j();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return BrazeInAppMessageManager.F();
            case 6:
                return BrazeImageUtils.e();
            case 7:
                return com.braze.support.n_2.a();
            default:
                return com.braze.triggers.actions.c_2.b();
        }
    }
}
