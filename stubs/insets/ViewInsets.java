// Stands in for the window insets wrapper (as WindowInsetsCompat); hands on to android.view.WindowInsets.
package insets;

import android.view.WindowInsets;

public final class ViewInsets {
    public final InsetsImpl impl;
    private final WindowInsets insets;

    public ViewInsets(WindowInsets insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(insets);
    }

    @SuppressWarnings("deprecation")
    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }
}
