/*
 * Checks ThemeOverlayWrapper.wrap by the colorBackground its context resolves, compared with the
 * dark and light Material overlays. The wrap helper sets up to three attributes, and each
 * assertion checks which theme wins or whether the context comes back unwrapped.
 */
package ui.theme;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import com.phantomcapy.installer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayWrapperTest {
    static final String D = "@android:style/ThemeOverlay.Material.Dark", L = "@android:style/ThemeOverlay.Material.Light";
    Context app = RuntimeEnvironment.getApplication();

    static int bg(Context c) {
        TypedValue v = new TypedValue();
        c.getTheme().resolveAttribute(android.R.attr.colorBackground, v, true);
        return v.data;
    }

    Context wrap(Context c, String... v) {
        var a = Robolectric.buildAttributeSet();
        // Each argument's position picks its attribute, and a null leaves that attribute out;
        // wrap(app, null, D, D) sets only the two view-theme attributes.
        int[] ids = {R.attr.materialThemeOverlay, android.R.attr.theme, R.attr.theme};
        for (int i = 0; i < v.length; i++) if (v[i] != null) a.addAttribute(ids[i], v[i]);
        return ThemeOverlayWrapper.wrap(c, a.build(), 0, 0);
    }

    @Test
    public void wrapsWithTheOverlayThenTheViewTheme() {
        int dark = bg(new ContextThemeWrapper(app, android.R.style.ThemeOverlay_Material_Dark));
        int light = bg(new ContextThemeWrapper(app, android.R.style.ThemeOverlay_Material_Light));
        assertNotEquals(dark, light);
        assertSame(app, wrap(app));
        // Without materialThemeOverlay the same context comes back, even when the view themes are
        // set.
        assertSame(app, wrap(app, null, D, D));
        Context w = wrap(app, D);
        // The wrapper keeps the overlay's theme id in a.
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((g.e_2) w).a);
        assertEquals(dark, bg(w));
        // A context already wrapped with this overlay is returned as it is, not wrapped again.
        assertSame(w, wrap(w, D));
        // The light view theme is applied after the dark overlay, so light wins.
        assertEquals(light, bg(wrap(app, D, null, L)));
        // With android:theme dark and the app theme light, the result is dark, so android:theme is
        // taken first.
        assertEquals(dark, bg(wrap(app, L, D, L)));
    }
}
