/*
 * Handles a tap on a room filter. It reports the room to the adapter's selection callback, records
 * the room's id as selected, rebinds the tapped row with that id, and then refreshes the whole
 * list.
 */
package ui.idea.filter;

import android.view.View;

import com.zalvator.app.ui.idea.adapter.FeedFilterAdapter;
import com.zalvator.app.ui.idea.viewholder.FeedFilterViewHolder;
import com.zalvator.model.model.category.RoomModel;

public final class FeedFilterClickListener implements View.OnClickListener {
    public final FeedFilterAdapter adapter;
    public final RoomModel room;
    public final FeedFilterViewHolder holder;

    public FeedFilterClickListener(FeedFilterAdapter adapter, RoomModel room, FeedFilterViewHolder holder) {
        this.adapter = adapter;
        this.room = room;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        FeedFilterAdapter adapter = this.adapter;
        // The callback runs before the selection changes, so it still sees the adapter's previous
        // selected id.
        adapter.getOnItemSelected().invoke(this.room);
        String roomId = this.room.getId();
        adapter.setSelectedId(roomId);
        this.holder.bind(this.room, roomId);
        // A full refresh rebinds the rows other than the tapped one too, including the previously
        // selected row.
        adapter.notifyDataSetChanged();
    }
}
