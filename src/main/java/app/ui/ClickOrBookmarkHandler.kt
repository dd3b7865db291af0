/*
 * Click callback with two behaviours chosen by kind. Kind 0 opens an in-app web login page whose
 * redirect target is built from string resources. Any other kind sets an idea post's saved state
 * from a Boolean and swaps a bookmark icon. The meaning of argument and secondArgument depends on
 * kind, and each is cast on use, so a mismatched pairing throws ClassCastException.
 */
package app.ui

import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentChatEntryPointBinding
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.util.extensions.getString
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel
import java.net.URLEncoder

class ClickOrBookmarkHandler(
    private val kind: Int,
    private val argument: Any,
    private val secondArgument: Any,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (arg as MaterialButton).let {
                (secondArgument as ChatEntryPointFragment).run {
                    // The redirect URL, built from host_name and path_find_installer, is
                    // URL-encoded as UTF-8 so it can sit inside the query string. The fragment's
                    // current cookieSession value is appended after it.
                    appRoutable.toInAppWebView(
                        requireActivity(),
                        "https://marketplace.example/shared-auth-backend/v1/login/web/installer-buyer" +
                            "?redirectUrl=${
                                URLEncoder.encode(
                                    "https://" +
                                        (argument as FragmentChatEntryPointBinding).getString(R.string.host_name) +
                                        argument.getString(R.string.path_find_installer),
                                    "utf-8"
                                )
                            }&cookieSession=${cookieSession.value}",
                        true,
                        true,
                    )
                }
            }
            else -> with(arg as Boolean) {
                (argument as IdeaPostModel).run {
                    isSavedInMyIdea = this@with
                    when {
                        // Saving adds one, treating a null count as 0. Unsaving subtracts one only
                        // when the count is above zero, so 3 becomes 4 or 2, and 0 stays 0.
                        this@with -> savedToIdeaCount = (savedToIdeaCount ?: 0) + 1
                        savedToIdeaCount.toDefaultValue() > 0 -> savedToIdeaCount = (savedToIdeaCount ?: 0) - 1
                    }
                }
                (secondArgument as FloatingActionButton).setImageResource(
                    if (this) {
                        com.zalvator.di.R.drawable.ic_bookmark_active
                    } else {
                        com.zalvator.di.R.drawable.ic_bookmark
                    }
                )
            }
        }
    }
}
