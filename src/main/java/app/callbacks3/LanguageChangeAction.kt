/*
 * Switches the application locale to the asset's locale and marks the profile tab as the intent's
 * default tab. It then reports the language change with the old and new locale, and stores the new
 * locale in the shared holder.
 */
package app.callbacks3

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.zalvator.app.ui.language.LanguageAsset
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.model.model.navigation.BottomNavigationTab
import java.util.Locale
import kotlin.jvm.internal.Ref

class LanguageChangeAction(
    val mainActivity: MainActivity,
    val englishAsset: LanguageAsset,
    val locale: Ref.ObjectRef<Locale>
) {
    operator fun invoke() {
        mainActivity.intent.putExtra("DEFAULT_TAB", BottomNavigationTab.PROFILE)
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.create(
                englishAsset.locale
            )
        )
        mainActivity.chatViewModel.input.registerChatNotification()

        with(mainActivity.mainPageViewModel.input) {
            eventLanguageChange(
                locale.element,
                englishAsset.locale, "Profile"
            )
        }
        // This runs only after the event call, so the event gets the previous locale as its first
        // argument. Moving it earlier would report the new locale twice.
        locale.element = englishAsset.locale

        // Clear loyalty pending point description on language change
        mainActivity.preference.loyaltyPendingPointDescription = null
    }
}
