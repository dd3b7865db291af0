/*
 * Click listener that finds the NavController owning the clicked view and navigates by a fixed
 * action id with optional arguments.
 */
package app.navigation.internal

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.navigation.Navigation

class NavActionClickListener(
    @IdRes val actionId: Int,
    val args: Bundle?
) : View.OnClickListener {

    override fun onClick(view: View) {
        Navigation.findNavController(view).navigate(actionId, args)
    }

}
