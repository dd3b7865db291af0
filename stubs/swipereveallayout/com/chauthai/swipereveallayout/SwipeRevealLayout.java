// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served): a row whose main view
// slides aside to show the view behind it. The main view is the last child, on top; the secondary view
// (the first child) lies under it at one edge. A horizontal drag towards the other edge slides the main
// view by up to the secondary view's width; let go past half of it, the row stays open, else it closes.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private boolean lockDrag;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startX;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isClosed() {
        View main = mainView();
        return main == null || main.getTranslationX() == 0f;
    }

    public boolean isOpened() {
        return !isClosed();
    }

    public void open(boolean animation) {
        slideTo(openX(), animation);
    }

    public void close(boolean animation) {
        slideTo(0f, animation);
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    /** A row that a list takes off and binds again later comes back closed. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        View main = mainView();
        if (main != null) {
            main.animate().cancel();
            main.setTranslationX(0f);
            showSecondary(false);
        }
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    /** Where the main view stands when open: left of its place when the secondary view lies at the right edge. */
    private float openX() {
        View secondary = getChildCount() > 1 ? getChildAt(0) : null;
        if (secondary == null) return 0f;
        return secondary.getLeft() + secondary.getWidth() / 2f > getWidth() / 2f ? -secondary.getWidth() : secondary.getWidth();
    }

    private void slideTo(float x, boolean animation) {
        View main = mainView();
        if (main == null) return;
        main.animate().cancel();
        if (animation) {
            showSecondary(true);
            main.animate().translationX(x).setDuration(200).withEndAction(() -> showSecondary(false)).start();
        } else {
            main.setTranslationX(x);
            showSecondary(false);
        }
    }

    /** The secondary view shows while the main view is aside (or [moving]); a closed row shows only its main view. */
    private void showSecondary(boolean moving) {
        View main = mainView();
        if (main == null || getChildCount() < 2) return;
        getChildAt(0).setVisibility(moving || main.getTranslationX() != 0f ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!dragging) showSecondary(false);
    }

    /** Whether the gesture so far is a sideways drag that moves the main view; the lists around keep the rest. */
    private boolean startsDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) return false;
        float open = openX();
        return open != 0f && (startX != 0f || Math.signum(dx) == Math.signum(open));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag || mainView() == null) return super.onInterceptTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startX = mainView().getTranslationX();
                dragging = false;
                // The pager and the list around take a drag only once it is clearly not this row's.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dx = Math.abs(event.getX() - downX);
                    float dy = Math.abs(event.getY() - downY);
                    if (startsDrag(event)) {
                        dragging = true;
                        showSecondary(true);
                    } else if ((dx > touchSlop || dy > touchSlop) && getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (lockDrag || main == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startX = main.getTranslationX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(event)) dragging = true;
                if (dragging) {
                    showSecondary(true);
                    float open = openX();
                    float x = startX + event.getX() - downX;
                    main.setTranslationX(Math.max(Math.min(0f, open), Math.min(Math.max(0f, open), x)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float open = openX();
                    slideTo(Math.abs(main.getTranslationX()) > Math.abs(open) / 2f ? open : 0f, true);
                    dragging = false;
                }
                return true;
            default:
                return true;
        }
    }
}
