/*
 * Applies the outcome of a save request to a feed post: it stores the new saved flag on the model,
 * adjusts savedToIdeaCount, then redraws the count text and the bookmark icon.
 */
package idea.feed.listeners

import androidx.appcompat.widget.AppCompatImageView
import com.zalvator.app.databinding.ItemFeedPostBinding
import com.zalvator.di.R
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel

internal class SaveResultHandler(
    private val model: IdeaPostModel,
    private val binding: ItemFeedPostBinding,
    private val bookmarkIcon : AppCompatImageView
) : (Boolean) -> Unit {

    override fun invoke(saveInMyIdea: Boolean) {

        model.isSavedInMyIdea = saveInMyIdea
        // Saving adds one, treating a null count as 0, so null becomes 1; unsaving subtracts one
        // only from a positive count, so 3 becomes 2 while 0 stays 0.
        if (saveInMyIdea) model.savedToIdeaCount = (model.savedToIdeaCount ?: 0) + 1
        else if (model.savedToIdeaCount.toDefaultValue() > 0) model.savedToIdeaCount =
            (model.savedToIdeaCount ?: 0) - 1
        binding.apply {
            // The count is shown through toCurrencyFormat, with null shown as 0; the icon is
            // filled when saved and outlined otherwise.
            tvBookmarkCount.text = (model.savedToIdeaCount ?: 0).toCurrencyFormat()

            bookmarkIcon.setImageResource(
                if (saveInMyIdea) R.drawable.ic_bookmark_fill
                else R.drawable.ic_bookmark_line
            )
        }
    }
}
