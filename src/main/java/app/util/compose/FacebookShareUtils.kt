/*
 * Combines an easing interpolator, a converter from share photos to JSON objects, and static
 * helpers for index arithmetic, string joining and vector path building. None of these keeps state
 * between calls, and each helper acts only on its arguments.
 */
package app.util.compose

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import com.facebook.FacebookException
import com.facebook.internal.Utility
import com.facebook.share.internal.OpenGraphJSONUtility
import com.facebook.share.model.SharePhoto
import org.json.JSONException
import org.json.JSONObject

class FacebookShareUtils : Interpolator, OpenGraphJSONUtility.PhotoJSONProcessor {
    /**
     * Parses the spline string on every call, evaluates it at the input widened to a double, and
     * narrows the result to a float.
     */
    override fun getInterpolation(value: Float): Float =
        Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)")
            .get(value.toDouble()).toFloat()

    /**
     * Produces a JSON object whose only key, "url", holds the photo's image URL.
     */
    override fun toJSONObject(photo: SharePhoto): JSONObject {
        val result = JSONObject()
        val imageUrl = photo.imageUrl
        // A URL that Utility.isWebUri rejects fails here, before anything is put into the object.
        if (!Utility.isWebUri(imageUrl)) {
            throw FacebookException(
                "Only web images may be used in OG objects shared via the web dialog"
            )
        }
        try {
            result.put("url", imageUrl.toString())
        } catch (ex: JSONException) {
            throw FacebookException("Unable to attach images", ex)
        }
        return result
    }

    companion object {
        /**
         * Kotlin's % keeps the sign of the dividend, so (1, 2, 0, 5) gives -1 rather than 4, and
         * the result lies strictly between -size and size.
         */
        @JvmStatic
        fun wrapIndex(value: Int, offset: Int, base: Int, size: Int): Int =
            (value - offset - base) % size

        /**
         * ('-', "a", "b") gives "a-b".
         */
        @JvmStatic
        fun joinWithChar(
            separator: Char,
            prefix: String,
            suffix: String
        ): String = prefix + separator + suffix

        /**
         * Adds a relative vertical line of width, an absolute line to (height, depth), then a
         * close; the returned list holds every node in the builder, not only these three.
         */
        @JvmStatic
        fun appendClosedPath(
            pathBuilder: PathBuilder,
            width: Float,
            height: Float,
            depth: Float
        ): List<PathNode> {
            pathBuilder.verticalLineToRelative(width)
            pathBuilder.lineTo(height, depth)
            pathBuilder.close()
            return pathBuilder.nodes
        }

        /**
         * Adds four relative segments from the current point and then a close; with (10, 20, -10,
         * -20) the edges trace a 20 by 10 rectangle back to the start.
         */
        @JvmStatic
        fun appendRectangle(
            pathBuilder: PathBuilder,
            leftOffset: Float,
            topOffset: Float,
            rightOffset: Float,
            bottomOffset: Float
        ) {
            pathBuilder.verticalLineToRelative(leftOffset)
            pathBuilder.horizontalLineToRelative(topOffset)
            pathBuilder.verticalLineToRelative(rightOffset)
            pathBuilder.horizontalLineToRelative(bottomOffset)
            pathBuilder.close()
        }
    }
}
