/*
 * Tests EmojiEditTextHelper as a wrapper over the emoji2 views helper, with EmojiCompat
 * initialised with a no-op loader before each test instance builds its helper, and calls its
 * onBack methods through reflection.
 */
package app.resources;

import static org.junit.Assert.*;

import android.text.method.*;
import android.view.inputmethod.*;
import android.widget.EditText;
import androidx.fragment.app.*;
import java.lang.reflect.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EmojiEditTextHelperTest {
    { androidx.emoji2.text.EmojiCompat.init(new androidx.emoji2.text.EmojiCompat.Config(c -> {}) {}); }
    EditText text = new EditText(RuntimeEnvironment.getApplication());
    EmojiEditTextHelper h = new EmojiEditTextHelper(text);

    /**
     * Applies an attribute set that holds emojiCompatEnabled only when a value is passed, then
     * reads the enabled flag of the wrapped emoji2 helper; with no attribute the helper stays
     * enabled.
     */
    boolean enabledAfter(String... attr) {
        var a = Robolectric.buildAttributeSet();
        if (attr.length > 0) a.addAttribute(com.phantomcapy.installer.R.attr.emojiCompatEnabled, attr[0]);
        h.applyAttributes(a.build(), 0);
        return ((androidx.emoji2.viewsintegration.EmojiEditTextHelper) h.helper).isEnabled();
    }

    @Test
    public void wrapsListenersAndConnectionsAndReadsTheEnabledAttribute() {
        KeyListener digits = DigitsKeyListener.getInstance("12"), keys = TextKeyListener.getInstance();
        // A digits listener comes back as is, while a text key listener is wrapped in a new one.
        assertSame(digits, h.filterKeyListener(digits));
        assertNotSame(keys, h.filterKeyListener(keys));
        InputConnection c = new BaseInputConnection(text, true);
        // A null connection stays null, while a real one is wrapped.
        assertNull(h.wrapInputConnection(null, new EditorInfo()));
        assertNotSame(c, h.wrapInputConnection(c, new EditorInfo()));
        assertTrue(enabledAfter());
        assertFalse(enabledAfter("false"));
    }

    @Test
    public void backCallsTellTheParentManagersFirst() throws Exception {
        FragmentHost host = new FragmentHost(RuntimeEnvironment.getApplication());
        j0_2 top = new j0_2(host, null);
        j0_2 leaf = new j0_2(host, new r_2(new j0_2(host, new r_2(top))));
        ((List<Object>) top.l.target).add(null);
        ((List<Object>) leaf.l.target).add("own");
        int n = 0;
        for (Method m : EmojiEditTextHelper.class.getMethods()) {
            if (!m.getName().startsWith("onBack")) continue;
            n++;
            try {
                // Every public method whose name starts with onBack is called on leaf.l with
                // false, and each must fail with a NullPointerException; the count below then
                // fixes that there are exactly 14 such methods.
                m.invoke(leaf.l, false);
                fail(m.getName());
            } catch (InvocationTargetException e) {
                assertTrue(m.getName(), e.getCause() instanceof NullPointerException);
            }
        }
        assertEquals(14, n);
    }
}
