// Stands in for a shrunk array-backed map: keys and values interleaved in one array, found by a scan.
package l;

import java.util.Arrays;
import java.util.Objects;

public class j_2 {
    /** Key of entry i at 2*i, its value at 2*i+1. */
    public Object[] g = new Object[8];
    /** Number of entries. */
    public int h;

    /** Index of the entry with this key, or -1. */
    public final int e(Object key) {
        for (int index = 0; index < h; index++) {
            if (Objects.equals(g[index << 1], key)) {
                return index;
            }
        }
        return -1;
    }

    /** Index of the first entry holding this value, or -1. */
    public final int g(Object value) {
        for (int index = 0; index < h; index++) {
            if (Objects.equals(g[(index << 1) + 1], value)) {
                return index;
            }
        }
        return -1;
    }

    public Object put(Object key, Object value) {
        int index = e(key);
        if (index >= 0) {
            Object previous = g[(index << 1) + 1];
            g[(index << 1) + 1] = value;
            return previous;
        }
        if ((h << 1) == g.length) {
            g = Arrays.copyOf(g, g.length << 1);
        }
        g[h << 1] = key;
        g[(h << 1) + 1] = value;
        h++;
        return null;
    }

    public final boolean containsKey(Object key) {
        return e(key) >= 0;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        int index = e(key);
        return index >= 0 ? g[(index << 1) + 1] : defaultValue;
    }

    /** Removes entry index and gives its value. */
    public Object i(int index) {
        Object previous = g[(index << 1) + 1];
        System.arraycopy(g, (index + 1) << 1, g, index << 1, (h - index - 1) << 1);
        h--;
        g[h << 1] = null;
        g[(h << 1) + 1] = null;
        return previous;
    }

    public void clear() {
        Arrays.fill(g, null);
        h = 0;
    }
}
