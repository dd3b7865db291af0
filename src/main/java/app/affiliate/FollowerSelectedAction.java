/*
 * Confirms a follower choice. It reads the selected index from shared state, looks up that
 * follower and passes it to onFollowerSelected. Nothing is reported while no index is selected.
 */
package app.affiliate;

import androidx.compose.runtime.MutableState;

import com.zalvator.model.model.affiliate.Follower;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FollowerSelectedAction implements Function0 {
    public final MutableState selectedIndexState;
    public final List followers;
    public final Function1 onFollowerSelected;

    public FollowerSelectedAction(MutableState selectedIndexState, List followers, Function1 onFollowerSelected) {
        this.selectedIndexState = selectedIndexState;
        this.followers = followers;
        this.onFollowerSelected = onFollowerSelected;
    }

    public final Object invoke() {
        Follower follower;
        Integer selectedIndex = (Integer) this.selectedIndexState.getValue();
        if (selectedIndex != null) {
            int index = selectedIndex.intValue();
            List<Follower> followers = this.followers;
            if (followers != null) {
                // getOrNull returns null for an out-of-range index instead of throwing. For
                // example, index 3 with two followers yields null.
                follower = CollectionsKt.getOrNull(followers, index);
            } else {
                follower = null;
            }
            // This is called with null when the follower list is null or the index misses.
            this.onFollowerSelected.invoke(follower);
        }
        return Unit.INSTANCE;
    }
}
