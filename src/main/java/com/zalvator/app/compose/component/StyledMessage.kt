/*
 * Builds an AnnotatedString from a message with positional %n$s placeholders, copying the plain
 * text unchanged and putting each argument in the given SpanStyle where its placeholder stands.
 * The preview renders one sample message.
 */
package com.zalvator.app.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalvator.designsystem.compose.theme.AppTheme

@Preview()
@Composable
fun PreviewStyledMessage() {
  Column(
    modifier = Modifier.padding(16.dp),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
  ) {
    Text(
      text = styledMessage(
        message = "Hello, %1\$s You have %2\$s new messages.",
        style = AppTheme.typography.heading5.toSpanStyle(),
        args = arrayOf("Alice", "2"),
      ),
    )
  }
}

@Composable
fun styledMessage(message: String, style: SpanStyle, args: Array<out Any>): AnnotatedString =
  buildAnnotatedString {
    var start = 0
    // Each search starts after the previous match, so placeholders must appear in argument order,
    // and only the first occurrence of each is replaced.
    args.forEachIndexed { index, arg ->
      val target = "%${index + 1}\$s"
      val position = message.indexOf(target, start)
      // Skips an argument whose placeholder is missing or appears before the text already copied.
      if (position < 0) return@forEachIndexed
      val end = position + target.length
      // end minus the placeholder length equals position, so this copies the text since the
      // previous placeholder; in the preview, %1$s at index 7 copies "Hello, " and start becomes
      // 11.
      append(message.substring(start, end - target.length))

      withStyle(style = style) {
        append(arg.toString())
      }

      start = end
    }
    // Copies the text after the last replaced placeholder.
    if (start < message.length) {
      append(message.substring(start))
    }
  }
