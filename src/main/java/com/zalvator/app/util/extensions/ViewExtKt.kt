/*
 * Extension helpers for Android views cover visibility toggles, a styled popup menu, one-shot
 * layout callbacks, the soft keyboard, background tints, link and hashtag highlighting, and scroll
 * impressions. The text path runs from setLinkifyContent to linkify, which calls
 * highlightWithPattern twice: once with webPattern, then once with hashtagPattern. Each match gets
 * a click span and a color span, and isInternalLink and isUnderlineLinkText choose the color and
 * the underline. trackImpression turns RecyclerView scroll callbacks into a Flow of visible
 * position ranges, and uses visibleRangeAcrossSpans for staggered grids.
 */
package com.zalvator.app.util.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.zalvator.app.common.CustomTypeFaceSpan
import com.zalvator.designsystem.utils.extensions.px
import com.zalvator.extension.containsSomeOf
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.getColorResource

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * The scheme is optional, and the host must hold a letter, a dot and a top-level part of two or
 * more letters, so "example.com/path" matches while "3.14" does not; the path runs up to the next
 * whitespace.
 */
val webPattern = Pattern.compile(
    "(?i)(http(s)?:\\/\\/)?(?![\\d.]+\$)[a-zA-Z0-9.-]*[a-zA-Z][a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}(\\/\\S*)?",
)
/**
 * One or more word characters after "#", so "#sale!" yields "#sale".
 */
val hashtagPattern = Pattern.compile("#[\\w]+")

fun ViewBinding.getString(resId: Int): String = root.context.getString(resId)

/**
 * getLocalVisibleRect returns false when no part is visible, so the ratio is then treated as 0.
 * Example: measuredHeight 200 and a visible rect 50 high give 25.0, so percent 30 returns false.
 * Only height is considered.
 */
fun View.isOnScreenPercentage(percent: Int): Boolean {
    val location = Rect()
    val isVisible = getLocalVisibleRect(location)
    val visibleArea = location.height().toDouble() / measuredHeight.toDouble() * 100
    return (if (isVisible) visibleArea else 0.0) >= percent
}

/**
 * The cast throws ClassCastException when the parent's layout params are not MarginLayoutParams.
 * Top and bottom margins are overwritten with 0.
 */
fun View.setMarginHorizontal(marginHorizontal: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(marginHorizontal, 0, marginHorizontal, 0)
        // Reassigning layoutParams makes the view request a new layout, so the changed margins
        // take effect.
        layoutParams = this
    }
}

fun View.visibleOrInvisible(visible: Boolean) {
    if (visible) {
        visible()
    } else {
        invisible()
    }
}

/**
 * GONE drops the view from layout, whereas visibleOrInvisible keeps its space.
 */
fun View.visibleOrGone(visible: Boolean) {
    if (visible) {
        visible()
    } else {
        gone()
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Returns null, and never runs block, when the view has no lifecycle owner in its tree. The
 * coroutine lives in the lifecycle scope, so block is skipped if the lifecycle is destroyed before
 * the delay ends.
 */
fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
    delay(durationInMillis)
    block.invoke()
}

/**
 * MenuBuilder is a restricted AppCompat class; it is needed here to show optional icons.
 */
@SuppressLint("RestrictedApi")
fun View.showMenu(
    @MenuRes menuRes: Int,
    @ColorInt color: List<Int>? = null,
    onItemSelected: ((Int) -> Unit)? = null,
) {
    val popup = PopupMenu(context, this)

    popup.menuInflater.inflate(menuRes, popup.menu)

    // Each visible icon is wrapped in an InsetDrawable with 8.px on its left and right, which
    // spaces it from the title.
    if (popup.menu is MenuBuilder) {
        (popup.menu as MenuBuilder).apply {
            setOptionalIconsVisible(true)

            visibleItems.forEach { iMenuItem ->
                val iconMarginDp = 8.px

                if (iMenuItem.icon != null) {
                    iMenuItem.icon = InsetDrawable(
                        iMenuItem.icon,
                        iconMarginDp,
                        0,
                        iconMarginDp,
                        0
                    )
                }
            }
        }
    }

    (0 until popup.menu.size()).forEach { index ->
        val item = popup.menu.getItem(index)
        // The color list is indexed by menu position, so entry i styles item i. A null list, or a
        // null entry, falls back to the grayscale_dark_300 resource. Entries are passed to
        // getColorResource as resource ids.
        val itemColor = color?.get(index)
        val font = ResourcesCompat.getFont(context, com.zalvator.app.R.font.poppins_regular)
        val titleMenu = SpannableString(item.title)

        // The font span covers the whole title inclusively.
        titleMenu.setSpan(
            font?.let {
                CustomTypeFaceSpan(
                    "",
                    it,
                    context.getColorResource(
                        itemColor ?: com.zalvator.app.R.color.grayscale_dark_300
                    ),
                )
            },
            0,
            titleMenu.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )

        item.title = titleMenu
    }

    // Returning true consumes the click even when onItemSelected is null.
    popup.setOnMenuItemClickListener { item ->
        onItemSelected?.invoke(item.itemId)

        true
    }

    popup.show()
}

/**
 * One-shot: the listener removes itself before calling back, so callback runs exactly once, on the
 * next global layout, when the view's size is known.
 */
fun View.observeViewTree(callback: () -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            callback.invoke()
        }
    })
}

fun View.setSelectableItemBackground() {
    val value = TypedValue()
    // With resolveRefs true, the attribute is followed to a concrete drawable resource id.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    setBackgroundResource(value.resourceId)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the window token, so any attached view in the window can dismiss the keyboard.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * parseColor throws IllegalArgumentException for strings it cannot parse, such as "#12".
 */
fun String.convertHexToColor(): Int = Color.parseColor(this)

/**
 * A parse failure becomes Result.failure instead of throwing. A blank string leaves the tint
 * unchanged and returns success.
 */
fun View.setBackgroundTintColor(color: String): Result<Unit> {
    return runCatching {
        if (color.isNotBlank()) {
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        }
    }
}

fun TextView.setLinkifyContent(
    text: String?,
    spannableString: SpannableString? = null,
    highlightColor: Int = Color.BLUE,
    normalColor: Int = Color.BLACK,
    isExternalLinkDisplay: Boolean,
    onClicked: ((Int, Pair<String, Boolean>) -> Unit)? = null,
) {
    // Only text decides visibility, so the view is GONE for null text even when a spannableString
    // is supplied.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setLinkTextColor(highlightColor)

    val result = linkify(
        text,
        spannableString,
        highlightColor,
        normalColor,
        isExternalLinkDisplay,
        onClicked,
    )

    // Without LinkMovementMethod the ClickableSpans would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()

    setText(result)
}

fun linkify(
    text: String?,
    spannableString: SpannableString?,
    highlightColor: Int,
    normalColor: Int,
    isExternalLinkDisplay: Boolean,
    onClicked: ((Int, Pair<String, Boolean>) -> Unit)?,
): SpannableString {
    // A supplied spannableString takes precedence over text and is styled in place; if both are
    // null, an empty string is used.
    val output: SpannableString = spannableString ?: SpannableString(text ?: "")

    // Web matches report tag 0 and hashtag matches tag 1. Each callback receives the matched text
    // and its underline flag.
    output.highlightWithPattern(
        webPattern,
        highlightColor,
        normalColor,
        isExternalLinkDisplay,
    ) { onClicked?.invoke(0, it) }

    output.highlightWithPattern(hashtagPattern, highlightColor, normalColor) {
        onClicked?.invoke(1, it)
    }

    return output
}

/**
 * For each match it adds a ClickableSpan (only when onClicked is given), then a
 * ForegroundColorSpan over the same start and end.
 */
fun SpannableString.highlightWithPattern(
    pattern: Pattern,
    highlightColor: Int,
    normalColor: Int,
    isExternalLinkDisplay: Boolean = false,
    onClicked: ((Pair<String, Boolean>) -> Unit)? = null,
) {
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        val matchedText = try {
            matcher.group()
        } catch (e: Exception) {
            null
        }

        onClicked?.let { callback ->
            setSpan(
                object : ClickableSpan() {
                    // A click hands back the matched text with the underline flag used for
                    // drawing, so the caller knows how the link was shown.
                    override fun onClick(widget: View) {
                        matchedText?.let { text ->
                            callback.invoke(
                                Pair(
                                    text,
                                    text.isUnderlineLinkText(isExternalLinkDisplay),
                                ),
                            )
                        }
                    }

                    // Overriding without calling super leaves the paint color to the
                    // ForegroundColorSpan, and only the underline is set here.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = matchedText.isUnderlineLinkText(isExternalLinkDisplay)
                    }
                },
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // Web matches with isExternalLinkDisplay off (or an empty match) are highlighted only if
        // internal. Example: "example.com" with the flag false gets normalColor and no underline.
        // Every other case, including all hashtags, gets highlightColor.
        val matchTextColor = when {
            pattern == webPattern && (matchedText.isNullOrEmpty() || !isExternalLinkDisplay) -> {
                if (matchedText.isInternalLink()) {
                    highlightColor
                } else {
                    normalColor
                }
            }

            else -> {
                highlightColor
            }
        }

        setSpan(
            ForegroundColorSpan(matchTextColor),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}

/**
 * Checks the host parsed by toSafeUri first, then falls back to searching the whole lowercased
 * string for the listed address.
 */
private fun String?.isInternalLink(): Boolean = when {
    this.isNullOrEmpty() -> false

    this.toSafeUri()?.host?.containsSomeOf(arrayOf("storefront"), true) == true -> true

    this.lowercase().containsSomeOf(arrayOf("www.storefront.example")) -> true

    else -> false
}

/**
 * With external display on, every non-empty match is underlined; otherwise only internal links
 * are.
 */
private fun String?.isUnderlineLinkText(isExternalLinkDisplay: Boolean): Boolean {
    return if (isNullOrEmpty() || !isExternalLinkDisplay) {
        isInternalLink()
    } else {
        true
    }
}

/**
 * Compares against STATE_READY, so both READY and ENDED count as ready. With no player, the null
 * state goes through toDefaultValue.
 */
fun PlayerView.isReady() = player?.playbackState.toDefaultValue() >= Player.STATE_READY

/**
 * Applies one VISIBLE or GONE value to every view passed; an empty vararg does nothing.
 */
fun isVisibleView(isEnable: Boolean, vararg view: View) {
    view.forEach { item ->
        item.visibility = if (isEnable) View.VISIBLE else View.GONE
    }
}

/**
 * The view type of the row at [position] as its own adapter gives it: a ConcatAdapter that isolates
 * view types answers getItemViewType with types of its own.
 */
fun ConcatAdapter.rowViewType(position: Int): Int =
    getWrappedAdapterAndPosition(position).let { it.first.getItemViewType(it.second) }

/**
 * The range from the lowest first visible position to the highest last visible position across
 * all spans, so tiles in every column are covered.
 */
fun StaggeredGridLayoutManager.visibleRangeAcrossSpans(): IntRange = IntRange(
    findFirstVisibleItemPositions(null).filter { it >= 0 }.minOrNull() ?: 0,
    findLastVisibleItemPositions(null).maxOrNull() ?: -1,
)

/**
 * Emits on every onScrolled call. GridLayoutManager is matched before its parent
 * LinearLayoutManager, and both use the same logic. isCompleteVisible changes only the last
 * position: the first can still be partly visible, and staggered grids ignore the flag. A position
 * of -1 from the layout manager passes straight into the range, and any other layout manager emits
 * nothing.
 */
fun RecyclerView.trackImpression(
    layoutManager: RecyclerView.LayoutManager,
    isCompleteVisible: Boolean = false,
): Flow<IntRange> = callbackFlow {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            when (layoutManager) {
                is GridLayoutManager -> {
                    // trySend does not suspend; a value that cannot be delivered is dropped.
                    trySend(
                        IntRange(
                            layoutManager.findFirstVisibleItemPosition(),
                            if (isCompleteVisible) {
                                layoutManager.findLastCompletelyVisibleItemPosition()
                            } else {
                                layoutManager.findLastVisibleItemPosition()
                            },
                        ),
                    )
                }

                is LinearLayoutManager -> {
                    trySend(
                        IntRange(
                            layoutManager.findFirstVisibleItemPosition(),
                            if (isCompleteVisible) {
                                layoutManager.findLastCompletelyVisibleItemPosition()
                            } else {
                                layoutManager.findLastVisibleItemPosition()
                            },
                        ),
                    )
                }

                is StaggeredGridLayoutManager -> trySend(layoutManager.visibleRangeAcrossSpans())
            }
        }
    }

    // The listener is registered when collection starts, so each collector adds its own.
    addOnScrollListener(listener)

    // The flow stays open until the collector cancels it; then the listener is removed.
    awaitClose {
        // Removing the listener stops this RecyclerView from holding the flow's producer after
        // cancellation.
        removeOnScrollListener(listener)
        close()
    }
}
