/*
 * Forwards expansion-panel changes to the specification view holder, calling its expand callback
 * only when the panel opens.
 */
package app.callbacks4;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.zalvator.app.ui.product.detail.viewholder.ExpandableSpecificationViewHolder;

public final class ExpandableSpecificationListener implements ExpansionLayout.Listener {
    public final ExpandableSpecificationViewHolder viewHolder;

    public ExpandableSpecificationListener(ExpandableSpecificationViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override public final void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
        // Collapses are ignored. The callback is fetched at event time, so a callback replaced on
        // the holder takes effect.
        if (expanded) {
            this.viewHolder.getOnClickExpandable().invoke();
            return;
        }
    }
}
