/*
 * Handles an activity result for MainActivity by showing the forced-update dialog in one case
 * only.
 */
package app.callbacks3

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.extension.toDefaultValue

class ResultRefreshCallback(val activity: MainActivity) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        result as ActivityResult
        val data = result.data
        val resultCode = result.resultCode.toDefaultValue()
        // That case needs non-null result data and a result code of 99 after toDefaultValue; any
        // other code, including RESULT_OK, is ignored.
        if (data != null && resultCode == 99 && resultCode != Activity.RESULT_OK) {
            activity.showDialogForceUserUpdate()
        }
    }
}
