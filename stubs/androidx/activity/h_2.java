// Stands in for a compiler-made cast check (shrunk name): the type cast to is never created, so any non-null value fails the cast.
package androidx.activity;

public final class h_2 {
    private h_2() {
    }

    public static void i(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
