/*
 * One click listener class serves three kinds of target, chosen by the kind passed with the target
 * at construction. Kind 0 toggles an AnimExpandableTextView and reports its new state to the
 * view's callback. Kind 1 hands the holder and the clicked view to
 * CountryListAdapter.CountryViewHolder.a. Any other value reports an ImageViewHolder's current
 * position to that holder's callback.
 */
package app.expandable;

import android.view.View;

import co.solvilix.android.ui.CountryListAdapter;

import com.zalvator.app.ui.common.viewholder.ImageViewHolder;
import com.zalvator.expandabletextview.AnimExpandableTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Must match the target's type, because the target is cast by this value on every click; a
     * mismatch fails with ClassCastException then, not at construction.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = AnimExpandableTextView.DEFAULT_MAX_LINES;
                AnimExpandableTextView expandableTextView = (AnimExpandableTextView) target;
                expandableTextView.toggle();
                Function1 onExpandToggled = expandableTextView.onExpandToggled;
                if (onExpandToggled != null) {
                    // getExpanded is read after toggle, so the callback receives the state the
                    // view has just switched to.
                    onExpandToggled.invoke(expandableTextView.getExpanded());
                }
                return;
            }
            case 1:
                CountryListAdapter.CountryViewHolder.a((CountryListAdapter.CountryViewHolder) target, view);
                return;
            default:
                ImageViewHolder imageViewHolder = (ImageViewHolder) target;
                Function1<Integer, Unit> onClicked = imageViewHolder.onClicked;
                if (onClicked != null) {
                    // The position is read at click time, so it reflects any moves made since the
                    // holder was bound.
                    onClicked.invoke(Integer.valueOf(imageViewHolder.getLayoutPosition()));
                    return;
                }
                return;
        }
    }
}
