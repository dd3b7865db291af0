// Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served): a row of page indicators for
// a ViewPager2, the current page drawn in the selected color and width; slide modes and styles
// other than plain rounded bars are not drawn.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0xFFCCCCCC;
    private int selectedColor = 0xFF333333;
    private float gap;
    private float sliderHeight;
    private float normalWidth;
    private float selectedWidth;
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        gap = 4 * density;
        sliderHeight = 4 * density;
        normalWidth = 4 * density;
        selectedWidth = 4 * density;
    }

    public void setSliderColor(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        invalidate();
    }

    public void setSlideMode(int slideMode) {
    }

    public void setIndicatorStyle(int indicatorStyle) {
    }

    public void setIndicatorGap(float gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSliderWidth(float normalWidth, float selectedWidth) {
        this.normalWidth = normalWidth;
        this.selectedWidth = selectedWidth;
        requestLayout();
    }

    public void setupWithViewPager(ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        pageSize = adapter == null ? 0 : adapter.getItemCount();
        currentPosition = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RecyclerView.Adapter<?> current = pager.getAdapter();
                pageSize = current == null ? 0 : current.getItemCount();
                currentPosition = position;
                requestLayout();
                invalidate();
            }
        });
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + selectedWidth;
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(sliderHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        float radius = sliderHeight / 2;
        for (int i = 0; i < pageSize; i++) {
            boolean selected = i == currentPosition;
            float width = selected ? selectedWidth : normalWidth;
            paint.setColor(selected ? selectedColor : normalColor);
            canvas.drawRoundRect(left, 0, left + width, sliderHeight, radius, radius, paint);
            left += width + gap;
        }
    }
}
