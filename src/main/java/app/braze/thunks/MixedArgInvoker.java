/*
 * Runs one of seven actions chosen by index, using two stored objects that are cast only inside
 * the chosen branch. Two constructors exist. The general one takes any index. The second fixes
 * index 5 and stores the Uri and String for the trigger-manager call. Some branches delegate to
 * library calls, one invokes a callback with a filter option, one builds an IdeaBlogsPagingSource,
 * and the default composes an assertion failure message.
 */
package app.braze.thunks;

import android.net.Uri;

import com.braze.BrazeUser;
import com.zalvator.data.data.remote.feed.content.GetBlogsRequest;
import com.zalvator.domain.paging.idea.IdeaBlogsPagingSource;
import com.zalvator.domain.repository.IdeaRepositoryImpl;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;
import kotlin.test.UtilsKt;

import org.json.JSONObject;

public final class MixedArgInvoker implements Function0 {
    public final Object first;
    public final int index;
    public final Object second;

    public MixedArgInvoker(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the index to 5, so instances built this way always take the Uri branch.
     */
    public MixedArgInvoker(Uri second, String first) {
        this.index = 5;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return BrazeUser.b((String)this.first, (JSONObject)this.second);
            }
            case 2: {
                return com.braze.requests.d.a((com.braze.requests.d)this.first, (ArrayList)this.second);
            }
            case 3: {
                return com.braze.storage.p_2.a((LinkedHashSet)this.first, (Set)this.second);
            }
            case 4: {
                ((Function1)this.first).invoke((ProductSearchFilterModel.Options)this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                IdeaRepositoryImpl.Companion companion = IdeaRepositoryImpl.Companion;
                // Reads the repository's service field and builds a new paging source on each
                // call.
                return new IdeaBlogsPagingSource(((IdeaRepositoryImpl)this.first).service, (GetBlogsRequest)this.second);
            }
            case 5: {
                return com.braze.triggers.managers.b_2.a((Uri)this.second, (String)this.first);
            }
            default:
        }
        // The message is the prefix derived from first, followed by the type text. For example, if
        // second prints as kotlin.String, the message ends with "Expected value to not be of type
        // <kotlin.String>.".
        return UtilsKt.messagePrefix((String)this.first) + "Expected value to not be of type <" + (KType)this.second + ">.";
    }
}
