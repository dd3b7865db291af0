/*
 * Renders the affiliate registration form as the body of a lazy list item: a heading block, a gray
 * band, the input fields, and then a category picker when categories exist. Editable fields write
 * into the caller's states. On each text change they hand the current first name, last name, link
 * and selected follower to the view model's input. The error flags are read back into isError to
 * decide when each field shows its error text. This class only reads selectedFollower to label the
 * dropdown and never writes it; it passes followerDropdownExpanded on so the dropdown can open and
 * close its sheet.
 */
package com.zalvator.app.ui.affiliate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvator.app.R
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.AffiliateCategoriesModel
import com.zalvator.model.model.affiliate.AffiliateRegisterFollowerModel
import com.zalvator.model.model.affiliate.Follower
import com.zalvator.model.model.profile.ProfileModel

/**
 * Form section of the registration screen; all field values and flags are hoisted MutableState
 * owned by the caller, so this class only reads and writes them and keeps no state of its own. The
 * name and link flags (`…Valid`) are StateSyncEffect's error flags: true while that input is wrong.
 */
class AffiliateRegistrationFormItem(
    private val firstName: MutableState<String>,
    private val firstNameValid: MutableState<Boolean>,
    private val lastName: MutableState<String>,
    private val lastNameValid: MutableState<Boolean>,
    private val linkPageValid: MutableState<Boolean>,
    private val linkPage: MutableState<String>,
    private val selectedFollower: MutableState<Follower?>,
    private val followerDropdownExpanded: MutableState<Boolean>,
    private val followerDropdownEnabled: MutableState<Boolean>,
    private val selectedCategoryIndices: SnapshotStateList<Int>,
    private val viewModel: AffiliateRegistrationViewModel?,
    private val registerFollowerModel: AffiliateRegisterFollowerModel,
    private val profile: ProfileModel,
    private val categories: List<AffiliateCategoriesModel.AffiliateCategoryInfoModel?>?
) {
    /**
     * Emits the header column, the separator band, the field column and the optional category
     * section as sibling composables in that order, without a wrapping container.
     */
    @Composable
    fun Content(scope: LazyItemScope) {
        // Header block with the form title and a subtitle below it, separated by a small spacer.
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.s4,
                vertical = AppTheme.dimens.s5
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(
                    id = R.string.affiliate_registration_title
                ),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.heading3
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(AppTheme.dimens.s2))
            Text(
                text = stringResource(
                    id = R.string.affiliate_registration_sub_title
                ),
                color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                style = AppTheme.typography.body2
            )
        }
        // Full-width gray band of height s3 that visually splits the header from the input fields.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.s3)
                .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
        )
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.s4,
                vertical = AppTheme.dimens.s5
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Whichever field changed, the callback sends all four current values, so
            // validatePerField always receives the whole form rather than only the edited text. If
            // viewModel is null the safe calls skip validation and the error flags keep their
            // current values.
            EditableTextFieldComponent(
                titleText = stringResource(
                    id = R.string.affiliate_registration_first_name_follow_by_citizen_card
                ),
                hintText = stringResource(
                    id = R.string.affiliate_registration_first_name_thai_only_hint
                ),
                errorText = stringResource(
                    id = R.string.affiliate_registration_name_error_special_character
                ),
                valueState = firstName,
                isError = firstNameValid.value,
                onTextChanged = {
                    viewModel?.input?.validatePerField(
                        firstName.value,
                        lastName.value,
                        linkPage.value,
                        selectedFollower.value
                    )
                },
                onFocusChanged = {}
            )
            // Uses the same special-character error text as the first name field; only its value
            // and its error flag differ.
            EditableTextFieldComponent(
                titleText = stringResource(
                    id = R.string.affiliate_registration_last_name_follow_by_citizen_card
                ),
                hintText = stringResource(
                    id = R.string.affiliate_registration_last_name_thai_only_hint
                ),
                errorText = stringResource(
                    id = R.string.affiliate_registration_name_error_special_character
                ),
                valueState = lastName,
                isError = lastNameValid.value,
                onTextChanged = {
                    viewModel?.input?.validatePerField(
                        firstName.value,
                        lastName.value,
                        linkPage.value,
                        selectedFollower.value
                    )
                },
                onFocusChanged = {}
            )
            // Email and phone are display-only values taken from profile; they are never edited
            // here and are not part of the values passed to validatePerField.
            NonEditableTextFieldComponent(
                titleText = stringResource(
                    id = R.string.affiliate_registration_email
                ),
                hintText = "",
                contentText = profile.email.toDefaultValue()
            )
            NonEditableTextFieldComponent(
                titleText = stringResource(
                    id = R.string.affiliate_registration_phone_number
                ),
                hintText = "",
                contentText = profile.phoneNo.toDefaultValue()
            )
            // Unlike the name fields, the link field also shows helper text, and its error state
            // comes from linkPageValid.
            EditableTextFieldComponent(
                titleText = stringResource(
                    id = R.string.affiliate_registration_link_page
                ),
                hintText = stringResource(
                    id = R.string.affiliate_registration_link_page_hint
                ),
                errorText = stringResource(
                    id = R.string.affiliate_registration_link_page_error
                ),
                helperText = stringResource(
                    id = R.string.affiliate_registration_link_page_accessory
                ),
                valueState = linkPage,
                isError = linkPageValid.value,
                onTextChanged = {
                    viewModel?.input?.validatePerField(
                        firstName.value,
                        lastName.value,
                        linkPage.value,
                        selectedFollower.value
                    )
                },
                onFocusChanged = {}
            )
            // Caption shown directly under the link field, outside the text field component.
            Text(
                text = stringResource(
                    id = R.string.affiliate_registration_link_page_desc
                ),
                color = AppTheme.colors.foundationGrayscale1300,
                style = AppTheme.typography.caption5
            )
            // The label is the selected follower's text display, which is null when
            // selectedFollower is null. The select-number string is passed to toDefaultValue
            // together with that label. The component receives followerDropdownExpanded as a
            // MutableState rather than its value, so it can change it itself.
            DropdownFieldComponent(
                titleText = registerFollowerModel.title?.display.toDefaultValue(),
                selectedValue = selectedFollower.value?.text?.display.toDefaultValue(
                    stringResource(id = R.string.affiliate_select_number)
                ),
                enabled = followerDropdownEnabled.value,
                showBottomSheet = followerDropdownExpanded
            )
        }

        // The section appears only when categories is non-null and non-empty. The list is passed
        // as is, including any null entries. The caller's SnapshotStateList is handed over
        // directly, so changes the section makes to it are visible to the caller.
        categories?.takeIf {
            it.isNotEmpty()
        }?.let { items ->
            AffiliateCategoryOptionsSection(affiliateCategoryInfoModelList = items, selectedCategories = selectedCategoryIndices)
        }
    }
}
