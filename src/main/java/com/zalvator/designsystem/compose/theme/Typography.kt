/*
 * Defines the design system's fixed set of text styles as one singleton of read-only TextStyle
 * values, grouped by role: headings, labels, captions, body, support, numeric, strikethrough and
 * links. Each style sets only font size, weight, font family and line height, so color, letter
 * spacing and every other attribute fall back to TextStyle defaults or to whatever the caller
 * merges on top. The font families are the top-level poppinsFontFamily and ibmFontFamily. Every
 * weight used here (Bold, Medium, Normal) has its own font file in those families, so each style
 * resolves to a bundled font. The object itself is what localTypography supplies to composables.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Because Typography is an object, localTypography's type admits only this one instance, so
 * changing how text looks across the app means editing these values rather than providing a
 * different Typography.
 */
public object Typography {
    /**
     * Headings use Poppins Bold and step down 36, 28, 21, 18, 16, 14 sp. Line height sits between
     * about 1.33 and 1.5 times the size, for example 36 sp over 48 sp is 1.33 and 16 sp over 24 sp
     * is 1.5.
     */
    public val heading1: TextStyle =
        TextStyle(
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppinsFontFamily,
            lineHeight = 48.sp,
        )

    public val heading2: TextStyle =
        TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppinsFontFamily,
            lineHeight = 36.sp,
        )

    public val heading3: TextStyle =
        TextStyle(
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppinsFontFamily,
            lineHeight = 30.sp,
        )

    public val heading4: TextStyle =
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppinsFontFamily,
            lineHeight = 26.sp,
        )

    public val heading5: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppinsFontFamily,
            lineHeight = 24.sp,
        )

    public val heading6: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppinsFontFamily,
            lineHeight = 20.sp,
        )

    /**
     * Labels are IBM Bold, and label1 to label3 carry exactly the same values as linkBold1 to
     * linkBold3, so editing one group does not update the other.
     */
    public val label1: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ibmFontFamily,
            lineHeight = 24.sp,
        )

    public val label2: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ibmFontFamily,
            lineHeight = 20.sp,
        )

    public val label3: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ibmFontFamily,
            lineHeight = 18.sp,
        )

    /**
     * Captions are IBM Medium and copy the size and line height of heading3 to heading6 (21/30,
     * 18/26, 16/24, 14/20), then add a 12/18 step; only family and weight differ from those
     * headings.
     */
    public val caption1: TextStyle =
        TextStyle(
            fontSize = 21.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ibmFontFamily,
            lineHeight = 30.sp,
        )

    public val caption2: TextStyle =
        TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ibmFontFamily,
            lineHeight = 26.sp,
        )

    public val caption3: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ibmFontFamily,
            lineHeight = 24.sp,
        )

    public val caption4: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ibmFontFamily,
            lineHeight = 20.sp,
        )

    public val caption5: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ibmFontFamily,
            lineHeight = 18.sp,
        )

    /**
     * Body text is IBM Normal, which resolves to ibm_regular; body2 pairs its 14 sp size with a 22
     * sp line height, where every other 14 sp style in this object uses 20 sp.
     */
    public val body1: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = ibmFontFamily,
            lineHeight = 24.sp,
        )

    public val body2: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = ibmFontFamily,
            lineHeight = 22.sp,
        )

    public val body3: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = ibmFontFamily,
            lineHeight = 18.sp,
        )

    /**
     * support1 and support2 share 10 sp text on a 14 sp line and differ only in weight, Bold
     * against Medium.
     */
    public val support1: TextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ibmFontFamily,
            lineHeight = 14.sp,
        )

    public val support2: TextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ibmFontFamily,
            lineHeight = 14.sp,
        )

    /**
     * Numeric styles use Poppins in a Medium run and a Regular run over the same five sizes, 21,
     * 16, 14, 12 and 10 sp. The 21 sp step takes a 28 sp line height, tighter than the 30 sp that
     * heading3 and caption1 use at the same size.
     */
    public val numericMedium1: TextStyle =
        TextStyle(
            fontSize = 21.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = poppinsFontFamily,
            lineHeight = 28.sp,
        )

    public val numericMedium2: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = poppinsFontFamily,
            lineHeight = 24.sp,
        )

    public val numericMedium3: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = poppinsFontFamily,
            lineHeight = 20.sp,
        )

    public val numericMedium4: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = poppinsFontFamily,
            lineHeight = 18.sp,
        )

    public val numericMedium5: TextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = poppinsFontFamily,
            lineHeight = 14.sp,
        )

    /**
     * Same sizes and line heights as the numericMedium run, with Normal weight resolving to
     * poppins_regular instead of poppins_medium.
     */
    public val numericRegular1: TextStyle =
        TextStyle(
            fontSize = 21.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFontFamily,
            lineHeight = 28.sp,
        )

    public val numericRegular2: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFontFamily,
            lineHeight = 24.sp,
        )

    public val numericRegular3: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFontFamily,
            lineHeight = 20.sp,
        )

    public val numericRegular4: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFontFamily,
            lineHeight = 18.sp,
        )

    public val numericRegular5: TextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFontFamily,
            lineHeight = 14.sp,
        )

    /**
     * strikethrough1 to strikethrough3 hold the same values as numericRegular3 to numericRegular5
     * (14/20, 12/18, 10/14, Poppins Normal).
     */
    public val strikethrough1: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFontFamily,
            lineHeight = 20.sp,
        )

    public val strikethrough2: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFontFamily,
            lineHeight = 18.sp,
        )

    public val strikethrough3: TextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFontFamily,
            lineHeight = 14.sp,
        )

    /**
     * Links are IBM in a Bold run and a Medium run over 16, 14, 12 and 10 sp; linkBold4 matches
     * support1 value for value.
     */
    public val linkBold1: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ibmFontFamily,
            lineHeight = 24.sp,
        )

    public val linkBold2: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ibmFontFamily,
            lineHeight = 20.sp,
        )

    public val linkBold3: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ibmFontFamily,
            lineHeight = 18.sp,
        )

    public val linkBold4: TextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ibmFontFamily,
            lineHeight = 14.sp,
        )

    /**
     * linkMedium1 to linkMedium3 match caption3 to caption5, and linkMedium4 matches support2, so
     * these pairs render the same wherever they are used.
     */
    public val linkMedium1: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ibmFontFamily,
            lineHeight = 24.sp,
        )

    public val linkMedium2: TextStyle =
        TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ibmFontFamily,
            lineHeight = 20.sp,
        )

    public val linkMedium3: TextStyle =
        TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ibmFontFamily,
            lineHeight = 18.sp,
        )

    public val linkMedium4: TextStyle =
        TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ibmFontFamily,
            lineHeight = 14.sp,
        )

}
