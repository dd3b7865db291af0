/*
 * Draws a fixed-size ring whose arc fills clockwise from the top to progress divided by max, with
 * the raw progress number centred over it as a label. A remembered Animatable is driven by a keyed
 * effect, and the Canvas reads its value while drawing, so the arc redraws as it moves and turns
 * to the highlight colour once progress reaches max.
 */
package com.zalvator.app.compose.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * The Canvas always uses this size; the passed modifier only applies to the surrounding Box.
 */
private val IndicatorSize = 84.dp

@Composable
fun AnimatedCircularProgressIndicator(
  progress: Int,
  max: Int,
  backgroundColor: Color,
  progressColor: Color,
  highlightColor: Color,
  modifier: Modifier = Modifier,
) {
  // Stroke width is converted to pixels with the current density, and round caps give the arc
  // rounded ends.
  val stroke = with(LocalDensity.current) {
    Stroke(
      width = 7.dp.toPx(),
      cap = StrokeCap.Round,
      join = StrokeJoin.Round,
    )
  }

  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
  ) {
    ProgressStatus(progress)

    val animateFloat = remember { Animatable(0f) }
    // Keyed on progress and max, so the fill animation starts on first composition from 0 and
    // re-runs from the current fraction whenever the progress fraction changes.
    LaunchedEffect(progress, max) {
      with(animateFloat) {
        animateTo(
          progress.toFloat() / max,
          animationSpec = tween(durationMillis = 2000, easing = FastOutSlowInEasing),
        )
      }
    }

    Canvas(
      Modifier
        .progressSemantics(progress / max.toFloat())
        .size(IndicatorSize),
    ) {
      // Full track behind the animated progress arc
      drawArc(
        color = backgroundColor,
        startAngle = 0f,
        sweepAngle = 360f,
        useCenter = false,
        style = stroke,
      )
      // Starts at 270°, the top in Compose's clockwise-from-right angles. For example, progress 30
      // of max 120 gives 0.25, a 90° sweep from the top to the right side.
      drawArc(
        color = if (progress >= max) highlightColor else progressColor,
        startAngle = 270f,
        sweepAngle = animateFloat.value * 360f,
        useCenter = false,
        style = stroke,
      )
    }
  }
}

@Composable
private fun ProgressStatus(progress: Int) {
  // Shows progress itself rather than progress divided by max, so progress 50 with max 200 reads
  // 50%.
  Text(
    text = "$progress%",
    color = AppTheme.colors.semanticGrayNeutralFgHigh,
    style = AppTheme.typography.heading5,
  )
}
