/*
 * Loads a named PDF on Dispatchers.Default, then back in the caller's context shows it in the
 * fragment's PDF view pager. The scope argument is ignored.
 */
package bottomsheet

import com.zalvator.app.ui.common.bottomsheet.PdfBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfLoadAndShowLambda(
    private val fragment: PdfBottomSheetDialogFragment,
    private val pdfName: String,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        val file = withContext(Dispatchers.Default) {
            fragment.loadPdf(pdfName, "cache.pdf")
        }

        // A null result from loadPdf means nothing is shown.
        if (file != null) {
            fragment.binding.pdfViewPager.fromFile(file).show()
        }
    }
}
