/*
 * Static helpers that read the ordinal of BlendMode.XOR and map the iconPadding property to an int
 * attribute for view inspection.
 */
package view.inspect;

import android.graphics.BlendMode;
import android.view.inspector.PropertyMapper;

public final class BlendInspectionHelper {
    public static int getXorBlendModeOrdinal() {
        return BlendMode.XOR.ordinal();
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("iconPadding", attributeId);
    }
}
