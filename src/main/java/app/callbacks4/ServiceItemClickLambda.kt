package app.callbacks4

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.zalvator.app.ui.language.LanguageAsset
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.product.detail.viewholder.ServiceExpandableViewHolder
import com.zalvator.model.model.product.detail.InstallationItemModel
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Callbacks for the installation service item and the onboarding language picker,
 * chosen by [caseIndex].
 */
class ServiceItemClickLambda(
    private val caseIndex: Int,
    private val holder: Any?,
    private val payload: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Hands the captured installation item to the holder's variant callback, if one is set.
            val viewHolder = holder as ServiceExpandableViewHolder
            // The casts run only when a callback is set, so a missing callback never checks the
            // payload type.
            if (viewHolder.onChangeVariant != null) viewHolder.onChangeVariant.invoke(payload as InstallationItemModel)
            Unit
        }
        else -> {
            // Applies the chosen language and reports the change from the previously held locale.
            val newLocale = (p1 as LanguageAsset).locale

            // The application locale is set before the change is reported, so it is applied even
            // if reporting fails.
            AppCompatDelegate
                .setApplicationLocales(LocaleListCompat.create(newLocale))

            val activity = holder as OnBoardingActivity
            val mainPageViewModel = activity.mainPageViewModel
            val input = mainPageViewModel.input
            // The ref holds the locale from the previous pick, so each event reports the change
            // relative to the last choice, not the first one.
            val ref = payload as Ref.ObjectRef<Locale>
            val oldLocale = ref.element as Locale

            // The old locale is read before the ref is overwritten; swapping these two steps would
            // report the new locale as both old and new.
            input.eventLanguageChange(oldLocale, newLocale, "Onboard")
            ref.element = newLocale
            Unit
        }
    }
}
