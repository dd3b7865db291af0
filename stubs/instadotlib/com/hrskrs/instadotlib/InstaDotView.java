// Stand-in for instadotlib (com.hrskrs.instadotlib, not served): a row of page dots, at most
// visibleDotCounts of them, with the dot of the current page filled.
package com.hrskrs.instadotlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class InstaDotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int noOfPages;
    private int visibleDotCounts = 6;
    private int current;

    public InstaDotView(Context context) {
        this(context, null);
    }

    public InstaDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoOfPages(int noOfPages) {
        this.noOfPages = noOfPages;
        current = Math.min(current, Math.max(noOfPages - 1, 0));
        invalidate();
    }

    public void setVisibleDotCounts(int visibleDotCounts) {
        this.visibleDotCounts = visibleDotCounts;
        invalidate();
    }

    public void onPageChange(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = Math.min(noOfPages, visibleDotCounts);
        if (count <= 0) return;
        // The visible window follows the current page once it passes the last visible dot.
        int first = Math.max(0, Math.min(current - count + 1, noOfPages - count));
        float radius = getHeight() / 2f;
        float step = radius * 3;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(first + i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + step * i, radius, radius, paint);
        }
    }
}
