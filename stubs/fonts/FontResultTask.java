// Stands in for the task that tells a font callback of the retrieved typeface (as CallbackWithHandler's success runnable).
package fonts;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import app.resources.BottomSheetInsetsListener;

public final class FontResultTask implements Runnable {
    private final FontRequestCallback callback;
    private final Typeface typeface;

    /** The dispatcher that posts it and the variant (0) are taken for the callers' signature only. */
    public FontResultTask(BottomSheetInsetsListener dispatcher, FontRequestCallback callback, Typeface typeface, int variant) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
