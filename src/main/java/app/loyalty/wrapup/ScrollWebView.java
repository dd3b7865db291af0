/*
 * A WebView subclass that adds only the constructor taking XML attributes, used by layout
 * inflation.
 */
package app.loyalty.wrapup;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class ScrollWebView extends WebView {
    public ScrollWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

}
