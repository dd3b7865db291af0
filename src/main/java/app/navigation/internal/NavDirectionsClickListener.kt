/*
 * Click listener that navigates the view's owning NavController using a prebuilt NavDirections
 * object carrying destination and arguments.
 */
package app.navigation.internal

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

class NavDirectionsClickListener(
    val directions: NavDirections,
) : View.OnClickListener {

    override fun onClick(view: View) {
        Navigation.findNavController(view).navigate(directions)
    }

}
