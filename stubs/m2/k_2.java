// Stands in for a shrunk collection helper: the size of a collection, or 10 for any other iterable.
package m2;

import java.util.Collection;

public final class k_2 {
    private k_2() {
    }

    public static int r2(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
