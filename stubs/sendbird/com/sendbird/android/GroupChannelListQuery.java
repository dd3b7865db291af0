// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): the query for the user's
// group channels; its filters are not kept, as no chat server is asked.
package com.sendbird.android;

public class GroupChannelListQuery {
    public enum MemberStateFilter { JOINED }

    public enum Order { LATEST_LAST_MESSAGE }

    public void setIncludeEmpty(boolean includeEmpty) {
    }

    public void setMemberStateFilter(MemberStateFilter filter) {
    }

    public void setOrder(Order order) {
    }

    public void setLimit(int limit) {
    }
}
