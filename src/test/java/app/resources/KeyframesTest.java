/*
 * Checks that Keyframes exposes colours in database and stop positions in values, either spread
 * evenly or taken from matching lists.
 */
package app.resources;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyframesTest {
    static void assertStops(Keyframes k, int[] colours, float... at) {
        assertArrayEquals(colours, (int[]) k.database);
        assertArrayEquals(at, (float[]) k.values, 0f);
    }

    @Test
    public void givesColoursAndPositions() {
        assertStops(new Keyframes(1, 2), new int[] {1, 2}, 0, 1);
        // Three colours with no positions get stops 0, 0.5 and 1, an even split of the range.
        assertStops(new Keyframes(1, 2, 3), new int[] {1, 2, 3}, 0, .5f, 1);
        ArrayList<Object> c = new ArrayList<>(List.of(4, 5)), p = new ArrayList<>(List.of(.2f, .7f));
        assertStops(new Keyframes(c, p), new int[] {4, 5}, .2f, .7f);
        p.remove(1);
        // After the second position is removed, two colours with one position throw.
        assertThrows(IndexOutOfBoundsException.class, () -> new Keyframes(c, p));
    }
}
