// Stands in for the insets implementation behind ViewInsets; hands on to android.view.WindowInsets.
package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

import geometry.EdgeInsets;

public final class InsetsImpl {
    private final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * The insets of the given WindowInsets.Type bits, e.g. 7 (status bars, navigation bars and
     * caption bar) or 32 (mandatory system gestures).
     */
    public EdgeInsets getInsets(int typeMask) {
        Insets value = insets.getInsets(typeMask);
        return new EdgeInsets(value.left, value.top, value.right, value.bottom);
    }
}
