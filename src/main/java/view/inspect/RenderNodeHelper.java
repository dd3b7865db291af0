/*
 * Static helpers that read the ordinal of BlendMode.PLUS, create an
 * InspectionCompanion.UninitializedPropertyMapException without throwing it, and set a
 * RenderNode's clip-to-bounds flag.
 */
package view.inspect;

import android.graphics.BlendMode;
import android.graphics.RenderNode;
import android.view.inspector.InspectionCompanion;

public final class RenderNodeHelper {
    public static int getPlusBlendModeOrdinal() {
        return BlendMode.PLUS.ordinal();
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void applyClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }
}
