// Stands in for a shrunk key-set view: reads and changes the collection through its h.d_2 view. Raw, as
// the callers cast it to the key type they know.
package l;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

@SuppressWarnings("rawtypes")
public class g_2 extends AbstractSet {
    public final h.d_2 view;

    public g_2(h.d_2 view) {
        this.view = view;
    }

    @Override
    public int size() {
        return view.g();
    }

    @Override
    public boolean contains(Object key) {
        return view.h(key) >= 0;
    }

    @Override
    public boolean remove(Object key) {
        int index = view.h(key);
        if (index < 0) {
            return false;
        }
        view.k(index);
        return true;
    }

    @Override
    public void clear() {
        view.d();
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int next;
            private boolean canRemove;

            @Override
            public boolean hasNext() {
                // hasNext reads the size again on each call, so entries added or removed outside
                // this iterator change where it stops; androidx.collection's iterator fixes the
                // size when it is made.
                return next < view.g();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                canRemove = true;
                return view.e(next++, 0);
            }

            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                canRemove = false;
                view.k(--next);
            }
        };
    }
}
