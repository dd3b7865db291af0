package app.braze.thunks;

import com.braze.Braze;
import com.braze.enums.GeofenceTransitionType;
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest;
import com.zalvator.domain.repository.IdeaRepositoryImpl;
import com.zalvator.domain.repository.IdeaRepositoryImpl$getFeedPostByStyleId$2$1;

import kotlin.jvm.functions.Function0;

/**
 * Function0 with two untyped arguments; the id fixes which types they must be, and a mismatch
 * throws ClassCastException on invoke.
 */
public final class PairArgRepositoryCall implements Function0 {
    // selects which call invoke() makes
    public final int id;
    public final Object first;
    public final Object second;

    public PairArgRepositoryCall(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object second = this.second;
        Object first = this.first;
        // Id 0 needs a String first and a Braze second; id 1 needs a request first and a
        // repository second; any other id needs a String and a GeofenceTransitionType.
        switch (this.id) {
            case 0:
                return Braze.r1((Braze) second, (String) first);
            case 1:
                IdeaRepositoryImpl.Companion companion = IdeaRepositoryImpl.Companion;
                // Builds a new object on each invoke; nothing is cached.
                return new IdeaRepositoryImpl$getFeedPostByStyleId$2$1((GetFeedContentRequest) first, (IdeaRepositoryImpl) second);
            default:
                return com.braze.managers.i_2.a((String) first, (GeofenceTransitionType) second);
        }
    }
}
