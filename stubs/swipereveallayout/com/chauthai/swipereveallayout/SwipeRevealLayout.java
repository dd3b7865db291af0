// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served): a row whose main view
// slides aside to show the view behind it. Plain: no swiping, the main (last) child stays on top and
// the row is always closed.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isClosed() {
        return true;
    }

    public void close(boolean animation) {
    }
}
