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

/**
 * Adds the affiliate registration form as one lazy-list item, passing nine states, the selected
 * category ids, view model, follower model, profile and category list through unchanged.
 */
class AffiliateRegistrationListBlock(
    val firstState: MutableState<String>,
    val secondState: MutableState<Boolean>,
    val thirdState: MutableState<String>,
    val fourthState: MutableState<Boolean>,
    val fifthState: MutableState<Boolean>,
    val sixthState: MutableState<String>,
    val seventhState: MutableState<Follower?>,
    val eighthState: MutableState<Boolean>,
    val ninthState: MutableState<Boolean>,
    val selectedCategoryIds: SnapshotStateList<Int>,
    val registrationViewModel: AffiliateRegistrationViewModel,
    val followerModel: AffiliateRegisterFollowerModel,
    val profile: ProfileModel,
    val categories: List<AffiliateCategoriesModel.AffiliateCategoryInfoModel?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // Arguments are positional, so their order here must match the form's parameter order;
            // swapping two states of the same type would still compile.
            AffiliateRegistrationFormItem(
                firstState,
                secondState,
                thirdState,
                fourthState,
                fifthState,
                sixthState,
                seventhState,
                eighthState,
                ninthState,
                selectedCategoryIds,
                registrationViewModel,
                followerModel,
                profile,
                categories
            ).Content(this)
        }
    }
}
