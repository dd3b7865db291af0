package app.util;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

public final class NullableDoubleAppender {

    /** Append value then suffix, return the accumulated content. */
    public static String appendToBuilder(
            StringBuilder builder,
            Boolean value,
            String suffix) {

        // A null value goes through append(Object) and appends "null"; a null suffix also appends
        // "null".
        builder.append(value).append(suffix);
        // Returns everything the builder holds, including text from earlier calls. The builder is
        // left open for more appends.
        return builder.toString();
    }

    /** Draws a line and a vertical line, closes the path and returns its nodes. */
    public static List<PathNode> buildPathNodes(
            PathBuilder builder,
            float startX, float startY, float vertical) {

        // close() ends the subpath. getNodes returns every node in the builder, including ones
        // added before this call.
        builder.lineTo(startX, startY)
               .verticalLineTo(vertical)
               .close();
        return builder.getNodes();
    }

    /** Wraps the source entries in a sequence, adds it to the target and returns a fresh vector. */
    public static ASN1EncodableVector addSequence(
            ASN1EncodableVector source,
            ASN1EncodableVector target) {

        target.add(new DERSequence(source));
        // The caller gets a new empty vector, not source or target, to collect the next sequence's
        // entries.
        return new ASN1EncodableVector();
    }

    /** Adds a relative vertical line, a horizontal line, another relative vertical line and a horizontal line. */
    public static void addRectPath(
            PathBuilder path,
            float dy1, float x1, float dy2, float x2) {
        // horizontalLineTo is absolute, so x1 and x2 are x coordinates, not offsets.
        path.verticalLineToRelative(dy1)
            .horizontalLineTo(x1)
            .verticalLineToRelative(dy2)
            .horizontalLineTo(x2);
    }

    /** Appends prefix, infix, the nullable double and suffix to the builder. */
    public static void appendFormatted(
            Double value,
            String prefix,
            String infix,
            String suffix,
            StringBuilder builder) {
        // A null value is appended as "null".
        builder.append(prefix).append(infix).append(value).append(suffix);
    }

    /** Adds a relative horizontal line, a relative line and a horizontal line, then closes the path. */
    public static void addPathSegments(
            PathBuilder path,
            float dx1, float dx2, float dy, float x) {

        // horizontalLineTo is absolute, so x is the x coordinate that segment ends at.
        path.horizontalLineToRelative(dx1)
            .lineToRelative(dx2, dy)
            .horizontalLineTo(x)
            .close();
    }
}
