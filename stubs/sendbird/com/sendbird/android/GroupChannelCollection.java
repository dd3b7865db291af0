// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): the paged collection of
// the user's group channels. Plain: no chat server is reached, so the first page is empty and then
// there is no more.
package com.sendbird.android;

import com.sendbird.android.handlers.OnChannelLoadResultHandler;
import java.util.ArrayList;

public final class GroupChannelCollection {
    private boolean hasMore = true;

    public static class Builder {
        public Builder(GroupChannelListQuery query) {
        }

        public GroupChannelCollection build() {
            return new GroupChannelCollection();
        }
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void loadMore(OnChannelLoadResultHandler handler) {
        hasMore = false;
        handler.onResult(new ArrayList<>(), null);
    }
}
