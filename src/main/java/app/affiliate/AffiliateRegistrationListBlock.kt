/*
 * Adds a single row to a lazy list that hosts the affiliate registration form. The caller owns all
 * the name, link, follower dropdown and category state. This block hands those same holders to the
 * form item, so edits made in the form are visible to the caller and to the shared view model.
 */
package app.affiliate

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zalvator.app.ui.affiliate.AffiliateRegistrationFormItem
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel
import com.zalvator.model.model.affiliate.AffiliateCategoriesModel
import com.zalvator.model.model.affiliate.AffiliateRegisterFollowerModel
import com.zalvator.model.model.affiliate.Follower
import com.zalvator.model.model.profile.ProfileModel

class AffiliateRegistrationListBlock(
    val firstName: MutableState<String>,
    val firstNameValid: MutableState<Boolean>,
    val lastName: MutableState<String>,
    val lastNameValid: MutableState<Boolean>,
    val linkPageValid: MutableState<Boolean>,
    val linkPage: MutableState<String>,
    val selectedFollower: MutableState<Follower?>,
    val followerDropdownExpanded: MutableState<Boolean>,
    val followerDropdownEnabled: MutableState<Boolean>,
    val selectedCategoryIds: SnapshotStateList<Int>,
    val registrationViewModel: AffiliateRegistrationViewModel,
    val followerModel: AffiliateRegisterFollowerModel,
    val profile: ProfileModel,
    val categories: List<AffiliateCategoriesModel.AffiliateCategoryInfoModel?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // A new form item object is built each time this item's content composes, so anything
            // that must survive lives in the holders passed in; Content receives the lazy item
            // scope as its argument.
            AffiliateRegistrationFormItem(
                firstName,
                firstNameValid,
                lastName,
                lastNameValid,
                linkPageValid,
                linkPage,
                selectedFollower,
                followerDropdownExpanded,
                followerDropdownEnabled,
                selectedCategoryIds,
                registrationViewModel,
                followerModel,
                profile,
                categories
            ).Content(this)
        }
    }
}
