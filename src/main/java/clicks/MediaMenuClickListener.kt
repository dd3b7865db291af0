/*
 * Kind decides the type of target: kind 0 treats it as PreviewPDFActivity, kind 1 as
 * InAppMessageModalView, and other kinds as ProductDetailActivity. A mismatch throws
 * ClassCastException on click.
 */
package clicks

import android.view.KeyEvent
import android.view.View
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.zalvator.app.R
import com.zalvator.app.ui.media.pdf.preview.PreviewPDFActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.util.extensions.showMenu

/** Click listener for the PDF preview menu, the Braze modal view or the affiliate share guide, chosen by [kind]. */
class MediaMenuClickListener(
    val target: KeyEvent.Callback,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // view is asserted non-null, so a null view throws here. The lambda's argument is
                // forwarded to the activity's onContextMenuClick.
                view!!.showMenu(
                    R.menu.menu_preview_media,
                    listOf(com.zalvator.di.R.color.grayscale_dark_300)
                ) {
                    (target as PreviewPDFActivity).onContextMenuClick(it)
                }
            }

            1 -> {
                InAppMessageModalView.h(target as InAppMessageModalView, view)
            }

            else -> {
                // profileViewModel.value is cast to ProfileViewModel before the affiliate share
                // link guide is marked as seen. The clicked view is not used in this branch.
                val activity = target as ProductDetailActivity
                (activity.profileViewModel.value as ProfileViewModel).input.setAffiliateShareLinkGuideSeen()
            }
        }
    }

}
