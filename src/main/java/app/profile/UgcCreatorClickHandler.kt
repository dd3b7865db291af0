/*
 * On button click, sets the analytics entry point to "My Profile" before routing to the creator's
 * post listing. The route is given the user's id passed through toDefaultValue and the display
 * name.
 */
package app.profile

import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.ugc.UGCUserModel

class UgcCreatorClickHandler(
    val fragment: ProfileFragment,
    val ugcUserModel: UGCUserModel
) : Function1<MaterialButton, Unit> {
    override fun invoke(button: MaterialButton) {
        AnalyticsEventHelper.eventEntryPoint = "My Profile"
        fragment.appRoutable.toUGCCreatorPostListing(
            fragment.requireActivity(),
            ugcUserModel.userId.toDefaultValue(),
            ugcUserModel.displayName,
        )
    }
}
