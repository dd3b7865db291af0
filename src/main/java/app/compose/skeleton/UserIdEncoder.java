/*
 * Gathers a hash combiner, a getter for the URL-encoded chat user id, string and path helpers, and
 * an elliptic-curve field expression; the helpers share no state.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.sendbird.android.API;
import com.sendbird.android.SendBird;

import java.util.List;

import net.bytebuddy.description.method.MethodDescription;

import org.bouncycastle.math.ec.ECFieldElement;

public final class UserIdEncoder {
    /**
     * Adds the offset before multiplying, so hash 2, offset 1 and multiplier 31 give 93.
     */
    public static int hashWith(MethodDescription description, int offset, int multiplier) {
        return (description.hashCode() + offset) * multiplier;
    }

    public static String getEncodedUserId() {
        // Reads the current user's id on every call and encodes it; nothing is cached.
        return API.urlEncodeUTF8(SendBird.getCurrentUser().getUserId());
    }

    public static String appendClassName(Class type, StringBuilder builder, String suffix) {
        // Unlike appending the Class itself, getName gives only the name, such as
        // "java.lang.String".
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static List closeHorizontalThenLine(PathBuilder builder, float dx, float lineDx, float lineDy) {
        builder.horizontalLineToRelative(dx);
        builder.lineToRelative(lineDx, lineDy);
        builder.close();
        return builder.getNodes();
    }

    public static List closeWithReflectiveCurve(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        // The first control point mirrors the previous one, and the two pairs give the second
        // control point and the end, both relative to the current point.
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        builder.close();
        return builder.getNodes();
    }

    public static ECFieldElement squarePlus(ECFieldElement element, ECFieldElement first, ECFieldElement second) {
        // Evaluates element squared plus first plus second, in that order, in the element's field.
        return element.square().add(first).add(second);
    }
}
