/*
 * Computes one of four results by kind. Kind 0 converts a feed request's extra items and builds
 * the idea feed paging object. Kinds 1 and 2 forward both fields to library helpers. Any other
 * kind builds an "expected not same" assertion message.
 */
package app.data.callbacks;

import collections.CollectionUtils;

import com.zalvator.data.data.remote.feed.content.ExtraFeedItem;
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest;
import com.zalvator.domain.repository.IdeaRepositoryImpl;
import com.zalvator.domain.repository.IdeaRepositoryImpl$getFeedPaging$2$1;
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.test.UtilsKt;

import org.json.JSONObject;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        // Values outside 0–2 all fall through to the message branch.
        switch (kind) {
            case 0:
                IdeaRepositoryImpl.Companion companion = IdeaRepositoryImpl.Companion;
                GetFeedContentRequest request = (GetFeedContentRequest) first;
                List extraItems = request.getExtraItems();
                // Stays null when the request has no extra items, and that null is passed on as is
                // rather than replaced by an empty list.
                ArrayList mappedExtraItems = null;
                if (extraItems != null) {
                    Iterable extraItemIterable = extraItems;
                    // Presizes to the collection's size when it is known, falling back to 10 for
                    // iterables of unknown size.
                    mappedExtraItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(extraItemIterable, 10));
                    for (Object obj : extraItemIterable) {
                        Pair pair = (Pair) obj;
                        // The first value of each pair is kept as is and only the second, an
                        // ExtraFeedItem, is mapped to its model form; item order is preserved.
                        mappedExtraItems.add(new Pair(pair.getFirst(), IdeaFeedExtraItemModelKt.mapToFeedExtraItemModel((ExtraFeedItem) pair.getSecond())));
                    }
                }
                return new IdeaRepositoryImpl$getFeedPaging$2$1(request, (IdeaRepositoryImpl) second, mappedExtraItems);
            case 1:
                return com.braze.models.outgoing.event.a_2.b((String) first, (JSONObject) second);
            case 2:
                return com.braze.requests.d.a((com.braze.requests.d) first, (JSONObject) second);
            default:
                // second is rendered through string concatenation, so a null value appears as
                // <null>.
                return UtilsKt.messagePrefix((String) first) + "Expected not same as <" + second + ">.";
        }
    }
}
