// Host stand-in for PdfDocument under Robolectric, which has no native PDF writer: records each
// page's drawText calls and writes them into a real PDF with Apache PDFBox.
package host;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class PdfBoxDocument {
    private final List<TextCanvas> pages = new ArrayList<>();

    /**
     * Only drawText calls reach the output; any other drawing on this canvas is lost, unlike with
     * the platform PdfDocument.
     */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        TextCanvas canvas = new TextCanvas(info);
        pages.add(canvas);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas),
                ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    /**
     * Empty here, while the platform PdfDocument rejects a page that is not the current one.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            for (TextCanvas page : pages) {
                int height = page.info.getPageHeight();
                PDPage pdfPage = new PDPage(new PDRectangle(page.info.getPageWidth(), height));
                document.addPage(pdfPage);
                try (PDPageContentStream content = new PDPageContentStream(document, pdfPage)) {
                    for (Object[] text : page.texts) {
                        content.beginText();
                        // Always Helvetica at the paint's size; the paint's typeface and colour
                        // are ignored.
                        content.setFont(font, (float) text[3]);
                        content.newLineAtOffset((float) text[1], height - (float) text[2]);
                        content.showText(((String) text[0]).replaceAll("\\p{Cntrl}", " "));
                        content.endText();
                    }
                }
            }
            document.save(out);
        }
    }

    /** Keeps each drawText call as {text, x, y, size}. */
    static final class TextCanvas extends Canvas {
        final PdfDocument.PageInfo info;
        final List<Object[]> texts = new ArrayList<>();

        TextCanvas(PdfDocument.PageInfo info) {
            this.info = info;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(new Object[]{text, x, y, paint.getTextSize()});
        }
    }
}
