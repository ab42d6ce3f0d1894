// Stands in for a shrunk array set: its members in g, found by a scan.
package l;

import java.util.Arrays;
import java.util.Objects;

public class b_2 {
    public Object[] g = new Object[4];
    public int h;

    public final int indexOf(Object value) {
        for (int index = 0; index < h; index++) {
            if (Objects.equals(g[index], value)) {
                return index;
            }
        }
        return -1;
    }

    public final boolean add(Object value) {
        if (indexOf(value) >= 0) {
            return false;
        }
        if (h == g.length) {
            g = Arrays.copyOf(g, h << 1);
        }
        g[h++] = value;
        return true;
    }

    /** Removes member index and gives it. */
    public final Object e(int index) {
        Object removed = g[index];
        System.arraycopy(g, index + 1, g, index, h - index - 1);
        g[--h] = null;
        return removed;
    }

    public final void clear() {
        Arrays.fill(g, null);
        h = 0;
    }
}
