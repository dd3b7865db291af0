/*
 * Runs a deferred action chosen by kind. Kind 0 shrinks an expandable web view to the holder's
 * collapsed height, and any other kind hands both stored objects to a static call and returns its
 * result. The types behind view and viewHolder depend on kind, so a mismatched pair fails with
 * ClassCastException when invoked.
 */
package app.callbacks4;

import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalvator.app.ui.product.detail.viewholder.ExpandableWebViewHolder;

import im.delight.android.webview.AdvancedWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandableWebViewLambda implements Function0 {
    public final int kind;
    public final Object view;
    public final Object viewHolder;

    public ExpandableWebViewLambda(
        int i, Object obj, Object obj2) {
        this.kind = i;
        this.view = obj;
        this.viewHolder = obj2;
    }

    @Override public final Object invoke() {
        switch (this.kind) {
            case 0:
                ExpandableWebViewHolder.Companion companion = ExpandableWebViewHolder.Companion;
                ExpandableWebViewHolder expandableWebViewHolder = (ExpandableWebViewHolder) this.viewHolder;
                AdvancedWebView advancedWebView = (AdvancedWebView) this.view;
                // collapsedHeight is read through getValue() and unboxed to an int. The width of
                // -1 is MATCH_PARENT, so the view fills its parent's width while its height is
                // fixed to that value.
                int intValue = ((Number) expandableWebViewHolder.collapsedHeight.getValue()).intValue();
                LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(-1, intValue);
                layoutParams.height = intValue;
                advancedWebView.setLayoutParams(layoutParams);
                return Unit.INSTANCE;
            default:
                // This branch covers every kind other than 0.
                return com.braze.storage.v_2.a((com.braze.storage.v_2) this.view, (com.braze.models.i_2) this.viewHolder);
        }
    }
}
