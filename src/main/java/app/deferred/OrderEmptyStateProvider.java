/*
 * On invoke(), returns one of nine results chosen by the constructor's integer. Indexes 0 to 6 and
 * the default pass to Braze SDK calls, while index 7 builds the empty-state adapter for the order
 * list.
 */
package app.deferred;

import com.braze.Braze;
import com.braze.storage.e0_2;
import com.braze.support.JsonUtils;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.zalvator.app.ui.common.adapter.EmptyStateAdapter;
import com.zalvator.app.ui.order.fragment.OrderFragment;
import com.zalvator.di.R;
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel;

import kotlin.jvm.functions.Function0;

public final class OrderEmptyStateProvider implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public OrderEmptyStateProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.j();
            case 1:
                return Braze.l0();
            case 2:
                return Braze.Companion.y();
            case 3:
                return com.braze.events.a_2.d0();
            case 4:
                return com.braze.models.response.m_2.c();
            case 5:
                return e0_2.R();
            case 6:
                return JsonUtils.f();
            case 7:
                OrderFragment.Companion companion = OrderFragment.Companion;
                // The model pairs the ic_package_packed drawable with the order_empty_list text
                // and the empty string resource; each call makes a new adapter and a new model.
                EmptyStateAdapter adapter = new EmptyStateAdapter(new EmptyStateUiModel(R.drawable.ic_package_packed, Integer.valueOf(R.string.order_empty_list), R.string.empty, null, null, null, null, true, null, 376, null), null, 2, null);
                // The adapter is returned with show turned off, so the empty state stays hidden
                // until a caller turns it on.
                adapter.setShow(false);
                return adapter;
            default:
                return ContentCardsFragment.g();
        }
    }
}
