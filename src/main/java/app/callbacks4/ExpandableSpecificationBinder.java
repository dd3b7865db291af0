/*
 * When invoked, it collapses the specification panel with animation and then registers a listener
 * that forwards later expansions to the view holder.
 */
package app.callbacks4;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.zalvator.app.databinding.ViewProductExpandableSpecificationBinding;
import com.zalvator.app.ui.product.detail.viewholder.ExpandableSpecificationViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandableSpecificationBinder implements Function0 {
    public final ViewProductExpandableSpecificationBinding binding;
    public final ExpandableSpecificationViewHolder viewHolder;

    public ExpandableSpecificationBinder(ViewProductExpandableSpecificationBinding binding, ExpandableSpecificationViewHolder viewHolder) {
        this.binding = binding;
        this.viewHolder = viewHolder;
    }

    @Override public final Object invoke() {
        ExpansionLayout expansionLayout = this.binding.layoutExpansionContent;
        // The listener is added after the collapse and ignores collapses anyway, so this setup
        // step never triggers the holder's expand callback.
        expansionLayout.collapse(true);
        expansionLayout.addListener(new ExpandableSpecificationListener(this.viewHolder));
        return Unit.INSTANCE;
    }
}
