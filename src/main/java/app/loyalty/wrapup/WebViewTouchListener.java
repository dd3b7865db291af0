package app.loyalty.wrapup;

import android.view.MotionEvent;
import android.view.View;

import com.zalvator.app.ui.loyalty.LoyaltyPointDescriptionBottomSheetFragment;

/*
 * Keeps the parent from intercepting down/move events while the web view is scrolled away from its top.
 */
public final class WebViewTouchListener implements View.OnTouchListener{

    public final ScrollWebView webView;
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        LoyaltyPointDescriptionBottomSheetFragment.Companion companion = LoyaltyPointDescriptionBottomSheetFragment.Companion;
        int action = motionEvent.getAction();
        // On ACTION_DOWN and ACTION_MOVE, once the page is scrolled down the
        // parent must not steal the drag, so the web view scrolls back first, while at the top the
        // parent may take the gesture.
        view.getParent().requestDisallowInterceptTouchEvent((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && this.webView.getScrollY() != 0);
        // Returning false leaves the event to the web view's own handling.
        return false;
    }

    public WebViewTouchListener(ScrollWebView webView) {
        this.webView = webView;
    }

}
