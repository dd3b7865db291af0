/*
 * Forwards a horizontal pivot value straight to the given RenderNode.
 */
package app.graphics.pivot;

import android.graphics.RenderNode;

public final class PivotXSetter {

    public static void applyPivotX(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }
}
