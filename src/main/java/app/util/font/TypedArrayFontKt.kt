/*
 * Reads a font attribute from a TypedArray as a non-null Typeface, on API 26 and above.
 */
package app.util.font

import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StyleableRes

@RequiresApi(Build.VERSION_CODES.O)
fun TypedArray.requireFont(@StyleableRes index: Int): Typeface {
    // Throws NullPointerException when getFont returns null for this index.
    return getFont(index)!!
}
