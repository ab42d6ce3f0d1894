// Stands in for a themed context wrapper (shrunk name); hands on to android.view.ContextThemeWrapper, and keeps its theme id in a.
package g;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class e_2 extends ContextThemeWrapper {
    /** The theme resource id it wraps with. */
    public final int a;

    public e_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
