package com.zalvator.app

import android.graphics.Bitmap
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Lays [activity]'s window out on the device's screen, as its next frame would. */
internal fun layOutOnScreen(activity: Activity) {
    layOutOnScreen(activity.window.decorView)
}

/** Lays the window whose decor view is [decor] (an activity's, a dialog's) out on the device's screen; returns [decor]. */
internal fun layOutOnScreen(decor: View): View {
    val size = decor.resources.displayMetrics
    decor.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
    decor.layout(0, 0, size.widthPixels, size.heightPixels)
    return decor
}

/** Where [view] shows on the screen. */
internal fun onScreen(view: View): Rect {
    val at = IntArray(2).also { view.getLocationOnScreen(it) }
    return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
}

/**
 * Fails when two texts that show under [view] overlap on the laid-out window, or a button that shows measures 0×0
 * (views piled at the top-left).
 */
internal fun assertNothingPiles(view: View) {
    fun name(v: View) = (if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null) ?: v.javaClass.simpleName
    val shown = allViews(view).filter { it.isShown }
    shown.filter { it is Button || it is ImageButton }.firstOrNull { it.width == 0 || it.height == 0 }?.let {
        throw AssertionError("button ${name(it)} measures ${it.width}x${it.height}")
    }
    val texts = shown.filterIsInstance<TextView>().filter { it.text.isNotBlank() }
        .mapNotNull { v -> Rect().takeIf { v.getGlobalVisibleRect(it) && it.width() > 0 && it.height() > 0 }?.let { v to it } }
    for ((i, a) in texts.withIndex()) for (b in texts.drop(i + 1)) {
        val both = Rect(a.second)
        if (both.intersect(b.second) && both.width() > 1 && both.height() > 1)
            throw AssertionError("\"${a.first.text}\" (${name(a.first)}) at ${a.second} overlaps \"${b.first.text}\" (${name(b.first)}) at ${b.second}")
    }
}

/** The colour at the middle of the bitmap that [image] shows, or null while it shows no bitmap (a placeholder). */
internal fun centreColour(image: ImageView): Int? = (image.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

/** [view] and every view under it, parents first. */
internal fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

/** The texts of the text views under [view], in the order of [allViews]. */
internal fun viewTexts(view: View): List<String> = allViews(view).filterIsInstance<TextView>().map { it.text.toString() }

/** The Compose views under [view]. */
internal fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** Draws the window as the device's next frame would (Compose lays out there), then reads its nodes, unmerged. */
internal fun composeNodes(view: View): List<SemanticsNode> {
    val root = view.rootView
    root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    return composeRoots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** The texts that the Compose views under [view] show, one line each, trimmed, with what their fields hold. */
internal fun composeTexts(view: View): List<String> = composeNodes(view).flatMap { node ->
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
}

/** Clicks the nearest clickable node around the first text [text]. */
internal fun clickText(view: View, text: String) {
    var node: SemanticsNode? = composeNodes(view).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.trim() == text } == true }
        ?: throw AssertionError("$text not in ${composeTexts(view)}")
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}
