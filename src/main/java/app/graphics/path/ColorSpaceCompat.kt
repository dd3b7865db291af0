/*
 * Converts color spaces between Compose and the Android platform, in both directions. Each
 * direction first maps the standard named spaces one to one. It then rebuilds any other RGB space
 * from its primaries, white point and transfer functions, and falls back to sRGB for anything
 * else. The two TransferParameters types order their fields differently, so gamma moves between
 * the last and the first argument. Both methods need API 26, where the platform ColorSpace class
 * first appears.
 */
package app.graphics.path

import android.graphics.ColorSpace
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint
import java.util.function.DoubleUnaryOperator
import androidx.compose.ui.graphics.colorspace.ColorSpace as ComposeColorSpace

@RequiresApi(26)
object ColorSpaceCompat {
    @JvmStatic
    @DoNotInline
    @RequiresApi(26)
    fun toAndroidColorSpace(space: ComposeColorSpace): ColorSpace {
        // The when compares by equality, and the named Compose spaces are checked before the is
        // Rgb branch because the RGB ones among them are Rgb instances too. Moving that branch up
        // would rebuild them instead of returning the platform's shared named instances.
        return when (space) {
            ColorSpaces.Srgb ->
                ColorSpace.get(ColorSpace.Named.SRGB)
            ColorSpaces.Aces ->
                ColorSpace.get(ColorSpace.Named.ACES)
            ColorSpaces.Acescg ->
                ColorSpace.get(ColorSpace.Named.ACESCG)
            ColorSpaces.AdobeRgb ->
                ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            ColorSpaces.Bt2020 ->
                ColorSpace.get(ColorSpace.Named.BT2020)
            ColorSpaces.Bt709 ->
                ColorSpace.get(ColorSpace.Named.BT709)
            ColorSpaces.CieLab ->
                ColorSpace.get(ColorSpace.Named.CIE_LAB)
            ColorSpaces.CieXyz ->
                ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            ColorSpaces.DciP3 ->
                ColorSpace.get(ColorSpace.Named.DCI_P3)
            ColorSpaces.DisplayP3 ->
                ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            ColorSpaces.ExtendedSrgb ->
                ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            ColorSpaces.LinearExtendedSrgb ->
                ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            ColorSpaces.LinearSrgb ->
                ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            ColorSpaces.Ntsc1953 ->
                ColorSpace.get(ColorSpace.Named.NTSC_1953)
            ColorSpaces.ProPhotoRgb ->
                ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            ColorSpaces.SmpteC ->
                ColorSpace.get(ColorSpace.Named.SMPTE_C)
            is Rgb -> {
                // The white point goes in as its XYZ array from toXyz, not as an xy pair.
                val whitePoint = space.whitePoint.toXyz()
                val transferParameters = space.transferParameters
                // The platform constructor takes gamma as its seventh argument, so for sRGB-like
                // parameters gamma 2.4 goes last, after a to f.
                val parameters = if (transferParameters != null) {
                    ColorSpace.Rgb.TransferParameters(
                        transferParameters.a,
                        transferParameters.b,
                        transferParameters.c,
                        transferParameters.d,
                        transferParameters.e,
                        transferParameters.f,
                        transferParameters.gamma
                    )
                } else {
                    null
                }
                // With a parametric curve, the platform builds its own transfer functions from the
                // seven values.
                if (parameters != null) {
                    ColorSpace.Rgb(space.name, space.primaries, whitePoint, parameters)
                } else {
                    // Without parametric curves the transfer functions are wrapped directly
                    val oetf = space.oetf
                    val eotf = space.eotf
                    // Only component 0's range is read, and it serves as min and max for every
                    // channel because this constructor takes a single pair.
                    ColorSpace.Rgb(
                        space.name,
                        space.primaries,
                        whitePoint,
                        DoubleUnaryOperator { oetf(it) },
                        DoubleUnaryOperator { eotf(it) },
                        space.getMinValue(0),
                        space.getMaxValue(0)
                    )
                }
            }
            else -> {
                // Any non-RGB space outside the named list becomes sRGB, so the result may not
                // describe the input.
                ColorSpace.get(ColorSpace.Named.SRGB)
            }
        }
    }

    @JvmStatic
    @DoNotInline
    @RequiresApi(26)
    fun toComposeColorSpace(space: ColorSpace): ComposeColorSpace {
        // Matching is by id against Named ordinals, which works because the platform gives each
        // named space the id of its ordinal. A custom space has another id and reaches else.
        return when (space.id) {
            ColorSpace.Named.SRGB.ordinal ->
                ColorSpaces.Srgb
            ColorSpace.Named.ACES.ordinal ->
                ColorSpaces.Aces
            ColorSpace.Named.ACESCG.ordinal ->
                ColorSpaces.Acescg
            ColorSpace.Named.ADOBE_RGB.ordinal ->
                ColorSpaces.AdobeRgb
            ColorSpace.Named.BT2020.ordinal ->
                ColorSpaces.Bt2020
            ColorSpace.Named.BT709.ordinal ->
                ColorSpaces.Bt709
            ColorSpace.Named.CIE_LAB.ordinal ->
                ColorSpaces.CieLab
            ColorSpace.Named.CIE_XYZ.ordinal ->
                ColorSpaces.CieXyz
            ColorSpace.Named.DCI_P3.ordinal ->
                ColorSpaces.DciP3
            ColorSpace.Named.DISPLAY_P3.ordinal ->
                ColorSpaces.DisplayP3
            ColorSpace.Named.EXTENDED_SRGB.ordinal ->
                ColorSpaces.ExtendedSrgb
            ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal ->
                ColorSpaces.LinearExtendedSrgb
            ColorSpace.Named.LINEAR_SRGB.ordinal ->
                ColorSpaces.LinearSrgb
            ColorSpace.Named.NTSC_1953.ordinal ->
                ColorSpaces.Ntsc1953
            ColorSpace.Named.PRO_PHOTO_RGB.ordinal ->
                ColorSpaces.ProPhotoRgb
            ColorSpace.Named.SMPTE_C.ordinal ->
                ColorSpaces.SmpteC
            else -> {
                if (space is ColorSpace.Rgb) {
                    val transferParameters = space.transferParameters
                    // The platform white point is normally an xy pair of size 2, and a size-3
                    // array is read as XYZ.
                    val whitePoint = if (space.whitePoint.size == 3) {
                        WhitePoint(space.whitePoint[0], space.whitePoint[1], space.whitePoint[2])
                    } else {
                        WhitePoint(space.whitePoint[0], space.whitePoint[1])
                    }
                    val parameters = if (transferParameters != null) {
                        // Compose TransferParameters takes gamma first, the reverse of the
                        // platform order used in toAndroidColorSpace. The value is null when the
                        // platform space has no parametric curve.
                        TransferParameters(
                            transferParameters.g,
                            transferParameters.a,
                            transferParameters.b,
                            transferParameters.c,
                            transferParameters.d,
                            transferParameters.e,
                            transferParameters.f
                        )
                    } else {
                        null
                    }
                    // The rebuilt space keeps the platform transform matrix and id, and its
                    // transfer lambdas call the platform operators on each use. The range again
                    // comes from component 0 only.
                    Rgb(
                        space.name,
                        space.primaries,
                        whitePoint,
                        space.transform,
                        DoubleFunction { space.oetf.applyAsDouble(it) },
                        DoubleFunction { space.eotf.applyAsDouble(it) },
                        space.getMinValue(0),
                        space.getMaxValue(0),
                        parameters,
                        space.id
                    )
                } else {
                    // Non-RGB unnamed spaces map to sRGB, matching the fallback of the other
                    // direction.
                    ColorSpaces.Srgb
                }
            }
        }
    }
}
