/*
 * Creates PDF region decoders for a PDFView; the view must be non-null when make is called, or the
 * !! check throws NullPointerException.
 */
package pdf.view

import com.pdfview.PDFRegionDecoder
import com.pdfview.PDFView
import com.pdfview.subsamplincscaleimageview.decoder.DecoderFactory

class PdfRegionDecoderFactory(
    private val pdfView: PDFView?,
) : DecoderFactory<PDFRegionDecoder> {

    override fun make(): PDFRegionDecoder? {
        return PDFRegionDecoder(pdfView!!, pdfView.I0!!, pdfView.J0)
    }
}
