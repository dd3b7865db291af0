/*
 * Forwards a vertical pivot value straight to the given RenderNode.
 */
package app.graphics.pivot;

import android.graphics.RenderNode;

public final class PivotYSetter {

    public static void applyPivotY(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }
}
