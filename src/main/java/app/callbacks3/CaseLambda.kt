/*
 * Runs one of two single-argument callbacks, chosen by caseIndex. Case 0 starts a language-change
 * coroutine on a MainActivity, and any other index turns a navigation argument into a nullable
 * Parcelable argument. receiver and extra are cast to different types in each branch, so their
 * runtime types must match the index or invoke throws ClassCastException.
 */
package app.callbacks3

import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgumentBuilder
import com.zalvator.app.compose.navtype.ParcelableNavType
import com.zalvator.app.ui.language.LanguageAsset
import com.zalvator.app.ui.main.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class CaseLambda(
    val caseIndex: Int,
    val receiver: Any?,
    val extra: Any?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val asset = p1 as LanguageAsset
                val activity = receiver as MainActivity
                // The task runs in the activity's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed, and it shares the same ObjectRef holder that was passed
                // in as extra.
                activity.lifecycleScope.launch(
                    block = LanguageChangeTask(activity, asset, extra as Ref.ObjectRef<LanguageAsset>, null)
                )
            }
            else -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = ParcelableNavType(receiver as Class<Parcelable>, true)
                builder.nullable = true
                val parcelable = extra as Parcelable?
                if (parcelable != null) {
                    // A default is set only when extra is non-null, so a null extra leaves the
                    // argument with no default.
                    builder.defaultValue = parcelable
                }
            }
        }
    }
}
