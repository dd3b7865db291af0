package com.zalvator.designsystem.compose.accordian

import com.zalvator.designsystem.compose.accordian.spec.DefaultAccordionSpecImpl
import com.zalvator.designsystem.compose.accordian.spec.DefaultSpec
import com.zalvator.designsystem.compose.accordian.spec.SimpleAccordionSpec
import com.zalvator.designsystem.compose.accordian.spec.SimpleAccordionSpecImpl
import dimen.DimenAdjuster
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension

/**
 * Accordion size presets; the suffix number matches the row height the preset aims for, such as
 * XL56 and s32.
 */
object Accordion {
  /**
   * Presets for the plain accordion row, which takes a single text style.
   */
  object Default {
    val XL56: DefaultSpec = DefaultAccordionSpecImpl(
      textStyle = Typography.label1,
      paddingStart = defaultDimension.s4,
      paddingTop = defaultDimension.s4,
      paddingBottom = defaultDimension.s7,
      iconSize = DimenAdjuster.adjust(defaultDimension.s5)
    )

    val l48: DefaultSpec = DefaultAccordionSpecImpl(
      textStyle = Typography.label1,
      paddingStart = defaultDimension.s4,
      paddingTop = defaultDimension.s3,
      paddingBottom = defaultDimension.s7,
      iconSize = DimenAdjuster.adjust(defaultDimension.s5)
    )

    val m40: DefaultSpec = DefaultAccordionSpecImpl(
      textStyle = Typography.label2,
      paddingStart = defaultDimension.s4,
      paddingTop = defaultDimension.s2,
      paddingBottom = defaultDimension.s4 + defaultDimension.s2,
      iconSize = DimenAdjuster.adjust(defaultDimension.s5)
    )

    val s32: DefaultSpec = DefaultAccordionSpecImpl(
      textStyle = Typography.label3,
      paddingStart = defaultDimension.s4,
      paddingTop = defaultDimension.s1,
      paddingBottom = defaultDimension.s4 + defaultDimension.s2,
      iconSize = defaultDimension.s5
    )
  }

  /**
   * Presets with a title and a description, so they also set paddingEnd and a description style.
   */
  object Simple {
    val XL56: SimpleAccordionSpec = SimpleAccordionSpecImpl(
      titleStyle = Typography.label1,
      paddingStart = defaultDimension.s4,
      paddingTop = defaultDimension.s4,
      paddingBottom = defaultDimension.s7,
      descriptionStyle = Typography.body2,
      paddingEnd = defaultDimension.s4,
      iconSize = DimenAdjuster.adjust(defaultDimension.s5),
    )

    val l48: SimpleAccordionSpec = SimpleAccordionSpecImpl(
      titleStyle = Typography.label1,
      paddingStart = defaultDimension.s4,
      paddingTop = defaultDimension.s3,
      paddingBottom = defaultDimension.s7,
      descriptionStyle = Typography.body2,
      paddingEnd = defaultDimension.s3,
      iconSize = DimenAdjuster.adjust(defaultDimension.s5)
    )

    val m40: SimpleAccordionSpec = SimpleAccordionSpecImpl(
      titleStyle = Typography.label2,
      paddingStart = defaultDimension.s4,
      paddingTop = defaultDimension.s2,
      paddingBottom = defaultDimension.s4 + defaultDimension.s2,
      descriptionStyle = Typography.body3,
      paddingEnd = DimenAdjuster.adjust(defaultDimension.s1),
      iconSize = DimenAdjuster.adjust(defaultDimension.s5),
    )

    val s32: SimpleAccordionSpec = SimpleAccordionSpecImpl(
      titleStyle = Typography.label3,
      paddingStart = defaultDimension.s4,
      paddingTop = defaultDimension.s1,
      paddingBottom = defaultDimension.s4 + defaultDimension.s2,
      descriptionStyle = Typography.body3,
      paddingEnd = defaultDimension.s1,
      iconSize = defaultDimension.s5
    )
  }
}
