/*
 * Click action for one paged item. When invoked, it passes the loaded items and this item's index
 * to the captured two-argument handler.
 */
package app.di.definitions;

import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagingItemsLambda implements Function0 {
    public final Function2 onItemClick;
    public final LazyPagingItems pagingItems;
    public final int index;

    public PagingItemsLambda(Function2 onItemClick, LazyPagingItems pagingItems, int index) {
        this.onItemClick = onItemClick;
        this.pagingItems = pagingItems;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The snapshot is taken at click time, so it reflects the pages loaded at that moment
        // rather than at construction.
        List items = this.pagingItems.getItemSnapshotList().getItems();
        // index is boxed as the second argument, and the handler's return value is dropped.
        this.onItemClick.invoke(items, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
