package app.braze.thunks;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.support.WebContentUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.zalvator.app.ui.base.BaseFragment;
import com.zalvator.app.ui.profile.ProfileFragment;
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment;
import com.zalvator.app.ui.profile.wishlist.WishlistFragment;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of nine calls; id 5 builds the profile tab fragments instead of calling
 * the SDK.
 */
public final class IndexedFragmentListCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedFragmentListCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 7 are matched; any other id runs the web view client listener call f().
        switch (this.id) {
            case 0:
                return Braze.P();
            case 1:
                return com.braze.events.a_2.Y();
            case 2:
                return com.braze.images.d.a();
            case 3:
                return com.braze.managers.t0_2.d();
            case 4:
                return com.braze.requests.d.b();
            case 5:
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                // Each invoke makes new fragments, the idea board first and the wishlist second;
                // that order sets their positions in the list.
                return CollectionsKt__CollectionsKt.listOf(new BaseFragment[]{IdeaBoardFragment.Companion.newInstance(), WishlistFragment.Companion.newInstance()});
            case 6:
                return InAppMessageBase.g();
            case 7:
                return WebContentUtils.f();
            default:
                return DefaultInAppMessageWebViewClientListener.f();
        }
    }
}
