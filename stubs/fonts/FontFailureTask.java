// Stands in for the task that tells a font callback of a failed request (as CallbackWithHandler's failure runnable).
package fonts;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import app.resources.BottomSheetInsetsListener;

public final class FontFailureTask implements Runnable {
    private final int reason;
    private final FontRequestCallback callback;

    /** The variant (0) and the dispatcher that posts it are taken for the callers' signature only. */
    public FontFailureTask(int reason, int variant, BottomSheetInsetsListener dispatcher, FontRequestCallback callback) {
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
