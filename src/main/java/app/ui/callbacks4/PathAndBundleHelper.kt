/*
 * Provides static helpers that put one string into a new Bundle and append straight segments to a
 * Compose PathBuilder; the class is also a Play Services task failure listener.
 */
package app.ui.callbacks4

import android.os.Bundle
import androidx.compose.ui.graphics.vector.PathBuilder
import com.google.android.gms.tasks.OnFailureListener

class PathAndBundleHelper : OnFailureListener {
    companion object {
        @JvmStatic
        fun createBundle(
            key: String,
            webUrl: String,
        ): Bundle {
            // The Bundle holds exactly one entry, the URL string stored under the given key.
            return Bundle().apply { putString(key, webUrl) }
        }

        @JvmStatic
        fun PathBuilder.addRectanglePath(
            width: Float,
            height: Float,
            sizeLeft: Float,
            baseLine: Float,
        ) {
            // Uses absolute coordinates from the current point: x to width, y to height, x back to
            // sizeLeft, then y to baseLine; starting at (0,0) with 10, 5, 0, 0 traces a 10×5
            // rectangle back to the origin.
            horizontalLineTo(width)
            verticalLineTo(height)
            horizontalLineTo(sizeLeft)
            verticalLineTo(baseLine)
        }

        @JvmStatic
        fun PathBuilder.addNotchPath(
            notchDepth: Float,
            moveTo: Float,
            lineTo: Float,
            notchWidth: Float,
        ) {
            // Drops notchDepth relative to the current point and closes that subpath, then opens a
            // new subpath at (moveTo, lineTo) and runs notchWidth to the right, leaving it open.
            verticalLineToRelative(notchDepth)
            close()
            moveTo(moveTo, lineTo)
            horizontalLineToRelative(notchWidth)
        }
    }

    override fun onFailure(exception: Exception) {
    }

}
