// Stand-in for pdfview-android (com.pdfview, not served): renders every page of the PDF file,
// one under the other, at the view's width.
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import java.io.File;

/**
 * Unlike the pdfview-android library's PDFView, which can be zoomed and panned over the pages,
 * this image view draws every page once into one bitmap at its own width and cannot zoom.
 */
public class PDFView extends AppCompatImageView {
    private File file;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }

    public PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    public void show() {
        if (file == null) return;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int[] heights = new int[renderer.getPageCount()];
            int total = 0;
            for (int i = 0; i < heights.length; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    heights[i] = width * page.getHeight() / page.getWidth();
                    total += heights[i];
                }
            }
            if (total == 0) return;
            Bitmap bitmap = Bitmap.createBitmap(width, total, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(Color.WHITE);
            int top = 0;
            for (int i = 0; i < heights.length; i++) {
                Bitmap pageBitmap = Bitmap.createBitmap(width, heights[i], Bitmap.Config.ARGB_8888);
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                }
                new Canvas(bitmap).drawBitmap(pageBitmap, 0, top, null);
                top += heights[i];
            }
            setImageBitmap(bitmap);
        } catch (Exception | LinkageError ignored) {
            // A platform without the PDF renderer's natives (the JVM host's) shows no pages.
        }
    }
}
