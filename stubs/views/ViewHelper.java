// Stands in for a view utility (as material's ViewUtils); hands on to android.view.View.
package views;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
