/*
 * Sets whether a RenderNode's content is clipped to its outline, passing the flag straight
 * through.
 */
package app.graphics.path;

import android.graphics.RenderNode;

public final class RenderNodeHelper {

    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }
}
