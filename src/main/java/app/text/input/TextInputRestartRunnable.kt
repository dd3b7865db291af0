/*
 * Drains the input service's queue of pending commands in one pass and reduces them to at most one
 * restart and one show-or-hide call, which it then makes on inputService.b. Later commands
 * override earlier ones. After an ordinal-1 command, ordinal 2 and 3 commands stop changing the
 * keyboard flag until an ordinal-0 command resets it. The queue is emptied before any call on
 * inputService.b.
 */
package app.text.input

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.text.input.TextInputServiceAndroid

class TextInputRestartRunnable(
    val inputService: TextInputServiceAndroid
) : Runnable {
    override fun run() {
        // Clears inputService.n before the queue is read.
        inputService.n = null
        // Null means no queued command set this flag; true restarts input before the keyboard
        // call, false restarts it after.
        var requestExtractRefresh: Boolean? = null
        // Null leaves the keyboard untouched; true shows it and false hides it.
        var hasStartedUpdate: Boolean? = null
        val queue: MutableVector<TextInputServiceAndroid.a_2> = inputService.m
        val size = queue.size
        if (size > 0) {
            val content = queue.content
            var index = 0
            // Collapse the queued commands into one restart flag and one keyboard visibility flag
            do {
                val command = content[index] as TextInputServiceAndroid.a_2
                when (command.ordinal) {
                    0 -> {
                        requestExtractRefresh = true
                        hasStartedUpdate = true
                    }
                    1 -> {
                        requestExtractRefresh = false
                        hasStartedUpdate = false
                    }
                    // Example: the queue [ordinal 1, ShowKeyboard] leaves both flags false, so the
                    // keyboard is hidden and input is then restarted.
                    2, 3 -> {
                        if (requestExtractRefresh != false) {
                            hasStartedUpdate =
                                command ==
                                    TextInputServiceAndroid.a_2.ShowKeyboard
                        }
                    }
                }
                index++
            } while (index < size)
        }
        queue.clear()
        if (requestExtractRefresh == true) {
            inputService.b.restartInput()
        }
        hasStartedUpdate?.let { shouldShowKeyboard ->
            if (shouldShowKeyboard) {
                inputService.b.showSoftInput()
            } else {
                inputService.b.hideSoftInput()
            }
        }
        // Only ordinal 1 sets this flag false, and it also forces the keyboard flag false, so the
        // restart follows the hide.
        if (requestExtractRefresh == false) {
            inputService.b.restartInput()
        }
    }
}
