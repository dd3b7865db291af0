// Stand-in for zhpan viewpagerindicator (com.zhpan.indicator, not served): page sliders for a
// ViewPager2, the selected one drawn wider and in the selected colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private static final float DEFAULT_SLIDER_DP = 8f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = Color.LTGRAY;
    private int selectedColor = Color.DKGRAY;
    private float gap;
    private float sliderHeight;
    private float normalWidth;
    private float selectedWidth;
    private int pageCount;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderColor(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    /**
     * The slide mode is ignored in this stub, unlike the library, which uses it to choose how the
     * selected slider moves between pages.
     */
    public void setSlideMode(int slideMode) {
    }

    /**
     * The style is ignored in this stub, which always draws rounded bars, unlike the library,
     * which draws circles, dashes or rounded rectangles according to the style set here.
     */
    public void setIndicatorStyle(int indicatorStyle) {
    }

    public void setIndicatorGap(float gap) {
        this.gap = gap;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderWidth(float normalWidth, float selectedWidth) {
        this.normalWidth = normalWidth;
        this.selectedWidth = selectedWidth;
    }

    public void setupWithViewPager(ViewPager2 pager) {
        pageCount = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        current = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
                current = position;
                if (count != pageCount) {
                    pageCount = count;
                    requestLayout();
                }
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    /**
     * Wraps the sliders: one selected and the rest normal, with a gap between each, one slider
     * high (as the library measures it; with no sizes set, 8dp dots). An exact or bounded size
     * from the parent still wins.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dot = normalWidth > 0 ? normalWidth : DEFAULT_SLIDER_DP * getResources().getDisplayMetrics().density;
        float height = sliderHeight > 0 ? sliderHeight : dot;
        float normal = normalWidth > 0 ? normalWidth : height;
        float selected = selectedWidth > 0 ? selectedWidth : normal;
        float width = pageCount == 0 ? 0 : selected + normal * (pageCount - 1) + gap * (pageCount - 1);
        setMeasuredDimension(
                resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = sliderHeight > 0 ? sliderHeight : getHeight();
        float normal = normalWidth > 0 ? normalWidth : height;
        float selected = selectedWidth > 0 ? selectedWidth : normal;
        float x = 0;
        for (int i = 0; i < pageCount; i++) {
            float width = i == current ? selected : normal;
            paint.setColor(i == current ? selectedColor : normalColor);
            canvas.drawRoundRect(x, 0, x + width, height, height / 2, height / 2, paint);
            x += width + gap;
        }
    }
}
