// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): the query for the
// connected user's group channels of the in-memory chat server. Every channel that the server holds
// for the user is one that the user joined, so the member state filter keeps them all.
package com.sendbird.android;

public class GroupChannelListQuery {
    public enum MemberStateFilter { JOINED }

    public enum Order { LATEST_LAST_MESSAGE }

    boolean includeEmpty;
    Order order = Order.LATEST_LAST_MESSAGE;
    int limit = 20;

    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;
    }

    public void setMemberStateFilter(MemberStateFilter filter) {
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
