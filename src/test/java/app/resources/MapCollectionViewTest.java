/*
 * Runs the same read, lookup, remove and clear checks on the key set of an l.a_2 map and on an
 * l.g_2 built over a MapCollectionView of an l.b_2 set, both holding a, b and c.
 */
package app.resources;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapCollectionViewTest {
    @Test
    public void keySetsReadFindRemoveAndClearThroughTheView() {
        l.a_2 map = new l.a_2();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        l.b_2 set = new l.b_2();
        set.add("a");
        set.add("b");
        set.add("c");
        for (Set<?> keys : List.of(map.keySet(), new l.g_2(new MapCollectionView(1, set)))) {
            // Both views list keys in insertion order, which the expected lists depend on.
            assertEquals(List.of("a", "b", "c"), new ArrayList<>(keys));
            assertTrue(keys.contains("b"));
            assertTrue(keys.remove("a"));
            assertFalse(keys.contains("a"));
            assertEquals(List.of("b", "c"), new ArrayList<>(keys));
            keys.clear();
            assertTrue(keys.isEmpty());
        }
    }
}
