package app.ui.handlers2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.model.model.analytics.AnalyticsEventModel

/**
 * The keyboard's search action submits the typed text, carrying it as the search term as the
 * exact-match row does (the result's product tab searches by that term); other actions are left to
 * the field.
 */
class EditorActionHandler(val activity: SearchDetailActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.submitSearch(AnalyticsEventModel(searchTerm = activity.inputText, actualSearchTerm = activity.inputText))
        return true
    }
}
