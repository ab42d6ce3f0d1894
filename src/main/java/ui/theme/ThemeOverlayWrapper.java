/*
 * Wraps a context with the materialThemeOverlay style from the attributes, then layers the view's
 * own theme on top. The input comes back unchanged when no overlay is set, or when it is already
 * an e_2 whose a equals that overlay id, so repeated wraps do not stack.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.phantomcapy.installer.R;

import g.e_2;

public abstract class ThemeOverlayWrapper {

  public static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};
  public static final int[] THEME_OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};

  public static Context wrap(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
  ) {
    TypedArray a = context.obtainStyledAttributes(
        attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    // 0 means the attribute is unset, and the method then returns early.
    int themeOverlayResId = a.getResourceId(0, 0);
    a.recycle();

    boolean wrapped =
        context instanceof e_2 && ((e_2) context).a == themeOverlayResId;
    if (themeOverlayResId == 0 || wrapped) {
      return context;
    }

    e_2 themedContext = new e_2(context, themeOverlayResId);
    a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    // Indexes 0 and 1 follow the order of THEME_ATTRS, and 0 again means unset.
    int themeResId = a.getResourceId(0, 0);
    int materialThemeOverlayResId = a.getResourceId(1, 0);
    a.recycle();
    // Precedence:
    // 1. android:theme attr
    // 2. app theme attr
    int resId = themeResId != 0 ? themeResId : materialThemeOverlayResId;
    if (resId != 0) {
      // Passing true lets the view's theme override values that the overlay already set.
      themedContext.getTheme().applyStyle(resId, true);
    }
    return themedContext;
  }
}
