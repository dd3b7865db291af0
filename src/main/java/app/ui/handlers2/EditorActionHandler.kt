package app.ui.handlers2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zalvator.app.ui.search.detail.SearchDetailActivity

/**
 * The keyboard's search action submits the typed text; other actions are left to the field.
 */
class EditorActionHandler(val activity: SearchDetailActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.submitSearch(null)
        return true
    }
}
