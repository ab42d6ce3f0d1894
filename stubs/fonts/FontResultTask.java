// Stands in for the task that tells a font callback of the retrieved typeface (as CallbackWithHandler's success runnable).
package fonts;

import android.graphics.Typeface;

import app.resources.BottomSheetInsetsListener;
import compat.TypefaceCallback;

public final class FontResultTask implements Runnable {
    private final TypefaceCallback callback;
    private final Typeface typeface;

    /** The dispatcher that posts it and the variant (0) are taken for the callers' signature only. */
    public FontResultTask(BottomSheetInsetsListener dispatcher, TypefaceCallback callback, Typeface typeface, int variant) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
