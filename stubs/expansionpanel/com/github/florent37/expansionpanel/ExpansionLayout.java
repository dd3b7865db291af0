// Stands in for com.github.florent37.expansionpanel.ExpansionLayout (expansionpanel, not served):
// content that is shown when expanded and gone when collapsed (it starts collapsed), telling its
// listeners each change.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {
    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded;

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** The stand-in changes at once; animated is taken for the library's signature. */
    public void expand(boolean animated) {
        set(true);
    }

    public void collapse(boolean animated) {
        set(false);
    }

    private void set(boolean value) {
        setVisibility(value ? VISIBLE : GONE);
        if (value == expanded) return;
        expanded = value;
        for (Listener listener : listeners) listener.onExpansionChanged(this, value);
    }
}
