// Stands in for the array map's key-set view under a readable name; l.g_2 does the work.
package collections;

public final class KeySetView extends l.g_2 {
    public KeySetView(h.d_2 view) {
        super(view);
    }
}
