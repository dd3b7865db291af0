/*
 * A composable wrapper that renders the library's reveal-swipe preview.
 */
package app.reveal

import androidx.compose.runtime.Composable

import de.charlex.compose.RevealSwipegPreview

@Composable
fun RevealSwipePreviewContent() {
    RevealSwipegPreview()
}
