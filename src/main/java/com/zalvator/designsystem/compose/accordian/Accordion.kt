/*
 * Fixed size presets for accordions come in two families. Default specs set the title style,
 * padding, icon size and count icon size. Simple specs add a description style and a bottom
 * padding. Each family has four presets, XL56, l48, m40 and s32. From preset to preset the
 * vertical padding steps down from s4 through s3 and s2 to s1, while the horizontal padding stays
 * at s4. Callers pick one of these shared spec instances and do not build their own.
 */
package com.zalvator.designsystem.compose.accordian

import com.zalvator.designsystem.compose.accordian.spec.DefaultAccordionSpecImpl
import com.zalvator.designsystem.compose.accordian.spec.DefaultSpec
import com.zalvator.designsystem.compose.accordian.spec.SimpleAccordionSpec
import com.zalvator.designsystem.compose.accordian.spec.SimpleAccordionSpecImpl
import dimen.DimenAdjuster
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension

object Accordion {
  object Default {
    /**
     * XL56 and l48 share label1 and an s7 icon and differ only in vertical padding, s4 against s3.
     */
    val XL56: DefaultSpec = DefaultAccordionSpecImpl(
      textStyle = Typography.label1,
      paddingHorizontal = defaultDimension.s4,
      paddingVertical = defaultDimension.s4,
      iconSize = defaultDimension.s7,
      countIconSize = DimenAdjuster.adjust(defaultDimension.s5)
    )

    val l48: DefaultSpec = DefaultAccordionSpecImpl(
      textStyle = Typography.label1,
      paddingHorizontal = defaultDimension.s4,
      paddingVertical = defaultDimension.s3,
      iconSize = defaultDimension.s7,
      countIconSize = DimenAdjuster.adjust(defaultDimension.s5)
    )

    /**
     * From m40 down, the icon size is the sum s4 + s2 instead of s7.
     */
    val m40: DefaultSpec = DefaultAccordionSpecImpl(
      textStyle = Typography.label2,
      paddingHorizontal = defaultDimension.s4,
      paddingVertical = defaultDimension.s2,
      iconSize = defaultDimension.s4 + defaultDimension.s2,
      countIconSize = DimenAdjuster.adjust(defaultDimension.s5)
    )

    /**
     * s32 is the only Default preset whose countIconSize skips DimenAdjuster and uses raw s5.
     */
    val s32: DefaultSpec = DefaultAccordionSpecImpl(
      textStyle = Typography.label3,
      paddingHorizontal = defaultDimension.s4,
      paddingVertical = defaultDimension.s1,
      iconSize = defaultDimension.s4 + defaultDimension.s2,
      countIconSize = defaultDimension.s5
    )
  }

  /**
   * Presets with a title and a description, so they also set paddingBottom and a description style.
   */
  object Simple {
    /**
     * Each Simple preset matches the Default preset of the same name in title style, padding and
     * icon size. It adds a description style: body2 for the two larger presets and body3 for the
     * two smaller ones.
     */
    val XL56: SimpleAccordionSpec = SimpleAccordionSpecImpl(
      textStyle = Typography.label1,
      paddingHorizontal = defaultDimension.s4,
      paddingVertical = defaultDimension.s4,
      iconSize = defaultDimension.s7,
      descriptionTextStyle = Typography.body2,
      paddingBottom = defaultDimension.s4,
      countIconSize = DimenAdjuster.adjust(defaultDimension.s5),
    )

    val l48: SimpleAccordionSpec = SimpleAccordionSpecImpl(
      textStyle = Typography.label1,
      paddingHorizontal = defaultDimension.s4,
      paddingVertical = defaultDimension.s3,
      iconSize = defaultDimension.s7,
      descriptionTextStyle = Typography.body2,
      paddingBottom = defaultDimension.s3,
      countIconSize = DimenAdjuster.adjust(defaultDimension.s5)
    )

    /**
     * Unlike the other Simple presets, m40 does not take its paddingBottom from its vertical
     * padding, s2. It uses DimenAdjuster on s1 instead.
     */
    val m40: SimpleAccordionSpec = SimpleAccordionSpecImpl(
      textStyle = Typography.label2,
      paddingHorizontal = defaultDimension.s4,
      paddingVertical = defaultDimension.s2,
      iconSize = defaultDimension.s4 + defaultDimension.s2,
      descriptionTextStyle = Typography.body3,
      paddingBottom = DimenAdjuster.adjust(defaultDimension.s1),
      countIconSize = DimenAdjuster.adjust(defaultDimension.s5),
    )

    /**
     * As in Default, s32 passes s5 to countIconSize without DimenAdjuster.
     */
    val s32: SimpleAccordionSpec = SimpleAccordionSpecImpl(
      textStyle = Typography.label3,
      paddingHorizontal = defaultDimension.s4,
      paddingVertical = defaultDimension.s1,
      iconSize = defaultDimension.s4 + defaultDimension.s2,
      descriptionTextStyle = Typography.body3,
      paddingBottom = defaultDimension.s1,
      countIconSize = defaultDimension.s5
    )
  }
}
