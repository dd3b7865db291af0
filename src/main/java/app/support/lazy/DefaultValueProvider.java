/*
 * Lazily produces one of several fixed values, picked by the integer given at construction, each
 * time `invoke` runs. Kinds 0 and 1 give a two-entry warranty status list or `Unit`, kinds 2 to 4
 * return what a static call yields, and any other kind builds a fresh `OkHttpClient`.
 */
package app.support.lazy;

import com.braze.models.Banner;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.search.detail.SearchDetailActivity;
import com.zalvator.app.ui.warranty.MyWarrantyActivity;
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * Every call re-runs its branch, so the list and the `OkHttpClient` are new objects on each call,
 * not cached.
 */
public final class DefaultValueProvider implements Function0 {
    /**
     * Chooses the branch in `invoke`; values 0 to 4 are matched, and any other value, negative
     * ones included, takes the default branch.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MyWarrantyActivity.Companion companion = MyWarrantyActivity.Companion;
                // The list holds exactly two statuses, active first and then inactive, so callers
                // iterating it see them in that order.
                return CollectionsKt__CollectionsKt.listOf(WarrantyStatus.WARRANTY_ACTIVE, WarrantyStatus.WARRANTY_INACTIVE);
            }
            case 1: {
                SearchDetailActivity.Companion companion2 = SearchDetailActivity.Companion;
                return Unit.INSTANCE;
            }
            case 2: {
                return Banner.b();
            }
            case 3: {
                return BrazeNotificationUtils.q0();
            }
            case 4: {
                return BrazeInAppMessageManager.z();
            }
            default: {
                // A new client with default settings on each call, so kind 5 invoked twice yields
                // two separate clients.
                return new OkHttpClient();
            }
        }
    }
}
