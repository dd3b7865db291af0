/*
 * Wraps one of a set of zero-argument actions behind Function0, with the kind given to the
 * constructor choosing what invoke() does each time it is called. Most kinds return the result of
 * a static call, and kinds 7, 13, 14 and 15 return Unit.INSTANCE. Kind 3 builds a list of chat
 * entry fragments, and kind 12 builds a new profile text adapter. Unlike DeferredInvoker0, the
 * default branch runs a call rather than returning Unit, so any kind outside 0 to 15 still reaches
 * DefaultInAppMessageViewLifecycleListener.k().
 */
package app.deferred2;

import com.braze.Braze;
import com.braze.managers.s0_2;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.support.ViewUtils;
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointActivity;
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment;
import com.zalvator.app.ui.profile.adapter.ProfileEditTextAdapter;
import com.zalvator.app.ui.profile.edit.ProfileEditActivity;
import com.zalvator.model.constant.SourceScreens;
import com.zalvator.model.model.chat.channel.ChatChannelType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/** Runs one of several deferred calls, selected by {@code kind}. */
public final class DeferredInvoker1 implements Function0 {

    /**
     * Fixed branch selector, read only in invoke(). An out-of-range value is not rejected but
     * routed to the default branch.
     */
    public final int kind;

    public DeferredInvoker1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewUtils.e();
            case 1:
                return Braze.h2();
            case 2:
                return com.braze.events.a_2.h();
            case 3:
                {
                    ChatEntryPointActivity.Companion activityCompanion = ChatEntryPointActivity.Companion;
                    ChatEntryPointFragment.Companion fragmentCompanion = ChatEntryPointFragment.Companion;
                    // Builds a two-element list in a fixed order, the SELLER fragment first and
                    // then INSTALLER, so index 0 and index 1 correspond to those channel types.
                    // Each invocation creates new fragment instances.
                    return CollectionsKt__CollectionsKt.listOf(new ChatEntryPointFragment[]{fragmentCompanion.newInstance(ChatChannelType.SELLER),
                            fragmentCompanion.newInstance(ChatChannelType.INSTALLER)});
                }
            case 4:
                return com.braze.managers.h_2.l();
            case 5:
                return s0_2.e();
            case 6:
                return BrazeProperties.d();
            case 7:
                return Unit.INSTANCE;
            case 8:
                return ((BrazeNotificationStyleFactory.Companion) null).m();
            case 9:
                return com.braze.requests.a_2.m();
            case 10:
                // Wraps the ORDER_DETAIL source screen in a Koin parameters holder, so a
                // definition resolved with it receives that constant as its injected parameter.
                return ParametersHolderKt.parametersOf(SourceScreens.ORDER_DETAIL);
            case 11:
                return DefaultInAppMessageViewWrapper.a();
            case 12:
                {
                    ProfileEditActivity.Companion companion = ProfileEditActivity.Companion;
                    // Each invoke() on this kind returns a new adapter, so separate callers never
                    // share one instance.
                    return new ProfileEditTextAdapter();
                }
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            default:
                // Every kind not matched above, including negative values, ends here.
                return DefaultInAppMessageViewLifecycleListener.k();
        }
    }
}
