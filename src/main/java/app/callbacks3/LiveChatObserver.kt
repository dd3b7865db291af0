/*
 * Starts the chatbot each time the observed model changes. The first four components are
 * destructured, key, license and group are mapped through toDefaultValue, and they are passed to
 * register in that order (not in destructuring order), along with isAuth.
 */
package app.callbacks3

import androidx.lifecycle.Observer
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.livechat.LiveChatUiModel

class LiveChatObserver(val activity: MainActivity) : Observer<LiveChatUiModel> {

    override fun onChanged(value: LiveChatUiModel) {
        val (key, group, license, isAuth) = value
        activity.liveChatHelper.register(
            key.toDefaultValue(),
            license.toDefaultValue(),
            group.toDefaultValue(),
            isAuth
        ).startChatbot(activity)
    }
}
