/*
 * No-argument supplier that returns a different object for each index from 0 to 8, with any other
 * value using the default branch. Indices 0 and 4 return Unit with no side effects, 5 and 8 build
 * a new adapter on every call, and the remaining indices return whatever the named library call
 * gives. The return type is Object, so callers must cast the result to the type their index
 * produces.
 */
package app.compose.reviews;

import com.braze.Braze;
import com.braze.managers.t0_2;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.zalvator.app.ui.mystyle.MyStyleActivity;
import com.zalvator.app.ui.mystyle.adapter.MyStyleAdapter;
import com.zalvator.app.ui.profile.adapter.ProfileEditTextAdapter;
import com.zalvator.app.ui.profile.edit.ProfileEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {
    public final int index;

    public ServiceFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Braze.U();
            case 2:
                return com.braze.events.a_2.P();
            case 3:
                return t0_2.b();
            case 4:
                return Unit.INSTANCE;
            case 5:
                // Builds a new adapter on each call and keeps no cache, so repeated invokes return
                // separate instances.
                MyStyleActivity.Companion myStyleCompanion = MyStyleActivity.Companion;
                return new MyStyleAdapter();
            case 6:
                return ((DefaultInAppMessageViewWrapper.Companion) null).a();
            case 7:
                return com.braze.storage.p_2.b();
            case 8:
                ProfileEditActivity.Companion profileEditCompanion = ProfileEditActivity.Companion;
                return new ProfileEditTextAdapter();
            default:
                return DefaultInAppMessageWebViewClientListener.h();
        }
    }
}
