// Stands in for com.github.florent37.expansionpanel.ExpansionHeader (expansionpanel, not served):
// the header row above an ExpansionLayout.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {
    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
