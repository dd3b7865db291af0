/*
 * Routes a banner tap to onAuth with the banner link when its isAuth flag, passed through
 * toDefaultValue, is true, and to onGuest otherwise.
 */
package app.ui.banner

import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel
import com.zalvator.extension.toDefaultValue

class GPTBannerClickAction(
    val banner: ZalvaTorGPTBannerUiModel?,
    val onAuth: (String) -> Unit,
    val onGuest: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (banner?.isAuth.toDefaultValue()) {
            onAuth(banner?.link.toDefaultValue())
        } else {
            onGuest()
        }
    }
}
