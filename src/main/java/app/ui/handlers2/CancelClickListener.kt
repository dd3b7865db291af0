package app.ui.handlers2

import android.view.View
import com.zalvator.app.ui.search.detail.SearchDetailActivity

/**
 * The cancel button leaves the search screen.
 */
class CancelClickListener(val activity: SearchDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
