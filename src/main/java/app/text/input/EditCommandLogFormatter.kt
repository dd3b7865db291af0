/*
 * Formats one edit command as a log line. The instance identical to the stored command is marked
 * with " > ", and every other command is indented by three spaces.
 */
package app.text.input

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import app.compose.skeleton.PathDimensionUtils

class EditCommandLogFormatter(
    val processor: EditProcessor,
    val command: EditCommand
) : (EditCommand) -> String {
    override fun invoke(entry: EditCommand): String {
        val prefix = if (command === entry) " > " else "   "
        return PathDimensionUtils.newStringBuilder(prefix)
            .append(processor.toStringForLog(entry))
            .toString()
    }
}
