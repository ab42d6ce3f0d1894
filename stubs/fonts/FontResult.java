// Stands in for a font request's result (as FontRequestWorker.TypefaceResult): a code (0 = success) and the typeface.
package fonts;

import android.graphics.Typeface;

public final class FontResult {
    public final int resultCode;
    public final Typeface typeface;

    public FontResult(int resultCode, Typeface typeface) {
        this.resultCode = resultCode;
        this.typeface = typeface;
    }
}
