// Stands in for the array map under readable names; l.a_2 does the work and count follows its size.
package collections;

import java.util.Set;

public final class IndexedMap extends l.a_2 {
    public int count;

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        count = h;
        return previous;
    }

    @Override
    public Object i(int index) {
        Object previous = super.i(index);
        count = h;
        return previous;
    }

    @Override
    public void clear() {
        super.clear();
        count = h;
    }

    @Override
    public Set<?> keySet() {
        return new KeySetView(new app.resources.MapCollectionView(0, this));
    }
}
