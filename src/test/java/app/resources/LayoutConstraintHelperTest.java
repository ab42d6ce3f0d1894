/*
 * Tests LayoutConstraintHelper: a measure pass that hands a request to a measurer callback and
 * copies its answers back to the widget, dimension setting and child filtering against a root, and
 * cancellation of a running animator. The last test also cancels a SessionDao holding a view whose
 * removal is still pending in its parent.
 */
package app.resources;

import static org.junit.Assert.*;

import android.animation.*;
import android.content.Context;
import android.os.CancellationSignal;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import androidx.fragment.app.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LayoutConstraintHelperTest {
    LayoutConstraintHelper h = new LayoutConstraintHelper();
    int[] seen;

    static p.d_2 widget(int h, int v, float ratio) {
        p.d_2 w = new p.d_2();
        w.p0 = new int[] {h, v};
        w.W = ratio;
        w.t = new int[] {4, 4};
        w.P(40);
        w.M(20);
        return w;
    }

    /**
     * The measurer records five request values in seen, answers 100, 50, 7 and true, and ORs again
     * into m.i; the result of updateLayoutParams follows again in both calls below.
     */
    boolean measure(p.d_2 w, boolean again) {
        return h.updateLayoutParams(5, w, (x, m) -> {
            seen = new int[] {m.a, m.b, m.c, m.d, m.j};
            m.e = 100; m.f = 50; m.g = 7; m.h = true; m.i |= again;
        });
    }

    @Test
    public void measuresThroughTheMeasurerAndWritesBack() {
        q.b_2 m = new q.b_2();
        h.fragment = m;
        p.d_2 w = widget(3, 2, 1.5f);
        assertTrue(measure(w, true));
        // widget(3, 2, 1.5f) reaches the measurer as 1 and 2, with 40 and 20 from P and M and 5
        // from the first argument; widget(2, 3, 0) below passes 2 and 3 unchanged.
        assertArrayEquals(new int[] {1, 2, 40, 20, 5}, seen);
        assertArrayEquals(new int[] {100, 50, 7, 0}, new int[] {w.r(), w.l(), w.getBaselineDistance(), m.j});
        assertTrue(w.E);
        assertFalse(measure(widget(2, 3, 0), false));
        assertArrayEquals(new int[] {2, 3, 40, 20, 5}, seen);
    }

    @Test
    public void setsDimensionsAndKeepsMatchedChildren() {
        p.e_2 c = new p.e_2(), root = new p.e_2();
        c.b0 = -5;
        c.c0 = 70;
        root.s0.b = true;
        h.database = root;
        h.setDimensions(c, 2, 30, 3);
        // b0 of -5 comes back as 0 while c0 of 70 is kept, and the root's t0 takes the first
        // argument 2.
        assertArrayEquals(new int[] {30, 3, 0, 70, 2}, new int[] {c.r(), c.l(), c.b0, c.c0, root.t0});
        assertFalse(root.s0.b);
        p.d_2 a = widget(3, 1, 0), b = widget(1, 3, 0);
        c.q0.addAll(List.of(a, widget(4, 2, 0), b));
        h.owner = new ArrayList<>(List.of(c));
        h.resetChildMeasures(c);
        // Only a and b remain in owner; widget(4, 2, 0) and c itself are dropped.
        assertEquals(List.of(a, b), h.owner);
        assertTrue(c.s0.b);
    }

    @Test
    public void cancelEndsTheAnimatorAndTheViewTransition() {
        var anim = ValueAnimator.ofInt(0, 9).setDuration(9000);
        anim.start();
        h.owner = anim;
        var s = new CancellationSignal();
        s.setOnCancelListener(h);
        s.cancel();
        // Cancelling the signal ends the animator at once, so it reports its final value 9.
        assertEquals(9, anim.getAnimatedValue());
        Context ctx = RuntimeEnvironment.getApplication();
        View v = new View(ctx);
        var parent = new FrameLayout(ctx);
        parent.addView(v);
        v.startAnimation(new AlphaAnimation(0, 1));
        parent.startViewTransition(v);
        parent.removeView(v);
        int[] done = {0};
        var d = new SessionDao(v, parent, new g_2(() -> done[0]++), new i_2(), new b1_2());
        d.onCancel();
        assertNull(v.getAnimation());
        assertNull(v.getParent());
        assertEquals(1, done[0]);
    }
}
