/*
 * Tests BottomSheetInsetsListener in two roles: as an insets listener that pads a view and sets
 * its margins from system bar insets, and as a dispatcher that posts font results to a callback
 * through a Handler; a last test covers Bounds.toString. Each apply call builds a fresh view and
 * listener but shares the one BottomSheetBehavior b, so values read from b after a call reflect
 * that call.
 */
package app.resources;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.*;
import android.view.*;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import fonts.FontResult;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetInsetsListenerTest {
    BottomSheetBehavior b = new BottomSheetBehavior();
    /**
     * System bar insets are 5, 6, 7, 8 for left, top, right and bottom; the mandatory gesture
     * inset is 3 at the bottom only.
     */
    WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(new WindowInsets.Builder()
            .setInsets(WindowInsets.Type.systemBars(), Insets.of(5, 6, 7, 8))
            .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 3)).build());

    View apply(int direction, boolean all) {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setLayoutDirection(direction);
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(9, 9));
        v.setPadding(1, 2, 3, 4);
        b.o = b.p = b.q = b.s = b.t = b.u = all;
        var l = new BottomSheetInsetsListener(
                new layout.GestureInsetsState(b, all), new layout.RelativePadding(10, 20, 40));
        // Applying the same insets twice and still getting the expected box shows padding is
        // recomputed from a fixed base, not added onto the previous result.
        assertSame(insets, l.onApplyWindowInsets(v, insets));
        assertSame(insets, l.onApplyWindowInsets(v, insets));
        return v;
    }

    static void assertBox(View v, int... box) {
        var p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        assertArrayEquals(box, new int[] {v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(),
                v.getPaddingBottom(), p.leftMargin, p.topMargin, p.rightMargin});
    }

    @Test
    public void padsFromInitialPaddingAndSetsMarginsAndBehaviour() {
        // In left-to-right, left padding 15 is the relative start 10 plus left inset 5, right 27
        // is end 20 plus 7, and bottom 48 is 40 plus 8; top keeps its initial 2 and the margins
        // equal the left, top and right insets.
        assertBox(apply(View.LAYOUT_DIRECTION_LTR, true), 15, 2, 27, 48, 5, 6, 7);
        assertArrayEquals(new int[] {6, 8, 3, 8}, new int[] {b.w, b.v, b.m, b.getPeekHeightInset()});
        // Right-to-left swaps start and end: left becomes 20 plus 5 and right 10 plus 7.
        assertBox(apply(View.LAYOUT_DIRECTION_RTL, true), 25, 2, 17, 48, 5, 6, 7);
    }

    @Test
    public void leavesPaddingAndMarginsWhenNothingIsHandled() {
        assertBox(apply(View.LAYOUT_DIRECTION_LTR, false), 1, 2, 3, 4, 0, 0, 0);
        // With all set to false the view keeps padding 1, 2, 3, 4 and zero margins, and the peek
        // height inset stays 0.
        assertArrayEquals(new int[] {6, 0, 0, 0}, new int[] {b.w, b.v, b.m, b.getPeekHeightInset()});
    }

    @Test
    public void postsFontResultsToTheCallbackOnTheHandler() {
        List<Object> told = new ArrayList<>();
        FontRequestCallback callback = new FontRequestCallback() {
            @Override public void onTypefaceRetrieved(Typeface t) { told.add(t); }
            @Override public void onTypefaceRequestFailed(int reason) { told.add(reason); }
        };
        var d = new BottomSheetInsetsListener(callback, new Handler(Looper.getMainLooper()));
        d.dispatchResult(new FontResult(0, Typeface.MONOSPACE));
        d.dispatchResult(new FontResult(-3, null));
        assertTrue(told.isEmpty());
        // Both results wait on the main looper until it idles; then code 0 reaches
        // onTypefaceRetrieved and -3 reaches onTypefaceRequestFailed, in posting order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Typeface.MONOSPACE, -3), told);
    }

    @Test
    public void boundsPrintBothInsets() {
        var a = androidx.core.graphics.Insets.of(1, 2, 3, 4);
        var b = androidx.core.graphics.Insets.of(5, 6, 7, 8);
        assertEquals("Bounds{lower=" + a + " upper=" + b + "}", new Bounds(a, b).toString());
    }
}
