// Stands in for the insets listener interface (as View.OnApplyWindowInsetsListener) over ViewInsets.
package insets;

import android.view.View;

public interface OnApplyInsetsListener {
    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
