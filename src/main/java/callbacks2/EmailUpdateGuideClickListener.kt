/*
 * On a click, opens the email update guide as an HTML bottom sheet through the fragment's
 * appRoutable. It passes the activity, a null second argument, guide HTML built from the
 * fragment's context and an accept-error string. The fragment must be attached at click time,
 * because requireActivity and requireContext throw otherwise.
 */
package callbacks2

import android.view.View
import com.zalvator.app.databinding.FragmentRegisterBinding
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.auth.register.emailUpdateGuideHtml
import com.zalvator.app.util.extensions.getString
import com.zalvator.di.R

class EmailUpdateGuideClickListener(val fragment: RegisterFragment, val binding: FragmentRegisterBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.appRoutable.toHtmlWebViewBottomSheet(
            fragment.requireActivity(),
            null,
            emailUpdateGuideHtml(fragment.requireContext()),
            binding.getString(R.string.register_webview_error_accept)
        )
    }
}
