/*
 * A multi-token autocomplete field whose tokenizer treats text as a token only when a '#' precedes
 * it within the same run of non-space characters. After every edit, the text between that token
 * start and the cursor goes to the listener. Picking a suggestion replaces the token and adds a
 * trailing space.
 */
package com.dravilor.appcompat.socialview.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.MultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * Text field for #hashtags: the word being typed after a "#" goes to hashtagTextChangedListener
 * and is completed from hashtagAdapter's suggestions.
 */
class SocialAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatMultiAutoCompleteTextView(context, attrs) {

    var hashtagTextChangedListener: ((String) -> Unit)? = null

    var hashtagAdapter: ArrayAdapter<*>? = null
        set(value) {
            field = value
            setAdapter(value)
        }

    private val tokenizer = object : MultiAutoCompleteTextView.Tokenizer {
        // Walks back from the cursor. It returns the index just after the nearest '#', or the
        // cursor itself when a space or the start of the text comes first, meaning there is no
        // token. Example: in "hi #sof" with the cursor at 7, it stops at the '#' at 3 and returns
        // 4.
        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            var i = cursor
            while (i > 0 && !text[i - 1].isWhitespace()) {
                if (text[i - 1] == '#') return i
                i--
            }
            return cursor
        }

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            var i = cursor
            while (i < text.length && !text[i].isWhitespace()) i++
            return i
        }

        override fun terminateToken(text: CharSequence) = "$text "
    }

    init {
        // One typed character after the '#' is enough to show suggestions.
        threshold = 1
        setTokenizer(tokenizer)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                val end = selectionEnd
                if (end < 0) return
                val start = tokenizer.findTokenStart(s, end)
                // An empty word, as right after typing '#', is not reported, since start then
                // equals end.
                if (start < end) hashtagTextChangedListener?.invoke(s.substring(start, end))
            }
        })
    }

    /**
     * Adds "#hashtag " at the end, after a space when the text does not end in one.
     */
    fun appendHashtag(hashtag: String) {
        val current = text?.toString().orEmpty()
        if (current.isNotEmpty() && !current.last().isWhitespace()) append(" ")
        append("#${hashtag.removePrefix("#")} ")
    }
}
