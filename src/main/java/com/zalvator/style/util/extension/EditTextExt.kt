/*
 * Kotlin extensions on EditText that turn text edits, editor actions and focus requests into
 * callbacks or a debounced coroutine flow, each helper registering its own listener.
 */
package com.zalvator.style.util.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

/**
 * Suspends the caller until its coroutine is cancelled, because the flow is collected in place;
 * the callback sees text only after delay milliseconds pass with no newer edit, so typing a then
 * ab within 500 ms delivers only ab.
 */
@ExperimentalCoroutinesApi
suspend fun EditText.afterTextChanged(
    delay: Long = 500L,
    callback: suspend (editable: String?) -> Unit,
) = callbackFlow {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(data: Editable?) {
            trySend(data.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    }
    this@afterTextChanged.addTextChangedListener(watcher)
    // Removing the watcher when collection stops keeps later edits from being sent into a closed
    // flow.
    awaitClose { removeTextChangedListener(watcher) }
}.debounce(delay).collect(callback)

/**
 * The listener returns true only for IME_ACTION_DONE, so other editor actions keep their default
 * handling.
 */
fun EditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) callback() }
    }
}

inline fun EditText.onTextChanged(crossinline onTextChanged: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s, start, before, count)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable?) = Unit
    })
}

/**
 * Focuses the field and puts the cursor after its last character.
 */
fun EditText.requestFocusLastChar() {
    requestFocus()
    setSelection(length())
}
