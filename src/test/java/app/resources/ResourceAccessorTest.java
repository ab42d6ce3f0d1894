/*
 * Tests ResourceAccessor as a typed reader over styled attributes, as a view model lookup over a
 * ViewModelStore, and as a holder of works whose pending state it combines.
 */
package app.resources;

import static android.R.attr.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.c0_2;
import androidx.lifecycle.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourceAccessorTest {
    public static class A extends ViewModel {}
    public static class B extends ViewModel {}

    static int colour(Object d) {
        return ((ColorDrawable) d).getColor();
    }

    @Test
    public void readsStyledAttributes() {
        Context c = RuntimeEnvironment.getApplication();
        // font is requested but never set, so index 7 has no value.
        ResourceAccessor r = ResourceAccessor.obtain(c, Robolectric.buildAttributeSet()
                .addAttribute(enabled, "false").addAttribute(textSize, "12.6px")
                .addAttribute(textColor, "@android:color/white").addAttribute(background, "@android:color/black")
                .addAttribute(src, "#ff0000ff").addAttribute(text, "hi").addAttribute(maxLines, "4").build(),
                new int[] {enabled, textSize, textColor, background, src, text, maxLines, font}, 0);
        assertFalse(r.getBoolean(0, true));
        // 12.6px rounds to 13 as a pixel size but truncates to 12 as an offset.
        assertEquals(13, r.getDimensionPixelSize(1, 0));
        assertEquals(12, r.getDimensionPixelOffset(1, 0));
        assertEquals(0xffffffff, r.getColorStateList(2).getDefaultColor());
        assertEquals(0xff0000ff, r.getColorStateList(4).getDefaultColor());
        assertEquals(0xff000000, colour(r.getDrawable(3)));
        // The cached form returns a drawable for the resource reference at index 3 but null for
        // the inline colour at 4, which getDrawable still builds.
        assertEquals(0xff000000, colour(r.getCachedDrawable(3)));
        assertEquals(0xff0000ff, colour(r.getDrawable(4)));
        assertNull(r.getCachedDrawable(4));
        assertEquals(android.R.color.black, r.getResourceId(3, 0));
        assertEquals("hi", r.getText(5).toString());
        assertEquals("hi", r.getString(5));
        assertEquals(4, r.getInt(6, 0));
        assertTrue(r.hasValue(6));
        assertNull(r.getFont(7, 0, null));
    }

    @Test
    public void reusesOnlyAStoredModelOfTheClass() {
        ViewModelStore store = new ViewModelStore();
        ResourceAccessor r = new ResourceAccessor(store, new ViewModelProvider.NewInstanceFactory());
        ViewModel a = r.getViewModel((Class) A.class, "k");
        // Same class and key give back the stored model; a different class under the same key gets
        // a new B that replaces A in the store.
        assertSame(a, r.getViewModel((Class) A.class, "k"));
        ViewModel b = r.getViewModel((Class) B.class, "k");
        assertTrue(b instanceof B);
        assertSame(b, store.get("k"));
    }

    @Test
    public void isAnyPendingAsksEachEntry() throws Exception {
        var r = new ResourceAccessor(() -> {});
        assertFalse(r.isAnyPending());
        // The works list is private, so reflection reaches it; with no entries, or only false
        // ones, nothing is pending, and one true entry is enough.
        var f = ResourceAccessor.class.getDeclaredField("delegate");
        f.setAccessible(true);
        List<c0_2> works = (List<c0_2>) f.get(r);
        works.add(new c0_2(() -> false));
        assertFalse(r.isAnyPending());
        works.add(new c0_2(() -> true));
        assertTrue(r.isAnyPending());
    }
}
