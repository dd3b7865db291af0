/*
 * Reads the color integer, or null, from a Paris ColorValue.
 */
package app.color

import com.airbnb.paris.attribute_values.ColorValue

object ColorValueGetter : (ColorValue) -> Int? {
    override fun invoke(colorValue: ColorValue): Int? = colorValue.colorValue
}
